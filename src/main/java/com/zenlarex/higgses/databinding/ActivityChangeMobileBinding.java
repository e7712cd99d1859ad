package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

/**
 * View binding for the layout resource {@code activity_change_mobile.xml}.
 */
public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText inputNewCode;

  @NonNull
  public final TextView inputNewHint;

  @NonNull
  public final LinearLayout inputNewLayout;

  @NonNull
  public final EditText inputNewMobile;

  @NonNull
  public final EditText inputVerifyCode;

  @NonNull
  public final TextView newCodeTimer;

  @NonNull
  public final TextView oldMobile;

  @NonNull
  public final TextView verifyCodeTimer;

  @NonNull
  public final LinearLayout verifyOldLayout;

  private ActivityChangeMobileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull EditText inputNewCode, @NonNull TextView inputNewHint,
      @NonNull LinearLayout inputNewLayout, @NonNull EditText inputNewMobile,
      @NonNull EditText inputVerifyCode, @NonNull TextView newCodeTimer,
      @NonNull TextView oldMobile, @NonNull TextView verifyCodeTimer,
      @NonNull LinearLayout verifyOldLayout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputNewCode = inputNewCode;
    this.inputNewHint = inputNewHint;
    this.inputNewLayout = inputNewLayout;
    this.inputNewMobile = inputNewMobile;
    this.inputVerifyCode = inputVerifyCode;
    this.newCodeTimer = newCodeTimer;
    this.oldMobile = oldMobile;
    this.verifyCodeTimer = verifyCodeTimer;
    this.verifyOldLayout = verifyOldLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.inputNewCode;
      EditText inputNewCode = rootView.findViewById(id);
      if (inputNewCode == null) {
        break missingId;
      }

      id = R.id.inputNewHint;
      TextView inputNewHint = rootView.findViewById(id);
      if (inputNewHint == null) {
        break missingId;
      }

      id = R.id.inputNewLayout;
      LinearLayout inputNewLayout = rootView.findViewById(id);
      if (inputNewLayout == null) {
        break missingId;
      }

      id = R.id.inputNewMobile;
      EditText inputNewMobile = rootView.findViewById(id);
      if (inputNewMobile == null) {
        break missingId;
      }

      id = R.id.inputVerifyCode;
      EditText inputVerifyCode = rootView.findViewById(id);
      if (inputVerifyCode == null) {
        break missingId;
      }

      id = R.id.newCodeTimer;
      TextView newCodeTimer = rootView.findViewById(id);
      if (newCodeTimer == null) {
        break missingId;
      }

      id = R.id.oldMobile;
      TextView oldMobile = rootView.findViewById(id);
      if (oldMobile == null) {
        break missingId;
      }

      id = R.id.verifyCodeTimer;
      TextView verifyCodeTimer = rootView.findViewById(id);
      if (verifyCodeTimer == null) {
        break missingId;
      }

      id = R.id.verifyOldLayout;
      LinearLayout verifyOldLayout = rootView.findViewById(id);
      if (verifyOldLayout == null) {
        break missingId;
      }

      return new ActivityChangeMobileBinding((ConstraintLayout) rootView, confirm, inputNewCode,
          inputNewHint, inputNewLayout, inputNewMobile, inputVerifyCode, newCodeTimer, oldMobile,
          verifyCodeTimer, verifyOldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
