/*
 * Binds a bank choice row with a name and a check image under a ConstraintLayout root. Each
 * inflate overload passes its root to bind, which finds bankName and then checkImage and throws a
 * NullPointerException naming the first missing one. The private rootLayout returned by getRoot
 * and the public rootView are one object, filled from the same cast.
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

public final class ItemSelectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView checkImage;

  /**
   * The same object as rootLayout and getRoot, because bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemSelectBankBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView bankName,
      @NonNull ImageView checkImage, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.bankName = bankName;
    this.checkImage = checkImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the parent only turns the
    // root's layout_ attributes into params.
    View root = inflater.inflate(R.layout.item_select_bank, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBankBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the lookup that failed, since each step assigns it first.
    missingId: {
      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      // Runs after both lookups succeed, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemSelectBankBinding(rootLayout, bankName, checkImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
