/*
 * Gives callers typed references to the top view of the ingots_goods_item layout and sixteen views
 * inside it, among them two Flow helpers and a Group alongside image and text views. inflate
 * builds the view tree and hands it to bind. bind resolves every id in turn, throws on the first
 * one it cannot find, and only then runs the private constructor. As a result an instance never
 * holds a null view, and its references are fixed for its lifetime.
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

public final class IngotsGoodsItemBinding implements ViewBinding {
  /**
   * Top view, returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a virtual ConstraintLayout helper: it lays out the views it references and draws
   * nothing of its own.
   */
  @NonNull
  public final Flow flowPrice;

  @NonNull
  public final Flow flowSelect;

  /**
   * A Group applies its own visibility and elevation to each view it references, so changing
   * groupOutSold's visibility moves that whole set of views at once.
   */
  @NonNull
  public final Group groupOutSold;

  @NonNull
  public final AppCompatImageView imageAdd;

  @NonNull
  public final ShapeableImageView imageContent;

  @NonNull
  public final AppCompatImageView imageOutSold;

  @NonNull
  public final AppCompatImageView imagePriceType;

  @NonNull
  public final AppCompatImageView imageReduce;

  @NonNull
  public final TextView tvIngots;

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
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share the TextView or AppCompatImageView type, so reordering
   * them in bind's call still compiles but puts views into the wrong fields.
   */
  private IngotsGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowPrice,
      @NonNull Flow flowSelect, @NonNull Group groupOutSold, @NonNull AppCompatImageView imageAdd,
      @NonNull ShapeableImageView imageContent, @NonNull AppCompatImageView imageOutSold,
      @NonNull AppCompatImageView imagePriceType, @NonNull AppCompatImageView imageReduce,
      @NonNull TextView tvIngots, @NonNull TextView tvNormal, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOutSold, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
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
    this.tvIngots = tvIngots;
    this.tvNormal = tvNormal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOutSold = tvOutSold;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngotsGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the layout file have no
    // container to be resolved against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngotsGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; parent is used only for layout parameters.
    // addView attaches afterwards when asked, which needs a non-null parent or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ingots_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngotsGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out to the code after this block with id naming the view that was
    // not found; lookups run in field order, so when several are absent only the first, for
    // example flowPrice ahead of tvTitle, is reported.
    missingId: {
      id = R.id.flowPrice;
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

      id = R.id.imageContent;
      ShapeableImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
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

      id = R.id.tvIngots;
      TextView tvIngots = rootView.findViewById(id);
      if (tvIngots == null) {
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

      // Reached only once all sixteen lookups succeed; the cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new IngotsGoodsItemBinding((ConstraintLayout) rootView, flowPrice, flowSelect,
          groupOutSold, imageAdd, imageContent, imageOutSold, imagePriceType, imageReduce, tvIngots,
          tvNormal, tvOriginalPrice, tvOutSold, tvPrice, tvPriceUnit, tvSelectNum, tvTitle);
    }
    // getResourceName gives the id's package:id/entry form, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
