/*
 * Wraps the include_divide layout and keeps its root as a plain View with no children looked up,
 * so any root type is accepted.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

import java.util.Objects;

@SuppressWarnings("CanBeFinal")
public final class IncludeDivideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeDivideBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDivideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with the parent giving layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_divide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDivideBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no cast, a non-null view of any class is wrapped.
    Objects.requireNonNull(rootView, "rootView");

    return new IncludeDivideBinding(rootView);
  }
}
