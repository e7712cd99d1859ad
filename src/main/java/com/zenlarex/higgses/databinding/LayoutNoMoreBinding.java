/*
 * Wraps the view tree of R.layout.layout_no_more, a LinearLayout holding one text view. It has the
 * same shape and child id as the home no-more binding but loads a different layout resource.
 * inflate feeds the new root to bind, which checks the child before constructing.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class LayoutNoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noMoreText;

  private LayoutNoMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView noMoreText) {
    this.rootView = rootView;
    this.noMoreText = noMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the inflater is told not to attach, so the value
    // returned is the layout's own root.
    View root = inflater.inflate(R.layout.layout_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreBinding bind(@NonNull View rootView) {
    // When noMoreText is absent, the view is not stored and the call throws, with a message built
    // from the resource name of R.id.noMoreText.
    TextView noMoreText = rootView.findViewById(R.id.noMoreText);
    if (noMoreText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.noMoreText)));
    }

    // This cast requires a LinearLayout root.
    return new LayoutNoMoreBinding((LinearLayout) rootView, noMoreText);
  }
}
