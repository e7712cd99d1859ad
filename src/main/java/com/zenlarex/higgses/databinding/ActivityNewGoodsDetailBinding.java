/*
 * Exposes typed references to the views of the activity_new_goods_detail layout. Its
 * ConstraintLayout root holds a title bar, a cover image, price, description and coupon text
 * views, quantity controls, sold-out indicators, a ShapeCarView and a WebView. Both inflate
 * methods build the tree and delegate to bind. bind resolves twenty-three ids in field order and
 * throws on the first one it cannot find. The resulting instance is immutable, and the fields and
 * getRoot all refer to views inside the one inflated tree.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.ui.main.goods.view.ShapeCarView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivityNewGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper and a View subclass, so the layout must declare it with this
   * id like any other child, or bind fails.
   */
  @NonNull
  public final Flow flowPrice;

  @NonNull
  public final Flow flowSelect;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so this field can
   * show or hide the sold-out views together.
   */
  @NonNull
  public final Group groupOutSold;

  @NonNull
  public final AppCompatImageView imageAdd;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatImageView imageOutSold;

  @NonNull
  public final AppCompatImageView imagePriceType;

  @NonNull
  public final AppCompatImageView imageReduce;

  /**
   * A view type defined in this app's goods package; its lookup is checked like the library types.
   */
  @NonNull
  public final ShapeCarView shapeCar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOutSold;

  @NonNull
  public final TextView tvPV;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTag;

  /**
   * The WebView is the last required child; its absence is detected only after all twenty-two
   * earlier lookups pass.
   */
  @NonNull
  public final WebView webView;

  /**
   * The parameters are positional and many share a type (nine TextViews, five AppCompatImageViews,
   * three plain Views), so an argument swap in bind compiles but binds the wrong view.
   */
  private ActivityNewGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowPrice, @NonNull Flow flowSelect, @NonNull Group groupOutSold,
      @NonNull AppCompatImageView imageAdd, @NonNull AppCompatImageView imageCover,
      @NonNull AppCompatImageView imageOutSold, @NonNull AppCompatImageView imagePriceType,
      @NonNull AppCompatImageView imageReduce, @NonNull ShapeCarView shapeCar,
      @NonNull TitleBar titleBar, @NonNull TextView tvCoupon, @NonNull TextView tvDes,
      @NonNull TextView tvNormal, @NonNull TextView tvOriginalPrice, @NonNull TextView tvOutSold,
      @NonNull TextView tvPV, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSelectNum, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewTag, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flowPrice = flowPrice;
    this.flowSelect = flowSelect;
    this.groupOutSold = groupOutSold;
    this.imageAdd = imageAdd;
    this.imageCover = imageCover;
    this.imageOutSold = imageOutSold;
    this.imagePriceType = imagePriceType;
    this.imageReduce = imageReduce;
    this.shapeCar = shapeCar;
    this.titleBar = titleBar;
    this.tvCoupon = tvCoupon;
    this.tvDes = tvDes;
    this.tvNormal = tvNormal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOutSold = tvOutSold;
    this.tvPV = tvPV;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTag = viewTag;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, so a given parent only shapes layout parameters,
    // and the root returned stays the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_new_goods_detail, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.flowPrice;
      // findViewById checks the root and all of its descendants, and a view with this id but of a
      // type other than Flow throws ClassCastException instead of reaching the break.
      Flow flowPrice = rootView.findViewById(id);
      if (flowPrice == null) {
        break missingId;
      }

      id = R.id.flowSelect;
      Flow flowSelect = rootView.findViewById(id);
      if (flowSelect == null) {
        break missingId;
      }

      id = R.id.groupOutSold;
      Group groupOutSold = rootView.findViewById(id);
      if (groupOutSold == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      AppCompatImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageCover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageOutSold;
      AppCompatImageView imageOutSold = rootView.findViewById(id);
      if (imageOutSold == null) {
        break missingId;
      }

      id = R.id.imagePriceType;
      AppCompatImageView imagePriceType = rootView.findViewById(id);
      if (imagePriceType == null) {
        break missingId;
      }

      id = R.id.imageReduce;
      AppCompatImageView imageReduce = rootView.findViewById(id);
      if (imageReduce == null) {
        break missingId;
      }

      id = R.id.shapeCar;
      ShapeCarView shapeCar = rootView.findViewById(id);
      if (shapeCar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvOutSold;
      TextView tvOutSold = rootView.findViewById(id);
      if (tvOutSold == null) {
        break missingId;
      }

      // Both the resource id and the field use the upper-case "PV" spelling; the R reference must
      // match the layout's id exactly.
      id = R.id.tvPV;
      TextView tvPV = rootView.findViewById(id);
      if (tvPV == null) {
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

      id = R.id.tvSelectNum;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and argument order must track the constructor's
      // parameter list one for one.
      return new ActivityNewGoodsDetailBinding((ConstraintLayout) rootView, flowPrice, flowSelect,
          groupOutSold, imageAdd, imageCover, imageOutSold, imagePriceType, imageReduce, shapeCar,
          titleBar, tvCoupon, tvDes, tvNormal, tvOriginalPrice, tvOutSold, tvPV, tvPrice,
          tvPriceUnit, tvSelectNum, tvTitle, viewLine, viewTag, webView);
    }
    // With tvCoupon and webView both absent, the break happens at tvCoupon, so the message names
    // only "<package>:id/tvCoupon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
