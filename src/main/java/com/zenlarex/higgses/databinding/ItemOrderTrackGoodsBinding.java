/*
 * Binds the goods cell of an order-track list: an image and a name under a ConstraintLayout root.
 * Each inflate overload hands the new root to bind, which finds goods_img and then goods_name. The
 * first id it cannot find is named in a NullPointerException, and no binding is made.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarex.higgses.R;

public final class ItemOrderTrackGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  private ItemOrderTrackGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView goodsImg, @NonNull TextView goodsName) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching, if
    // asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_track_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id last searched, which after a break is the missing one; goods_name is never
    // searched when goods_img is absent.
    missingId: {
      id = R.id.goods_img;
      ShapeableImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemOrderTrackGoodsBinding((ConstraintLayout) rootView, goodsImg, goodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
