/*
 * Gives typed access to the views of the item_multi_pay_way layout, whose root is a
 * ConstraintLayout holding an ImageView, a LinearLayout, two TextViews and a RecyclerView. Both
 * inflate overloads build the tree and pass it to bind. Bind finds each child by id and throws if
 * any is absent, so every instance it returns has all five fields set. Callers read the public
 * fields and use getRoot to add the tree to the screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ItemMultiPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMultiTip;

  @NonNull
  public final LinearLayout multiExpendLayout;

  @NonNull
  public final TextView payWayName;

  @NonNull
  public final TextView payWayNote;

  @NonNull
  public final RecyclerView subPayWayList;

  private ItemMultiPayWayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMultiTip,
      @NonNull LinearLayout multiExpendLayout, @NonNull TextView payWayName,
      @NonNull TextView payWayNote, @NonNull RecyclerView subPayWayList) {
    this.rootView = rootView;
    this.ivMultiTip = ivMultiTip;
    this.multiExpendLayout = multiExpendLayout;
    this.payWayName = payWayName;
    this.payWayNote = payWayNote;
    this.subPayWayList = subPayWayList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for the root
    // from that parent, yet it still returns the root rather than the parent, and attaching is
    // then done by hand. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_multi_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPayWayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_multi_tip;
      ImageView ivMultiTip = rootView.findViewById(id);
      if (ivMultiTip == null) {
        break missingId;
      }

      id = R.id.multi_expend_layout;
      LinearLayout multiExpendLayout = rootView.findViewById(id);
      if (multiExpendLayout == null) {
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

      id = R.id.sub_pay_way_list;
      RecyclerView subPayWayList = rootView.findViewById(id);
      if (subPayWayList == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemMultiPayWayBinding((ConstraintLayout) rootView, ivMultiTip, multiExpendLayout,
          payWayName, payWayNote, subPayWayList);
    }
    // Only reached through a break, when id holds the first id above whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
