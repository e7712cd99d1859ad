/*
 * Gives callers typed references to the top view of the integral_goods_item layout and eleven
 * views inside it: one Flow helper, one Group, and image and text views. inflate creates the view
 * tree and passes it to bind. bind resolves each id in turn and throws on the first one absent
 * before the private constructor is ever reached, so no reference in an instance is null and none
 * is replaced later.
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

public final class IntegralGoodsItemBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowSelect;

  /**
   * Group applies its visibility and elevation to every view it references, so one change to
   * groupOutSold reaches all of them.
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
  public final AppCompatImageView imageReduce;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvOutSold;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are matched by position only, and several share a type with others, so the order in
   * bind's call must follow this list or views land in the wrong fields without a compile error.
   */
  private IntegralGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowSelect,
      @NonNull Group groupOutSold, @NonNull AppCompatImageView imageAdd,
      @NonNull ShapeableImageView imageContent, @NonNull AppCompatImageView imageOutSold,
      @NonNull AppCompatImageView imageReduce, @NonNull TextView tvIntegral,
      @NonNull TextView tvNormal, @NonNull TextView tvOutSold, @NonNull TextView tvSelectNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowSelect = flowSelect;
    this.groupOutSold = groupOutSold;
    this.imageAdd = imageAdd;
    this.imageContent = imageContent;
    this.imageOutSold = imageOutSold;
    this.imageReduce = imageReduce;
    this.tvIntegral = tvIntegral;
    this.tvNormal = tvNormal;
    this.tvOutSold = tvOutSold;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // the returned view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by addView rather than by the inflater; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.integral_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks to the line after this block, with id still set to the view that was
    // missing; since checks follow field order, flowSelect is reported before tvTitle if both are
    // absent.
    missingId: {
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

      id = R.id.imageReduce;
      AppCompatImageView imageReduce = rootView.findViewById(id);
      if (imageReduce == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvOutSold;
      TextView tvOutSold = rootView.findViewById(id);
      if (tvOutSold == null) {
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

      // Runs only after all eleven lookups succeed; casting a view that is not a ConstraintLayout
      // throws ClassCastException here.
      return new IntegralGoodsItemBinding((ConstraintLayout) rootView, flowSelect, groupOutSold,
          imageAdd, imageContent, imageOutSold, imageReduce, tvIntegral, tvNormal, tvOutSold,
          tvSelectNum, tvTitle);
    }
    // Converts the failing id into its package:id/entry name, so the message names the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
