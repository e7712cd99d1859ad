/*
 * Binds the activity_unregister layout: inflate creates the tree and calls bind, which finds the
 * content frame and then the title bar and keeps them with the root. If either lookup returns
 * null, bind turns the failing ID into its resource name and throws, so no partly filled holder is
 * ever returned.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUnregisterContent;

  @NonNull
  public final TitleBar titleBar;

  private ActivityUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUnregisterContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flUnregisterContent = flUnregisterContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout parameters from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // Breaks to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.fl_unregister_content;
      FrameLayout flUnregisterContent = rootView.findViewById(id);
      if (flUnregisterContent == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that at the break it holds the ID that failed; with
      // the frame found but no title bar, the message names titleBar.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityUnregisterBinding((ConstraintLayout) rootView, flUnregisterContent,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
