/*
 * Holds typed references to the view_login_edit layout: a ConstraintLayout root with an EditText,
 * a TextView, three ImageViews and a divider. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up the six children by ID and returns the binding only if all
 * exist; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ViewLoginEditBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView code;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View vDivide;

  private ViewLoginEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull TextView code, @NonNull EditText edit, @NonNull ImageView eye,
      @NonNull ImageView icon, @NonNull View vDivide) {
    this.rootView = rootView;
    this.clear = clear;
    this.code = code;
    this.edit = edit;
    this.eye = eye;
    this.icon = icon;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_login_edit, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go clear, code, edit, eye, icon, v_divide; the first miss breaks out with id at that
    // value, so for example a missing eye reports R.id.eye.
    missingId: {
      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = rootView.findViewById(id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The snake-case ID v_divide fills vDivide.
      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new ViewLoginEditBinding((ConstraintLayout) rootView, clear, code, edit, eye, icon,
          vDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
