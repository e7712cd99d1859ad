package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

/**
 * View binding for the layout resource {@code activity_change_password.xml}.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText inputConfirmPassword;

  @NonNull
  public final EditText inputNewPassword;

  @NonNull
  public final EditText inputOldPassword;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull EditText inputConfirmPassword,
      @NonNull EditText inputNewPassword, @NonNull EditText inputOldPassword) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.inputConfirmPassword;
      EditText inputConfirmPassword = rootView.findViewById(id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputNewPassword;
      EditText inputNewPassword = rootView.findViewById(id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.inputOldPassword;
      EditText inputOldPassword = rootView.findViewById(id);
      if (inputOldPassword == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, confirm,
          inputConfirmPassword, inputNewPassword, inputOldPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
