/*
 * Wraps the view tree of R.layout.refresh_loading_footer, a LinearLayout holding one image view at
 * R.id.refresh_progress. inflate builds the tree and passes its root to bind. bind stores the
 * image in a typed field or throws when the image is absent.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class RefreshLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshProgress;

  private RefreshLoadingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView refreshProgress) {
    this.rootView = rootView;
    this.refreshProgress = refreshProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the layout root and not parent. The
    // root is added to parent on the next lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLoadingFooterBinding bind(@NonNull View rootView) {
    // The lookup uses R.id.refresh_progress, while the field is named refreshProgress. A missing
    // view produces a message with that resource name.
    ImageView refreshProgress = rootView.findViewById(R.id.refresh_progress);
    if (refreshProgress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.refresh_progress)));
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new RefreshLoadingFooterBinding((LinearLayout) rootView, refreshProgress);
  }
}
