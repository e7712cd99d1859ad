/*
 * Binds the activity_wallet_balance layout to fourteen typed child views plus the root: nine
 * TextViews, two EditTexts, an ImageView, a LinearLayout and a TitleBar. inflate builds the tree
 * and passes its root to bind. bind looks up each child by ID in a fixed order, stops at the first
 * one that is absent and reports its resource name in a NullPointerException. Every field is final
 * and set only in the private constructor, so a returned instance always holds all fourteen views.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.toolbar.TitleBar;

/**
 * 余额
 */
public final class ActivityWalletBalanceBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actualValue;

  @NonNull
  public final TextView bankHint;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final TextView bindBank;

  @NonNull
  public final TextView chargeRate;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final TextView record;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWalletBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull LinearLayout actionLayout, @NonNull TextView actualValue,
      @NonNull TextView bankHint, @NonNull ImageView bankImage, @NonNull TextView bankName,
      @NonNull TextView bankNumber, @NonNull TextView bindBank, @NonNull TextView chargeRate,
      @NonNull EditText inputPassword, @NonNull EditText inputValue, @NonNull TextView record,
      @NonNull TitleBar titleBar, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.action = action;
    this.actionLayout = actionLayout;
    this.actualValue = actualValue;
    this.bankHint = bankHint;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.bindBank = bindBank;
    this.chargeRate = chargeRate;
    this.inputPassword = inputPassword;
    this.inputValue = inputValue;
    this.record = record;
    this.titleBar = titleBar;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false for attachment, so bind runs on a root that is not yet in any
    // parent. With attachToParent true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBalanceBinding bind(@NonNull View rootView) {
    // Breaks to the error below on the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. This only decides which ID gets reported
      // when several are absent, since the first failure ends the search.
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      // The resource ID here is actual_value while the field is actualValue; renaming it in the
      // layout means changing this reference as well.
      id = R.id.actual_value;
      TextView actualValue = rootView.findViewById(id);
      if (actualValue == null) {
        break missingId;
      }

      id = R.id.bankHint;
      TextView bankHint = rootView.findViewById(id);
      if (bankHint == null) {
        break missingId;
      }

      id = R.id.bankImage;
      ImageView bankImage = rootView.findViewById(id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNumber;
      TextView bankNumber = rootView.findViewById(id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.bindBank;
      TextView bindBank = rootView.findViewById(id);
      if (bindBank == null) {
        break missingId;
      }

      id = R.id.chargeRate;
      TextView chargeRate = rootView.findViewById(id);
      if (chargeRate == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so these inputs may sit at any
      // depth in the layout, not only as direct children.
      id = R.id.inputPassword;
      EditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputValue;
      EditText inputValue = rootView.findViewById(id);
      if (inputValue == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = rootView.findViewById(id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views. The argument order must match the
      // constructor exactly, because many arguments share the TextView type and a swap would still
      // compile.
      return new ActivityWalletBalanceBinding((ConstraintLayout) rootView, action, actionLayout,
          actualValue, bankHint, bankImage, bankName, bankNumber, bindBank, chargeRate,
          inputPassword, inputValue, record, titleBar, walletBalance);
    }
    // Runs only through a break, with id still holding the lookup that failed; for example, if
    // record is absent the message ends with the name of R.id.record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
