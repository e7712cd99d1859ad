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
 * View binding for the layout resource {@code activity_bind_bank.xml}.
 */
public final class ActivityBindBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bankNameLayout;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final LinearLayout bankTypeLayout;

  @NonNull
  public final TextView bankTypeText;

  @NonNull
  public final TextView bindAction;

  @NonNull
  public final EditText inputBankNumber;

  @NonNull
  public final EditText inputUserName;

  @NonNull
  public final TextView userName;

  private ActivityBindBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bankNameLayout, @NonNull TextView bankNameText,
      @NonNull LinearLayout bankTypeLayout, @NonNull TextView bankTypeText,
      @NonNull TextView bindAction, @NonNull EditText inputBankNumber,
      @NonNull EditText inputUserName, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bankNameLayout = bankNameLayout;
    this.bankNameText = bankNameText;
    this.bankTypeLayout = bankTypeLayout;
    this.bankTypeText = bankTypeText;
    this.bindAction = bindAction;
    this.inputBankNumber = inputBankNumber;
    this.inputUserName = inputUserName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.bankNameLayout;
      LinearLayout bankNameLayout = rootView.findViewById(id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.bankNameText;
      TextView bankNameText = rootView.findViewById(id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.bankTypeLayout;
      LinearLayout bankTypeLayout = rootView.findViewById(id);
      if (bankTypeLayout == null) {
        break missingId;
      }

      id = R.id.bankTypeText;
      TextView bankTypeText = rootView.findViewById(id);
      if (bankTypeText == null) {
        break missingId;
      }

      id = R.id.bindAction;
      TextView bindAction = rootView.findViewById(id);
      if (bindAction == null) {
        break missingId;
      }

      id = R.id.inputBankNumber;
      EditText inputBankNumber = rootView.findViewById(id);
      if (inputBankNumber == null) {
        break missingId;
      }

      id = R.id.inputUserName;
      EditText inputUserName = rootView.findViewById(id);
      if (inputUserName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityBindBankBinding((ConstraintLayout) rootView, bankNameLayout, bankNameText,
          bankTypeLayout, bankTypeText, bindAction, inputBankNumber, inputUserName, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
