/*
 * Binds the coupon_skill_item layout to thirteen child views, including SkillProgressView and
 * SkillCountDownView, a Group and a ShapeableImageView. inflate builds the tree, optionally under
 * a parent, and bind checks each child in a fixed order. On the first missing child, bind throws a
 * NullPointerException carrying that ID's resource name. A returned binding keeps references into
 * that one inflated tree.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarex.higgses.R;
import com.zenlarex.higgses.ui.main.skill.view.SkillCountDownView;
import com.zenlarex.higgses.ui.main.skill.view.SkillProgressView;

public final class CouponSkillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references as one unit; it is
   * found by ID like any other child.
   */
  @NonNull
  public final Group groupEnd;

  @NonNull
  public final ShapeableImageView imageContent;

  @NonNull
  public final AppCompatImageView imageEnd;

  /**
   * findViewById returns these custom types already cast, so a layout entry of a different class
   * under this ID would fail with a ClassCastException at the assignment.
   */
  @NonNull
  public final SkillProgressView progressGoods;

  @NonNull
  public final SkillCountDownView skillCountDown;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFuture;

  @NonNull
  public final TextView tvGoodsLeft;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSkillCouponPrice;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  private CouponSkillItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEnd,
      @NonNull ShapeableImageView imageContent, @NonNull AppCompatImageView imageEnd,
      @NonNull SkillProgressView progressGoods, @NonNull SkillCountDownView skillCountDown,
      @NonNull TextView tvAlready, @NonNull TextView tvEnd, @NonNull TextView tvFuture,
      @NonNull TextView tvGoodsLeft, @NonNull TextView tvNormal,
      @NonNull TextView tvSkillCouponPrice, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupEnd = groupEnd;
    this.imageContent = imageContent;
    this.imageEnd = imageEnd;
    this.progressGoods = progressGoods;
    this.skillCountDown = skillCountDown;
    this.tvAlready = tvAlready;
    this.tvEnd = tvEnd;
    this.tvFuture = tvFuture;
    this.tvGoodsLeft = tvGoodsLeft;
    this.tvNormal = tvNormal;
    this.tvSkillCouponPrice = tvSkillCouponPrice;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters from the root's XML attributes are not generated until
    // the root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_skill_item, parent, false);
    // With attachToParent true, the root is added as the last child of parent; parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSkillItemBinding bind(@NonNull View rootView) {
    // Breaks to the error below on the first missing view.
    int id;
    missingId: {
      // The Group is checked first, so its ID is the one reported when several views are absent.
      id = R.id.groupEnd;
      Group groupEnd = rootView.findViewById(id);
      if (groupEnd == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ShapeableImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageEnd;
      AppCompatImageView imageEnd = rootView.findViewById(id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.progressGoods;
      SkillProgressView progressGoods = rootView.findViewById(id);
      if (progressGoods == null) {
        break missingId;
      }

      // id follows each lookup; for example, if skillCountDown is absent after progressGoods was
      // found, the break leaves id at R.id.skillCountDown and the message names it.
      id = R.id.skillCountDown;
      SkillCountDownView skillCountDown = rootView.findViewById(id);
      if (skillCountDown == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = rootView.findViewById(id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvFuture;
      TextView tvFuture = rootView.findViewById(id);
      if (tvFuture == null) {
        break missingId;
      }

      id = R.id.tvGoodsLeft;
      TextView tvGoodsLeft = rootView.findViewById(id);
      if (tvGoodsLeft == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvSkillCouponPrice;
      TextView tvSkillCouponPrice = rootView.findViewById(id);
      if (tvSkillCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The arguments follow the constructor
      // order, where eight TextViews sit side by side and a swap would still compile.
      return new CouponSkillItemBinding((ConstraintLayout) rootView, groupEnd, imageContent,
          imageEnd, progressGoods, skillCountDown, tvAlready, tvEnd, tvFuture, tvGoodsLeft,
          tvNormal, tvSkillCouponPrice, tvTimeTitle, tvTitle);
    }
    // No partial binding is returned. The exception carries only the first missing name, so fixing
    // one ID can reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
