/*
 * Wraps R.layout.search_history_item, whose root is a single AppCompatTextView with no children,
 * so the binding holds only that root view. inflate builds it and calls bind, which performs no
 * child lookups.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

import java.util.Objects;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private SearchHistoryItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the text view itself; parent only supplies
    // layout params, and attaching is done by the following addView call.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    // Because there are no children to look up, this explicit check is the only validation. A null
    // root throws NullPointerException with the message "rootView" before the cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be an AppCompatTextView; any other view type throws ClassCastException here.
    return new SearchHistoryItemBinding((AppCompatTextView) rootView);
  }
}
