/*
 * Binds the activity_login layout to ten typed fields, covering text views, image views and two
 * LoginEditView inputs. Callers either inflate the layout through inflate or pass an existing root
 * to bind. bind is the single path to an instance: it looks up each view by id in a fixed order,
 * and builds the binding only if all ten are present. Otherwise it throws with the first missing
 * view's resource name.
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

/**
 * View binding for the layout resource {@code activity_login.xml}.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The ConstraintLayout type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the private constructor. Because bind checks
   * every lookup first, none is null.
   */
  public final ImageView checkImage;

  public final TextView checkText;

  public final TextView forget;

  public final TextView hintText;

  public final LoginEditView inputPassword;

  public final LoginEditView inputPhone;

  public final TextView login;

  public final AppCompatImageView logo;

  public final TextView register;

  public final TextView titleText;

  /**
   * Callable only from bind, which passes the views in the same order as the fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImage,
      @NonNull TextView checkText, @NonNull TextView forget, @NonNull TextView hintText,
      @NonNull LoginEditView inputPassword, @NonNull LoginEditView inputPhone,
      @NonNull TextView login, @NonNull AppCompatImageView logo, @NonNull TextView register,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.checkText = checkText;
    this.forget = forget;
    this.hintText = hintText;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.login = login;
    this.logo = logo;
    this.register = register;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, so it can be passed straight to bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // addView on the parent is what attaches the root, so a null parent with attachToParent true
      // fails at this call.
      parent.addView(root);
    }
    // When attachToParent is true, the root is attached before binding, so it stays in the parent
    // even if bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception below can name the missing view.
    int id;
    // Each null lookup breaks out of this labelled block, leaving id set to the view that was
    // missing and skipping the constructor.
    missingId: {
      id = R.id.checkImage;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.checkText;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = rootView.findViewById(id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      // The declared type is applied as a cast on the generic findViewById result, so a view with
      // this id that is not a LoginEditView throws ClassCastException.
      LoginEditView inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      LoginEditView inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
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

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // Last lookup: if every earlier view is present but titleText is absent, id is
      // R.id.titleText when the block exits, and the message names only that view.
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root given to bind is not a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkImage, checkText, forget,
          hintText, inputPassword, inputPhone, login, logo, register, titleText);
    }
    // Builds the message from the resource name of the missing id; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
