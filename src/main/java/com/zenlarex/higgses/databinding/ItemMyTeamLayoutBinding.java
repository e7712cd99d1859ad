/*
 * Gives typed access to the eleven child views of the item_my_team_layout layout under its
 * ConstraintLayout root: a plain View, an ImageView, a ShapeableImageView and eight TextViews. The
 * inflate overloads create the tree and delegate to bind, which checks the ids one by one in a
 * fixed order and throws on the first absent one. An instance is only made once all lookups
 * succeed, so callers can use every public field without null checks.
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

public final class ItemMyTeamLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView saleLevel;

  @NonNull
  public final TextView tvCurrentPv;

  @NonNull
  public final TextView tvCurrentPvTip;

  @NonNull
  public final TextView tvLastPv;

  @NonNull
  public final TextView tvLastPvTip;

  @NonNull
  public final TextView tvTotalPv;

  @NonNull
  public final TextView tvTotalPvTip;

  /**
   * Bind assigns the found view to this type without an instanceof check, so a view with this id
   * of another class fails there with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView userNumber;

  private ItemMyTeamLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView saleLevel, @NonNull TextView tvCurrentPv,
      @NonNull TextView tvCurrentPvTip, @NonNull TextView tvLastPv, @NonNull TextView tvLastPvTip,
      @NonNull TextView tvTotalPv, @NonNull TextView tvTotalPvTip,
      @NonNull ShapeableImageView userAvatar, @NonNull TextView userNickname,
      @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.saleLevel = saleLevel;
    this.tvCurrentPv = tvCurrentPv;
    this.tvCurrentPvTip = tvCurrentPvTip;
    this.tvLastPv = tvLastPv;
    this.tvLastPvTip = tvLastPvTip;
    this.tvTotalPv = tvTotalPv;
    this.tvTotalPvTip = tvTotalPvTip;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_team_layout, parent, false);
    if (attachToParent) {
      // Added explicitly because the inflater was told not to attach; a null parent here makes
      // addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in this order; if both tv_last_pv and userNickname were absent, the break
      // at tv_last_pv fires first and the message names only that id.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.saleLevel;
      ImageView saleLevel = rootView.findViewById(id);
      if (saleLevel == null) {
        break missingId;
      }

      id = R.id.tv_current_pv;
      TextView tvCurrentPv = rootView.findViewById(id);
      if (tvCurrentPv == null) {
        break missingId;
      }

      id = R.id.tv_current_pv_tip;
      TextView tvCurrentPvTip = rootView.findViewById(id);
      if (tvCurrentPvTip == null) {
        break missingId;
      }

      id = R.id.tv_last_pv;
      TextView tvLastPv = rootView.findViewById(id);
      if (tvLastPv == null) {
        break missingId;
      }

      id = R.id.tv_last_pv_tip;
      TextView tvLastPvTip = rootView.findViewById(id);
      if (tvLastPvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_pv;
      TextView tvTotalPv = rootView.findViewById(id);
      if (tvTotalPv == null) {
        break missingId;
      }

      id = R.id.tv_total_pv_tip;
      TextView tvTotalPvTip = rootView.findViewById(id);
      if (tvTotalPvTip == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.userNumber;
      TextView userNumber = rootView.findViewById(id);
      if (userNumber == null) {
        break missingId;
      }

      // The private constructor is only called here, after all eleven lookups succeeded.
      return new ItemMyTeamLayoutBinding((ConstraintLayout) rootView, divider, saleLevel,
          tvCurrentPv, tvCurrentPvTip, tvLastPv, tvLastPvTip, tvTotalPv, tvTotalPvTip, userAvatar,
          userNickname, userNumber);
    }
    // getResourceName turns the numeric id into its readable name, so the message shows which
    // entry is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
