/*
 * Binds the activity_wallet_transfer layout to ten typed child views and its ConstraintLayout
 * root. inflate creates the tree and calls bind, which finds each child by ID in declaration
 * order. On the first null lookup, bind converts that ID to its resource name and throws a
 * NullPointerException. A returned binding therefore holds non-null references to all ten views,
 * and these are the views of the inflated tree itself, not copies.
 */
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
import com.zenlarex.higgses.view.toolbar.TitleBar;

/**
 * 余额钱包
 */
public final class ActivityWalletTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualValue;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView costValue;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputUser;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final TextView record;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView walletBalance;

  /**
   * Only bind calls this constructor, after each view has been found.
   */
  private ActivityWalletTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualValue, @NonNull LinearLayout contentLayout,
      @NonNull TextView costValue, @NonNull EditText inputPassword, @NonNull EditText inputUser,
      @NonNull EditText inputValue, @NonNull TextView record, @NonNull TitleBar titleBar,
      @NonNull TextView transfer, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.actualValue = actualValue;
    this.contentLayout = contentLayout;
    this.costValue = costValue;
    this.inputPassword = inputPassword;
    this.inputUser = inputUser;
    this.inputValue = inputValue;
    this.record = record;
    this.titleBar = titleBar;
    this.transfer = transfer;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_transfer, parent, false);
    // Attachment happens here rather than in the inflater, so bind always sees the root exactly as
    // inflate returned it; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransferBinding bind(@NonNull View rootView) {
    // Breaks to the error below on the first missing view.
    int id;
    missingId: {
      // Each step sets id before calling findViewById, so the shared error path can report
      // whichever lookup came back null.
      id = R.id.actualValue;
      TextView actualValue = rootView.findViewById(id);
      if (actualValue == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.costValue;
      TextView costValue = rootView.findViewById(id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputUser;
      EditText inputUser = rootView.findViewById(id);
      if (inputUser == null) {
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

      // Looked up like the other TextViews; the binding attaches no click handling, so callers add
      // their own.
      id = R.id.transfer;
      TextView transfer = rootView.findViewById(id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = rootView.findViewById(id);
      if (walletBalance == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // raises a ClassCastException here, even after all children were found.
      return new ActivityWalletTransferBinding((ConstraintLayout) rootView, actualValue,
          contentLayout, costValue, inputPassword, inputUser, inputValue, record, titleBar,
          transfer, walletBalance);
    }
    // For example, with inputUser absent the search stops there, so inputValue and the later views
    // are never looked up and the message names only inputUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
