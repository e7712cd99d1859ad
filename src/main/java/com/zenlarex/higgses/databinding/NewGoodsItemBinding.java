/*
 * Wraps the view tree of R.layout.new_goods_item, a ConstraintLayout holding sixteen required
 * children: layout helpers, images and text views. inflate builds the tree and passes its root to
 * bind. bind looks up every child one by one and throws NullPointerException naming the first id
 * it cannot find. Only when all sixteen are found does the private constructor run, so each public
 * field is non-null for the life of the instance. A caller fills the item through these fields and
 * adds getRoot to a container.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarex.higgses.R;

public final class NewGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout virtual layout helper. It arranges the views it references, and the
   * lookup below only ensures that it exists in the tree.
   */
  @NonNull
  public final Flow flowPrice;

  @NonNull
  public final Flow flowSelect;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * setting visibility on this field affects all of them together.
   */
  @NonNull
  public final Group groupOutSold;

  @NonNull
  public final AppCompatImageView imageAdd;

  /**
   * ShapeableImageView, from the Material library, is a typed field separate from the
   * AppCompatImageView fields. The view at R.id.imageContent must be that class or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final ShapeableImageView imageContent;

  @NonNull
  public final AppCompatImageView imageOutSold;

  @NonNull
  public final AppCompatImageView imagePriceType;

  @NonNull
  public final AppCompatImageView imageReduce;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOutSold;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and takes every child as a parameter. bind is therefore the only
   * place that creates instances, and it passes only views it has already checked for null.
   */
  private NewGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowPrice,
      @NonNull Flow flowSelect, @NonNull Group groupOutSold, @NonNull AppCompatImageView imageAdd,
      @NonNull ShapeableImageView imageContent, @NonNull AppCompatImageView imageOutSold,
      @NonNull AppCompatImageView imagePriceType, @NonNull AppCompatImageView imageReduce,
      @NonNull TextView tvNormal, @NonNull TextView tvOriginalPrice, @NonNull TextView tvOutSold,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvPv,
      @NonNull TextView tvSelectNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowPrice = flowPrice;
    this.flowSelect = flowSelect;
    this.groupOutSold = groupOutSold;
    this.imageAdd = imageAdd;
    this.imageContent = imageContent;
    this.imageOutSold = imageOutSold;
    this.imagePriceType = imagePriceType;
    this.imageReduce = imageReduce;
    this.tvNormal = tvNormal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOutSold = tvOutSold;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPv = tvPv;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only to give the root layout params, and the
    // inflated root is what bind receives. When attachToParent is true, the root is added to
    // parent afterwards.
    View root = inflater.inflate(R.layout.new_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup has its own null check and throw. This order fixes which id is reported when
    // several are missing: with both flowPrice and tvTitle absent, only R.id.flowPrice appears in
    // the message.
    Flow flowPrice = rootView.findViewById(R.id.flowPrice);
    if (flowPrice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.flowPrice)));
    }

    Flow flowSelect = rootView.findViewById(R.id.flowSelect);
    if (flowSelect == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.flowSelect)));
    }

    // findViewById is generic, so each local's declared type sets the expected class. A view at
    // R.id.groupOutSold that is not a Group fails here with ClassCastException rather than the
    // missing-view exception.
    Group groupOutSold = rootView.findViewById(R.id.groupOutSold);
    if (groupOutSold == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.groupOutSold)));
    }

    AppCompatImageView imageAdd = rootView.findViewById(R.id.imageAdd);
    if (imageAdd == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.imageAdd)));
    }

    ShapeableImageView imageContent = rootView.findViewById(R.id.imageContent);
    if (imageContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.imageContent)));
    }

    AppCompatImageView imageOutSold = rootView.findViewById(R.id.imageOutSold);
    if (imageOutSold == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.imageOutSold)));
    }

    AppCompatImageView imagePriceType = rootView.findViewById(R.id.imagePriceType);
    if (imagePriceType == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.imagePriceType)));
    }

    AppCompatImageView imageReduce = rootView.findViewById(R.id.imageReduce);
    if (imageReduce == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.imageReduce)));
    }

    // The nine TextView lookups from here on only require each view to be a TextView or a subclass
    // of it.
    TextView tvNormal = rootView.findViewById(R.id.tvNormal);
    if (tvNormal == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvNormal)));
    }

    TextView tvOriginalPrice = rootView.findViewById(R.id.tvOriginalPrice);
    if (tvOriginalPrice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvOriginalPrice)));
    }

    TextView tvOutSold = rootView.findViewById(R.id.tvOutSold);
    if (tvOutSold == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvOutSold)));
    }

    TextView tvPrice = rootView.findViewById(R.id.tvPrice);
    if (tvPrice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvPrice)));
    }

    TextView tvPriceUnit = rootView.findViewById(R.id.tvPriceUnit);
    if (tvPriceUnit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvPriceUnit)));
    }

    TextView tvPv = rootView.findViewById(R.id.tvPv);
    if (tvPv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvPv)));
    }

    TextView tvSelectNum = rootView.findViewById(R.id.tvSelectNum);
    if (tvSelectNum == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvSelectNum)));
    }

    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvTitle)));
    }

    // This line is reached only after all sixteen checks pass. The cast then requires the root of
    // the item layout to be a ConstraintLayout.
    return new NewGoodsItemBinding((ConstraintLayout) rootView, flowPrice, flowSelect,
        groupOutSold, imageAdd, imageContent, imageOutSold, imagePriceType, imageReduce, tvNormal,
        tvOriginalPrice, tvOutSold, tvPrice, tvPriceUnit, tvPv, tvSelectNum, tvTitle);
  }
}
