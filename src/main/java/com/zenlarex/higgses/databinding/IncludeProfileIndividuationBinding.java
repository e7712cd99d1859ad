/*
 * Inflates or wraps the include_profile_individuation layout and holds its ConstraintLayout root
 * and three children: two TextViews named hintText and titleText, and an android.widget.Switch
 * named switchStatus. Both inflate overloads lead to bind, which looks the three children up by id
 * and returns a holder only when all exist.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

@SuppressWarnings("CanBeFinal")
public final class IncludeProfileIndividuationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  /**
   * Typed as the platform android.widget.Switch. A view under this id that is not a Switch or
   * subclass makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Switch switchStatus;

  @NonNull
  public final TextView titleText;

  private IncludeProfileIndividuationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintText, @NonNull Switch switchStatus, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.switchStatus = switchStatus;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileIndividuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileIndividuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.include_profile_individuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileIndividuationBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the missing view.
    int id;
    // Lookups run hintText, switchStatus, titleText. With switchStatus absent, for example,
    // hintText is found, id stays R.id.switchStatus, and titleText is never looked up.
    missingId: {
      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.switchStatus;
      Switch switchStatus = rootView.findViewById(id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeProfileIndividuationBinding((ConstraintLayout) rootView, hintText,
          switchStatus, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
