/*
 * Holds typed references to the children of the activity_mall layout: a ConstraintLayout root with
 * a FrameLayout container, a status bar view, a title bar and a search text view. The inflate
 * overloads build the view tree and hand it to bind. Callers may also call bind directly on a tree
 * they already inflated. bind resolves every child by id and either returns a fully filled binding
 * or throws, so no field is ever left null. getRoot returns the same view that bind received.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.statusbar.StatusBarView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvSearch;

  private ActivityMallBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull StatusBarView statusBar, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root element's layout_ attributes into layout
    // parameters; the caller's container supplies them when the root is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching is done in a separate step so that bind gets the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMallBinding((ConstraintLayout) rootView, flContainer, statusBar, titleBar,
          tvSearch);
    }
    // getResourceName gives a "package:id/name" string, so a layout lacking only tvSearch ends
    // with a message naming "<package>:id/tvSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
