/*
 * Wraps the goods_custom_bottom_tab layout, whose root is itself a TextView, so no child lookups
 * are needed and getRoot hands back that TextView.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

import java.util.Objects;

@SuppressWarnings("CanBeFinal")
public final class GoodsCustomBottomTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GoodsCustomBottomTabBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCustomBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCustomBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.goods_custom_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCustomBottomTabBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView. A root
    // that is not a TextView fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new GoodsCustomBottomTabBinding((TextView) rootView);
  }
}
