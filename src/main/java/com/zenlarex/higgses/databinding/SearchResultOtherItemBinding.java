/*
 * Holds typed references to the search_result_other_item layout: a FrameLayout root with four
 * required children. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds the children by ID and throws NullPointerException naming the first one missing, so every
 * public field is non-null once constructed.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.zenlarex.higgses.R;

public final class SearchResultOtherItemBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout, so the layout's root element must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageContent;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  private SearchResultOtherItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imageContent, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvIntegral, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.shadowLayout = shadowLayout;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from parent; attaching happens
    // separately so bind gets the layout root itself.
    View root = inflater.inflate(R.layout.search_result_other_item, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultOtherItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding that ID; if tvIntegral is missing, id is
    // R.id.tvIntegral and the message below names it.
    missingId: {
      id = R.id.imageContent;
      ShapeableImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchResultOtherItemBinding((FrameLayout) rootView, imageContent, shadowLayout,
          tvIntegral, tvTitle);
    }
    // getResourceName yields the package:id/entry form of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
