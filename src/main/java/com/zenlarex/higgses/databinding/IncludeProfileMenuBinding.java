/*
 * Gives callers typed references to the top view of the include_profile_menu layout and six views
 * inside it. Both inflate overloads end in bind, which looks up each child by id, throws if one is
 * absent, and only then calls the private constructor, so every instance holds non-null views that
 * never change.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarex.higgses.R;

public final class IncludeProfileMenuBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * a layout whose top view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doubtImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView rectangleImage;

  @NonNull
  public final ShapeableImageView squareImage;

  @NonNull
  public final TextView titleText;

  private IncludeProfileMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doubtImage, @NonNull TextView hintText, @NonNull ImageView more,
      @NonNull ImageView rectangleImage, @NonNull ShapeableImageView squareImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.doubtImage = doubtImage;
    this.hintText = hintText;
    this.more = more;
    this.rectangleImage = rectangleImage;
    this.squareImage = squareImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout parameters from, and the
    // new view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: parent only informs the root's layout parameters,
    // and addView below attaches when asked. attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the lookup that failed and skips the constructor;
    // checks run in field order, so only the first absent view is named.
    missingId: {
      id = R.id.doubtImage;
      ImageView doubtImage = rootView.findViewById(id);
      if (doubtImage == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rectangleImage;
      ImageView rectangleImage = rootView.findViewById(id);
      if (rectangleImage == null) {
        break missingId;
      }

      id = R.id.squareImage;
      ShapeableImageView squareImage = rootView.findViewById(id);
      if (squareImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeProfileMenuBinding((ConstraintLayout) rootView, doubtImage, hintText, more,
          rectangleImage, squareImage, titleText);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
