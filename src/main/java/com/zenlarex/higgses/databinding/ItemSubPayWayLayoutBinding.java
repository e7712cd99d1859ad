/*
 * Binds a sub-option row of a payment method, with a check image and a name under a
 * ConstraintLayout root. inflate creates the views and bind looks up sub_pay_way_check and then
 * sub_pay_way_name. If both are found, bind returns a binding over that one tree. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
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

public final class ItemSubPayWayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subPayWayCheck;

  @NonNull
  public final TextView subPayWayName;

  private ItemSubPayWayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subPayWayCheck, @NonNull TextView subPayWayName) {
    this.rootView = rootView;
    this.subPayWayCheck = subPayWayCheck;
    this.subPayWayName = subPayWayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPayWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPayWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.item_sub_pay_way_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPayWayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the missing id; a missing check
    // image skips the name lookup.
    missingId: {
      id = R.id.sub_pay_way_check;
      ImageView subPayWayCheck = rootView.findViewById(id);
      if (subPayWayCheck == null) {
        break missingId;
      }

      id = R.id.sub_pay_way_name;
      TextView subPayWayName = rootView.findViewById(id);
      if (subPayWayName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // both lookups.
      return new ItemSubPayWayLayoutBinding((ConstraintLayout) rootView, subPayWayCheck,
          subPayWayName);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
