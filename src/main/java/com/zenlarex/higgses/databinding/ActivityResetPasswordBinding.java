/*
 * Gives typed access to the seven required views of the password reset layout, under a
 * ConstraintLayout root. Both inflate overloads build the layout and delegate to bind. bind looks
 * up each view in a fixed order, then either builds the instance through the private constructor
 * or throws with the name of the first id it could not find.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.ui.account.LoginEditView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LoginEditView inputCode;

  @NonNull
  public final LoginEditView inputPassword;

  @NonNull
  public final LoginEditView inputPasswordConfirm;

  @NonNull
  public final LoginEditView inputPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull LoginEditView inputCode,
      @NonNull LoginEditView inputPassword, @NonNull LoginEditView inputPasswordConfirm,
      @NonNull LoginEditView inputPhone, @NonNull TitleBar titleBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputCode = inputCode;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirm = inputPasswordConfirm;
    this.inputPhone = inputPhone;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lets the inflater build layout params for the root. Attaching stays
    // manual, so the view handed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checks start with confirm, so a layout that lacks both confirm and inputCode reports
      // confirm.
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.inputCode;
      LoginEditView inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      LoginEditView inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputPasswordConfirm;
      LoginEditView inputPasswordConfirm = rootView.findViewById(id);
      if (inputPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      LoginEditView inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven views were found.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, confirm, inputCode,
          inputPassword, inputPasswordConfirm, inputPhone, titleBar, titleText);
    }
    // If, for example, inputPhone is the first view not found, the message ends with
    // com.zenlarex.higgses:id/inputPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
