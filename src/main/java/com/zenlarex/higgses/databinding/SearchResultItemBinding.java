/*
 * Holds typed references to the views of the search_result_item layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and callers with an already inflated root can
 * call bind directly. bind looks up the eight required children by ID. It then either builds the
 * binding or throws NullPointerException naming the first ID it could not find, so a constructed
 * binding never holds a null view. Fields are public and final, so callers read the views directly
 * once the binding exists.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.zenlarex.higgses.R;

public final class SearchResultItemBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the view it receives to FrameLayout,
   * so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Flow flowPrice;

  @NonNull
  public final ShapeableImageView imageContent;

  @NonNull
  public final AppCompatImageView imagePriceType;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null.
   */
  private SearchResultItemBinding(@NonNull FrameLayout rootView, @NonNull Flow flowPrice,
      @NonNull ShapeableImageView imageContent, @NonNull AppCompatImageView imagePriceType,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowPrice = flowPrice;
    this.imageContent = imageContent;
    this.imagePriceType = imagePriceType;
    this.shadowLayout = shadowLayout;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: the parent is still used to build the root's layout
    // params, and the attach is done below, so bind always receives the layout root rather than
    // the parent that inflate would return with true.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the ID that failed; for example, if tvPrice is absent, id equals R.id.tvPrice when the block
    // exits.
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

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new SearchResultItemBinding((FrameLayout) rootView, flowPrice, imageContent,
          imagePriceType, shadowLayout, tvOriginalPrice, tvPrice, tvPriceUnit, tvTitle);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, such as
    // com.zenlarex.higgses:id/tvPrice, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
