/*
 * Wraps the view tree of R.layout.layout_delivery_empty, a ConstraintLayout holding one image and
 * two text views, so callers use typed fields instead of repeated lookups. The inflate overloads
 * build the tree and hand its root to bind. bind finds each child, stops at the first one that is
 * absent, and is the only way to get an instance because the constructor is private.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class LayoutDeliveryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final TextView errorText;

  private LayoutDeliveryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView errorRetry, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // for the root. Attaching is done separately below so that bind still receives the inflated
    // root; LayoutInflater returns the parent instead when it attaches the view itself.
    View root = inflater.inflate(R.layout.layout_delivery_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryEmptyBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // id always holds the id looked up last. For example, if errorImage is found but errorRetry is
    // not, the break leaves id at R.id.errorRetry, and that resource name ends up in the exception
    // message.
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorRetry;
      TextView errorRetry = rootView.findViewById(id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; passing bind a root of any
      // other type throws ClassCastException.
      return new LayoutDeliveryEmptyBinding((ConstraintLayout) rootView, errorImage, errorRetry,
          errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
