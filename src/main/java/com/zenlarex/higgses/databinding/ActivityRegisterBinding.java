/*
 * Gives callers typed, final references to the eighteen required child views of the registration
 * layout and to its ConstraintLayout root. An instance comes from one of the two inflate
 * overloads, which build the layout and pass its root to bind, or from bind called on a hierarchy
 * inflated elsewhere. bind looks up every view by id in a fixed order and throws with the resource
 * name of the first one that is absent. It calls the private constructor only after all lookups
 * succeed, so no instance ever holds a null field.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.ui.account.LoginEditView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to ConstraintLayout after all
   * lookups succeed, so a layout with any other root type fails with ClassCastException and no
   * instance is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LoginEditView inputCode;

  @NonNull
  public final LoginEditView inputContact;

  @NonNull
  public final LoginEditView inputNickname;

  @NonNull
  public final LoginEditView inputPassword;

  @NonNull
  public final LoginEditView inputPhone;

  @NonNull
  public final LoginEditView inputRecommend;

  @NonNull
  public final ConstraintLayout licenseLayout;

  @NonNull
  public final ImageView licensePreview;

  @NonNull
  public final TextView login;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the id v_divide, so this field's camel-case name differs from the resource name
   * the layout uses.
   */
  @NonNull
  public final View vDivide;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores the references.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImage,
      @NonNull TextView checkText, @NonNull TextView edit, @NonNull TextView hintText,
      @NonNull ImageView icon, @NonNull LoginEditView inputCode, @NonNull LoginEditView inputContact,
      @NonNull LoginEditView inputNickname, @NonNull LoginEditView inputPassword,
      @NonNull LoginEditView inputPhone, @NonNull LoginEditView inputRecommend,
      @NonNull ConstraintLayout licenseLayout, @NonNull ImageView licensePreview,
      @NonNull TextView login, @NonNull AppCompatImageView logo, @NonNull TitleBar titleBar,
      @NonNull TextView titleText, @NonNull View vDivide) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.checkText = checkText;
    this.edit = edit;
    this.hintText = hintText;
    this.icon = icon;
    this.inputCode = inputCode;
    this.inputContact = inputContact;
    this.inputNickname = inputNickname;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputRecommend = inputRecommend;
    this.licenseLayout = licenseLayout;
    this.licensePreview = licensePreview;
    this.login = login;
    this.logo = logo;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent only supplies layout params for the
    // root, and attaching is done by hand below, so bind receives the layout root rather than the
    // parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; if parent is null, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing, the root is already inside parent at
    // the moment the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups follow a fixed order. If both checkImage and titleText are absent, the message
      // names checkImage because it is checked first.
      id = R.id.checkImage;
      // findViewById searches rootView and its descendants and returns the first view with the id,
      // or null. The result is cast on assignment, so a view of another type under this id throws
      // ClassCastException rather than reaching the error below.
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.checkText;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputCode;
      LoginEditView inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.inputContact;
      LoginEditView inputContact = rootView.findViewById(id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.inputNickname;
      LoginEditView inputNickname = rootView.findViewById(id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      LoginEditView inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      LoginEditView inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputRecommend;
      LoginEditView inputRecommend = rootView.findViewById(id);
      if (inputRecommend == null) {
        break missingId;
      }

      id = R.id.licenseLayout;
      ConstraintLayout licenseLayout = rootView.findViewById(id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.licensePreview;
      ImageView licensePreview = rootView.findViewById(id);
      if (licensePreview == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ConstraintLayout) rootView, checkImage, checkText, edit,
          hintText, icon, inputCode, inputContact, inputNickname, inputPassword, inputPhone,
          inputRecommend, licenseLayout, licensePreview, login, logo, titleBar, titleText, vDivide);
    }
    // Turns the numeric id into its full resource name, for example
    // com.zenlarex.higgses:id/checkText, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true on every path out of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
