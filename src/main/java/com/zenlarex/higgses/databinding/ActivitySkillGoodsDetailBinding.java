/*
 * Gives typed, final references to the fourteen required views of the skill goods detail layout,
 * whose root is a LinearLayoutCompat. Callers create an instance through an inflate overload,
 * which inflates the layout and forwards the root to bind, or through bind on a hierarchy inflated
 * elsewhere. bind resolves each id in a fixed sequence, stops at the first one missing and throws
 * a NullPointerException carrying its resource name. Only when every lookup succeeds does it run
 * the private constructor.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.ui.main.skill.view.SkillProgressView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivitySkillGoodsDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to it. getRoot returns this same
   * object on every call.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final SkillProgressView progressSkillGoods;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkillFallPrice;

  @NonNull
  public final TextView tvSkillGoodsLeft;

  @NonNull
  public final TextView tvSkillPV;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvSkillTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTag;

  /**
   * A WebView held only by reference. Nothing here loads content into it or manages its lifecycle.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so bind, which has already checked each argument for null, is the only caller.
   */
  private ActivitySkillGoodsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageCover, @NonNull SkillProgressView progressSkillGoods,
      @NonNull TitleBar titleBar, @NonNull TextView tvDes, @NonNull TextView tvSkill,
      @NonNull TextView tvSkillFallPrice, @NonNull TextView tvSkillGoodsLeft,
      @NonNull TextView tvSkillPV, @NonNull TextView tvSkillPrice, @NonNull TextView tvSkillTime,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewTag,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.progressSkillGoods = progressSkillGoods;
    this.titleBar = titleBar;
    this.tvDes = tvDes;
    this.tvSkill = tvSkill;
    this.tvSkillFallPrice = tvSkillFallPrice;
    this.tvSkillGoodsLeft = tvSkillGoodsLeft;
    this.tvSkillPV = tvSkillPV;
    this.tvSkillPrice = tvSkillPrice;
    this.tvSkillTime = tvSkillTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTag = viewTag;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the overload below with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout root
    // itself. The parent only lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_skill_goods_detail, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; with null, addView throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySkillGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // imageCover is checked first. If it and tvTitle are both absent, the message names
      // imageCover.
      id = R.id.imageCover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.progressSkillGoods;
      SkillProgressView progressSkillGoods = rootView.findViewById(id);
      if (progressSkillGoods == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSkill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tvSkillFallPrice;
      TextView tvSkillFallPrice = rootView.findViewById(id);
      if (tvSkillFallPrice == null) {
        break missingId;
      }

      id = R.id.tvSkillGoodsLeft;
      TextView tvSkillGoodsLeft = rootView.findViewById(id);
      if (tvSkillGoodsLeft == null) {
        break missingId;
      }

      id = R.id.tvSkillPV;
      TextView tvSkillPV = rootView.findViewById(id);
      if (tvSkillPV == null) {
        break missingId;
      }

      id = R.id.tvSkillPrice;
      TextView tvSkillPrice = rootView.findViewById(id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      id = R.id.tvSkillTime;
      TextView tvSkillTime = rootView.findViewById(id);
      if (tvSkillTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView lookup comes last, so any other missing view is reported before this one.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The cast still throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ActivitySkillGoodsDetailBinding((LinearLayoutCompat) rootView, imageCover,
          progressSkillGoods, titleBar, tvDes, tvSkill, tvSkillFallPrice, tvSkillGoodsLeft,
          tvSkillPV, tvSkillPrice, tvSkillTime, tvTitle, viewLine, viewTag, webView);
    }
    // For example, if tvSkillPrice is the first view not found, the resource name is
    // com.zenlarex.higgses:id/tvSkillPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
