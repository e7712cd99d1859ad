/*
 * Holds typed references to the view_title_bar layout: a ConstraintLayout root with a back button,
 * a divider and a title text. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up back, divide and title in that order and throws NullPointerException naming the
 * first missing ID.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ViewTitleBarBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final View divide;

  @NonNull
  public final TextView title;

  private ViewTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull View divide, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.divide = divide;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    // When attaching, a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A miss breaks out with id set; a missing divide reports R.id.divide even if title is also
    // absent.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new ViewTitleBarBinding((ConstraintLayout) rootView, back, divide, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
