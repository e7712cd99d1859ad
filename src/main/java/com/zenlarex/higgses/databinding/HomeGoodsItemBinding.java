/*
 * Inflates or wraps the home_goods_item layout, a LinearLayout root with ten required children.
 * These are a Flow, two image views, price and title TextViews, a ShadowLayout and two plain
 * views. Either inflate overload ends in bind, which looks each child up by id in field order and
 * returns a holder only when all ten are found, so the public fields are never null. Children can
 * sit at any depth, since findViewById searches the whole subtree under the root.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.zenlarex.higgses.R;

@SuppressWarnings("CanBeFinal")
public final class HomeGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Flow flowPrice;

  @NonNull
  public final ShapeableImageView imageContent;

  @NonNull
  public final AppCompatImageView imagePriceType;

  /**
   * tvLeft and tvRight are held as plain View, so any view class under those ids satisfies bind.
   * Code that needs TextView methods on them must cast.
   */
  @NonNull
  public final View tvLeft;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final View tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewShadow is a ShadowLayout from the com.lihang library. A different class under that id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShadowLayout viewShadow;

  private HomeGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull Flow flowPrice,
      @NonNull ShapeableImageView imageContent, @NonNull AppCompatImageView imagePriceType,
      @NonNull View tvLeft, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull View tvRight, @NonNull TextView tvTitle,
      @NonNull ShadowLayout viewShadow) {
    this.rootView = rootView;
    this.flowPrice = flowPrice;
    this.imageContent = imageContent;
    this.imagePriceType = imagePriceType;
    this.tvLeft = tvLeft;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGoodsItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the missing view.
    int id;
    // The first null ends the block with id on the failed view. If imagePriceType is missing:
    // flowPrice and imageContent are found, id becomes R.id.imagePriceType, and the seven later
    // lookups are skipped.
    missingId: {
      id = R.id.flowPrice;
      Flow flowPrice = rootView.findViewById(id);
      if (flowPrice == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ShapeableImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imagePriceType;
      AppCompatImageView imagePriceType = rootView.findViewById(id);
      if (imagePriceType == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      View tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvRight;
      View tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      ShadowLayout viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new HomeGoodsItemBinding((LinearLayout) rootView, flowPrice, imageContent, imagePriceType,
          tvLeft, tvOriginalPrice, tvPrice, tvPriceUnit, tvRight, tvTitle, viewShadow);
    }
    // The message carries the package:type/entry resource name of the first missing id only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
