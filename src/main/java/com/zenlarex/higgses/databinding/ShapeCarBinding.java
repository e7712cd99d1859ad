/*
 * Holds typed references to the shape_car layout: a ConstraintLayout root with one image, five
 * text views and two plain views. The two inflate overloads inflate that layout and pass its root
 * to bind, which looks each of the eight children up by ID. bind returns a binding only when every
 * lookup succeeds; otherwise it throws NullPointerException naming the first missing ID in the
 * order below.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ShapeCarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageShopCar;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvShopNum;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewShopCarBg;

  private ShapeCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageShopCar, @NonNull TextView tvIntegral,
      @NonNull TextView tvOtherPrice, @NonNull TextView tvPrice, @NonNull TextView tvSettle,
      @NonNull TextView tvShopNum, @NonNull View viewShadow, @NonNull View viewShopCarBg) {
    this.rootView = rootView;
    this.imageShopCar = imageShopCar;
    this.tvIntegral = tvIntegral;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPrice = tvPrice;
    this.tvSettle = tvSettle;
    this.tvShopNum = tvShopNum;
    this.viewShadow = viewShadow;
    this.viewShopCarBg = viewShopCarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.shape_car, parent, false);
    // If attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeCarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and the first miss breaks out with id set; if tvSettle and
    // tvShopNum are both missing, only R.id.tvSettle is reported.
    missingId: {
      id = R.id.imageShopCar;
      AppCompatImageView imageShopCar = rootView.findViewById(id);
      if (imageShopCar == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvOtherPrice;
      TextView tvOtherPrice = rootView.findViewById(id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSettle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tvShopNum;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.viewShopCarBg;
      View viewShopCarBg = rootView.findViewById(id);
      if (viewShopCarBg == null) {
        break missingId;
      }

      // Reached only when all eight children were found, so no constructor argument is null.
      return new ShapeCarBinding((ConstraintLayout) rootView, imageShopCar, tvIntegral,
          tvOtherPrice, tvPrice, tvSettle, tvShopNum, viewShadow, viewShopCarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
