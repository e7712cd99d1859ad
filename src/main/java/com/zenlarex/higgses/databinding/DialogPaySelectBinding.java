/*
 * Binds dialog_pay_select, a ConstraintLayout root holding a nested bottom layout, a close image,
 * a submit text, a payment-list RecyclerView, and four text views for title, extra and totals.
 * inflate creates the tree, and bind resolves the eight children by id in order. bind throws
 * NullPointerException with the name of the first child that is absent. The binding only holds
 * references; this class sets no content, adapter or text on any of them.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class DialogPaySelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot typed as ConstraintLayout; it is the same object bind
   * casts from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPayLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView orderSubmit;

  /**
   * Referenced as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView payWayList;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTip;

  private DialogPaySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPayLayout, @NonNull ImageView ivClose,
      @NonNull TextView orderSubmit, @NonNull RecyclerView payWayList, @NonNull TextView tvExtra,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceTip) {
    this.rootView = rootView;
    this.bottomPayLayout = bottomPayLayout;
    this.ivClose = ivClose;
    this.orderSubmit = orderSubmit;
    this.payWayList = payWayList;
    this.tvExtra = tvExtra;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTip = tvTotalPriceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent, if given, only to derive layout params for the
    // root. Passing true adds the root afterwards and so requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_pay_layout;
      // findViewById checks rootView itself and all its descendants, so each id may sit at any
      // depth below the root.
      ConstraintLayout bottomPayLayout = rootView.findViewById(id);
      if (bottomPayLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.order_submit;
      TextView orderSubmit = rootView.findViewById(id);
      if (orderSubmit == null) {
        break missingId;
      }

      id = R.id.pay_way_list;
      RecyclerView payWayList = rootView.findViewById(id);
      if (payWayList == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This is the last lookup; the method reaches the constructor only when tv_total_price_tip
      // is also found.
      id = R.id.tv_total_price_tip;
      TextView tvTotalPriceTip = rootView.findViewById(id);
      if (tvTotalPriceTip == null) {
        break missingId;
      }

      return new DialogPaySelectBinding((ConstraintLayout) rootView, bottomPayLayout, ivClose,
          orderSubmit, payWayList, tvExtra, tvTitle, tvTotalPrice, tvTotalPriceTip);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // order_submit leaves R.id.order_submit here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
