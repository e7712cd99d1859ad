/*
 * Binds a profile menu entry: an image and a text view under a LinearLayout root. inflate builds
 * the tree and passes it to bind, which finds cover and then text. It either returns a binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ItemProfileMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView text;

  private ItemProfileMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cover = cover;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, so bind gets that
    // root; the parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.item_profile_menu, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMenuBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is the id of the failed lookup; when cover is absent, text is never searched.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new ItemProfileMenuBinding((LinearLayout) rootView, cover, text);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
