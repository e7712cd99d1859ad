/*
 * Gives typed access to the fourteen child views of the item_order layout under a ConstraintLayout
 * root: ten TextViews, three plain Views and a RecyclerView. Either inflate overload builds the
 * tree and hands it to bind, which resolves each id against that root and aborts with a
 * NullPointerException naming the first id not found. Because the constructor is private and
 * called only from bind, no instance exists with a missing view. The class holds only references
 * and adds no behavior, so text and list content are set by callers through the public fields.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept under its ConstraintLayout type after the cast
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderActualCoin;

  @NonNull
  public final TextView orderActualCoinTip;

  @NonNull
  public final TextView orderActualDelivery;

  @NonNull
  public final TextView orderActualDeliveryTip;

  @NonNull
  public final View orderBottomDivider;

  /**
   * This class sets no adapter or layout manager on the list; whoever uses the binding must supply
   * them.
   */
  @NonNull
  public final RecyclerView orderGoodsList;

  @NonNull
  public final View orderMidDivider;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final View orderTopDivider;

  @NonNull
  public final TextView orderTotalFreight;

  @NonNull
  public final TextView orderTotalFreightTip;

  @NonNull
  public final TextView orderTotalPrice;

  @NonNull
  public final TextView orderTotalPriceTip;

  /**
   * Private, so instances come only from bind.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderActualCoin,
      @NonNull TextView orderActualCoinTip, @NonNull TextView orderActualDelivery,
      @NonNull TextView orderActualDeliveryTip, @NonNull View orderBottomDivider,
      @NonNull RecyclerView orderGoodsList, @NonNull View orderMidDivider,
      @NonNull TextView orderNo, @NonNull TextView orderStatus, @NonNull View orderTopDivider,
      @NonNull TextView orderTotalFreight, @NonNull TextView orderTotalFreightTip,
      @NonNull TextView orderTotalPrice, @NonNull TextView orderTotalPriceTip) {
    this.rootView = rootView;
    this.orderActualCoin = orderActualCoin;
    this.orderActualCoinTip = orderActualCoinTip;
    this.orderActualDelivery = orderActualDelivery;
    this.orderActualDeliveryTip = orderActualDeliveryTip;
    this.orderBottomDivider = orderBottomDivider;
    this.orderGoodsList = orderGoodsList;
    this.orderMidDivider = orderMidDivider;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderTopDivider = orderTopDivider;
    this.orderTotalFreight = orderTotalFreight;
    this.orderTotalFreightTip = orderTotalFreightTip;
    this.orderTotalPrice = orderTotalPrice;
    this.orderTotalPriceTip = orderTotalPriceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so inflate returns the new root
    // and not the parent; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so ids nested inside inner layouts
      // are found too.
      id = R.id.order_actual_coin;
      TextView orderActualCoin = rootView.findViewById(id);
      if (orderActualCoin == null) {
        break missingId;
      }

      id = R.id.order_actual_coin_tip;
      TextView orderActualCoinTip = rootView.findViewById(id);
      if (orderActualCoinTip == null) {
        break missingId;
      }

      id = R.id.order_actual_delivery;
      TextView orderActualDelivery = rootView.findViewById(id);
      if (orderActualDelivery == null) {
        break missingId;
      }

      id = R.id.order_actual_delivery_tip;
      TextView orderActualDeliveryTip = rootView.findViewById(id);
      if (orderActualDeliveryTip == null) {
        break missingId;
      }

      id = R.id.order_bottom_divider;
      View orderBottomDivider = rootView.findViewById(id);
      if (orderBottomDivider == null) {
        break missingId;
      }

      id = R.id.order_goods_list;
      RecyclerView orderGoodsList = rootView.findViewById(id);
      if (orderGoodsList == null) {
        break missingId;
      }

      id = R.id.order_mid_divider;
      View orderMidDivider = rootView.findViewById(id);
      if (orderMidDivider == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_top_divider;
      View orderTopDivider = rootView.findViewById(id);
      if (orderTopDivider == null) {
        break missingId;
      }

      id = R.id.order_total_freight;
      TextView orderTotalFreight = rootView.findViewById(id);
      if (orderTotalFreight == null) {
        break missingId;
      }

      id = R.id.order_total_freight_tip;
      TextView orderTotalFreightTip = rootView.findViewById(id);
      if (orderTotalFreightTip == null) {
        break missingId;
      }

      id = R.id.order_total_price;
      TextView orderTotalPrice = rootView.findViewById(id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_total_price_tip;
      TextView orderTotalPriceTip = rootView.findViewById(id);
      if (orderTotalPriceTip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since many parameters share
      // the type TextView or View and a swap would pass every type check.
      return new ItemOrderBinding((ConstraintLayout) rootView, orderActualCoin, orderActualCoinTip,
          orderActualDelivery, orderActualDeliveryTip, orderBottomDivider, orderGoodsList,
          orderMidDivider, orderNo, orderStatus, orderTopDivider, orderTotalFreight,
          orderTotalFreightTip, orderTotalPrice, orderTotalPriceTip);
    }
    // Reached only by a break; for example, with order_no absent, the lookups from
    // order_actual_coin through order_mid_divider succeed, the break fires at order_no, and id
    // still holds R.id.order_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
