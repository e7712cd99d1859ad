/*
 * Binds a voucher list entry: a guideline and five text views inside a ConstraintLayout root,
 * which is also exposed as contentLayout. Both inflate overloads end in bind. bind casts the root
 * first and then finds six ids in a fixed order. The first missing id ends the search and is
 * reported in a NullPointerException, so either every field is filled or no binding exists.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ItemVoucherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as the private root returned by getRoot; bind fills it by casting,
   * not by lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A Guideline is a View inside the ConstraintLayout, so findViewById resolves it like the text
   * views.
   */
  @NonNull
  public final Guideline guideInfix;

  @NonNull
  public final TextView voucherAction;

  @NonNull
  public final TextView voucherFlag;

  @NonNull
  public final TextView voucherTime;

  @NonNull
  public final TextView voucherTitle;

  @NonNull
  public final TextView voucherValue;

  private ItemVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideInfix,
      @NonNull TextView voucherAction, @NonNull TextView voucherFlag, @NonNull TextView voucherTime,
      @NonNull TextView voucherTitle, @NonNull TextView voucherValue) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideInfix = guideInfix;
    this.voucherAction = voucherAction;
    this.voucherFlag = voucherFlag;
    this.voucherTime = voucherTime;
    this.voucherTitle = voucherTitle;
    this.voucherValue = voucherValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the parent only supplies layout
    // params, and attaching is a separate step.
    View root = inflater.inflate(R.layout.item_voucher_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any id is checked. No break can happen before id is first assigned below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // From here on, id holds the id being searched, so a break reports the first absent one; for
      // example, a missing voucherFlag skips voucherTime, voucherTitle and voucherValue.
      id = R.id.guide_infix;
      Guideline guideInfix = rootView.findViewById(id);
      if (guideInfix == null) {
        break missingId;
      }

      id = R.id.voucherAction;
      TextView voucherAction = rootView.findViewById(id);
      if (voucherAction == null) {
        break missingId;
      }

      id = R.id.voucherFlag;
      TextView voucherFlag = rootView.findViewById(id);
      if (voucherFlag == null) {
        break missingId;
      }

      id = R.id.voucherTime;
      TextView voucherTime = rootView.findViewById(id);
      if (voucherTime == null) {
        break missingId;
      }

      id = R.id.voucherTitle;
      TextView voucherTitle = rootView.findViewById(id);
      if (voucherTitle == null) {
        break missingId;
      }

      id = R.id.voucherValue;
      TextView voucherValue = rootView.findViewById(id);
      if (voucherValue == null) {
        break missingId;
      }

      // Casts the same root again, so getRoot and contentLayout return one object.
      return new ItemVoucherListBinding((ConstraintLayout) rootView, contentLayout, guideInfix,
          voucherAction, voucherFlag, voucherTime, voucherTitle, voucherValue);
    }
    // Names the missing id by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
