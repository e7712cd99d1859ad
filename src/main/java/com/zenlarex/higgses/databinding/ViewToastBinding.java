/*
 * Binds the view_toast layout, whose root is a single TextView; bind exposes that same view both
 * as the root and as vToastContent, and inflate ends in bind.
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

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not looked up by ID; it holds the same TextView as rootView.
   */
  @NonNull
  public final TextView vToastContent;

  private ViewToastBinding(@NonNull TextView rootView, @NonNull TextView vToastContent) {
    this.rootView = rootView;
    this.vToastContent = vToastContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and nothing is looked up, so this check alone keeps a null
    // root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView, or this cast throws ClassCastException.
    TextView vToastContent = (TextView) rootView;

    return new ViewToastBinding((TextView) rootView, vToastContent);
  }
}
