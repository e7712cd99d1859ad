/*
 * Exposes the unregister error layout's cancel, image, text and title views as final typed fields.
 * Either inflate overload creates the tree and passes it to bind, which searches the root for the
 * four ids in a fixed order. The first miss ends the search and raises a NullPointerException
 * carrying that id's resource name, instead of returning a half-built object.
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

import com.zenlarex.higgses.R;

/** @noinspection ALL*/
public final class FragmentUnregisterErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorCancel;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  /**
   * Private, so bind is the only way in, and it passes views it has already found under rootView.
   */
  private FragmentUnregisterErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorCancel, @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorCancel = errorCancel;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnregisterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnregisterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the root's layout attributes against that
    // parent without adding the root to it. addView below then attaches it when that is requested.
    View root = inflater.inflate(R.layout.fragment_unregister_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnregisterErrorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.errorCancel;
      TextView errorCancel = rootView.findViewById(id);
      if (errorCancel == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four ids
      // were found.
      return new FragmentUnregisterErrorBinding((ConstraintLayout) rootView, errorCancel, errorImage,
          errorText, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
