/*
 * Gives typed access to the eight child views of the item_order_confirm_goods layout under a
 * ConstraintLayout root: a ShapeableImageView, a LinearLayout and six TextViews. The inflate
 * overloads build the tree and pass it to bind, which looks up each id in a fixed order and throws
 * at the first one not found. A returned instance therefore has every public field set.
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

public final class ItemOrderConfirmGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final ShapeableImageView goodsImg;

  @NonNull
  public final TextView goodsLabel1;

  @NonNull
  public final TextView goodsLabel2;

  /**
   * Bind checks only that a LinearLayout with this id exists; goodsLabel1 and goodsLabel2 are
   * looked up from the root independently, not through this layout.
   */
  @NonNull
  public final LinearLayout goodsLabels;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsPriceDelete;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private ItemOrderConfirmGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsCount, @NonNull ShapeableImageView goodsImg,
      @NonNull TextView goodsLabel1, @NonNull TextView goodsLabel2,
      @NonNull LinearLayout goodsLabels, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull TextView goodsPriceDelete) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsImg = goodsImg;
    this.goodsLabel1 = goodsLabel1;
    this.goodsLabel2 = goodsLabel2;
    this.goodsLabels = goodsLabels;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsPriceDelete = goodsPriceDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent
    // while returning the root itself; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_order_confirm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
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

      // goods_label_1 and goods_label_2 are separate ids checked separately, so a layout with only
      // one of them fails here or at the next step.
      id = R.id.goods_label_1;
      TextView goodsLabel1 = rootView.findViewById(id);
      if (goodsLabel1 == null) {
        break missingId;
      }

      id = R.id.goods_label_2;
      TextView goodsLabel2 = rootView.findViewById(id);
      if (goodsLabel2 == null) {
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

      id = R.id.goods_price_delete;
      TextView goodsPriceDelete = rootView.findViewById(id);
      if (goodsPriceDelete == null) {
        break missingId;
      }

      return new ItemOrderConfirmGoodsBinding((ConstraintLayout) rootView, goodsCount, goodsImg,
          goodsLabel1, goodsLabel2, goodsLabels, goodsName, goodsPrice, goodsPriceDelete);
    }
    // id holds whichever id broke out of the block; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
