/*
 * Binds one payment-method row, with a check image, a name and a note under a ConstraintLayout
 * root. inflate creates the view tree and bind resolves the three ids in order. A missing id stops
 * the search and is reported in a NullPointerException carrying its resource name. When every id
 * is found, bind returns a binding whose views come from that one tree.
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

public final class ItemPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView payWayCheck;

  @NonNull
  public final TextView payWayName;

  @NonNull
  public final TextView payWayNote;

  private ItemPayWayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView payWayCheck,
      @NonNull TextView payWayName, @NonNull TextView payWayNote) {
    this.rootView = rootView;
    this.payWayCheck = payWayCheck;
    this.payWayName = payWayName;
    this.payWayNote = payWayNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching with addView below keeps the root,
    // not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view; for
    // example, a missing pay_way_name skips the pay_way_note lookup.
    missingId: {
      id = R.id.pay_way_check;
      ImageView payWayCheck = rootView.findViewById(id);
      if (payWayCheck == null) {
        break missingId;
      }

      id = R.id.pay_way_name;
      TextView payWayName = rootView.findViewById(id);
      if (payWayName == null) {
        break missingId;
      }

      id = R.id.pay_way_note;
      TextView payWayNote = rootView.findViewById(id);
      if (payWayNote == null) {
        break missingId;
      }

      // Casts only after all three lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-id exception.
      return new ItemPayWayBinding((ConstraintLayout) rootView, payWayCheck, payWayName,
          payWayNote);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
