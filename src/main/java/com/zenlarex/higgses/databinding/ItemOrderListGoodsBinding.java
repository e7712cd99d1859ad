/*
 * Inflates or wraps the goods row of an order list and keeps direct references to its five child
 * views, so callers need no lookups of their own. Both inflate overloads end in bind, which looks
 * up each required id below the root in a fixed order and builds the binding only when all of them
 * are found. A missing id ends the lookup early and becomes an exception that names it. All fields
 * are final and set once, so one binding always points at the views of a single inflated tree.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarex.higgses.R;

public final class ItemOrderListGoodsBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final ShapeableImageView goodsImg;

  @NonNull
  public final LinearLayout goodsLabels;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  private ItemOrderListGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsCount, @NonNull ShapeableImageView goodsImg,
      @NonNull LinearLayout goodsLabels, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsImg = goodsImg;
    this.goodsLabels = goodsLabels;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to turn them into layout params;
    // a container adding the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params. Attaching
    // is done separately below, so bind always receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.item_order_list_goods, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup tried, so after a break the message names the
    // first view not found. For example, if goods_labels is absent, goods_name and goods_price are
    // never looked up.
    missingId: {
      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ShapeableImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_labels;
      LinearLayout goodsLabels = rootView.findViewById(id);
      if (goodsLabels == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ItemOrderListGoodsBinding((ConstraintLayout) rootView, goodsCount, goodsImg,
          goodsLabels, goodsName, goodsPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
