/*
 * Binds the activity_integral_goods_detail layout by inflating it or taking an existing root. bind
 * resolves seventeen required views by id, one at a time in a fixed order, and stores them with
 * the root in final fields through the private constructor. If any lookup comes back null, no
 * instance is built and bind throws with that view's resource name. The two inflate overloads
 * differ only in whether a parent supplies layout params and receives the inflated root.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.ui.main.goods.view.ShapeCarView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

/**
 * View binding for the layout resource {@code activity_integral_goods_detail.xml}.
 */
public final class ActivityIntegralGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field type matches the cast done in bind, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final view fields are assigned once in the constructor and are never null, because bind
   * checks each lookup before constructing.
   */
  public final Flow flowSelect;

  public final Group groupOutSold;

  public final AppCompatImageView imageAdd;

  public final AppCompatImageView imageCover;

  public final AppCompatImageView imageOutSold;

  public final AppCompatImageView imageReduce;

  public final ShapeCarView shapeCar;

  public final TitleBar titleBar;

  public final TextView tvDes;

  public final TextView tvIntegral;

  public final TextView tvNormal;

  public final TextView tvOutSold;

  public final TextView tvSelectNum;

  public final TextView tvTitle;

  public final View viewLine;

  public final View viewTag;

  public final WebView webView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityIntegralGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowSelect, @NonNull Group groupOutSold, @NonNull AppCompatImageView imageAdd,
      @NonNull AppCompatImageView imageCover, @NonNull AppCompatImageView imageOutSold,
      @NonNull AppCompatImageView imageReduce, @NonNull ShapeCarView shapeCar,
      @NonNull TitleBar titleBar, @NonNull TextView tvDes, @NonNull TextView tvIntegral,
      @NonNull TextView tvNormal, @NonNull TextView tvOutSold, @NonNull TextView tvSelectNum,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewTag,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flowSelect = flowSelect;
    this.groupOutSold = groupOutSold;
    this.imageAdd = imageAdd;
    this.imageCover = imageCover;
    this.imageOutSold = imageOutSold;
    this.imageReduce = imageReduce;
    this.shapeCar = shapeCar;
    this.titleBar = titleBar;
    this.tvDes = tvDes;
    this.tvIntegral = tvIntegral;
    this.tvNormal = tvNormal;
    this.tvOutSold = tvOutSold;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTag = viewTag;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself; any attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_integral_goods_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The root is already in the parent at this point when attachToParent is true, even if bind
    // then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception below can name the missing view.
    int id;
    // A break leaves the block with id set to the first view that was not found, skipping the
    // constructor call and reaching the exception.
    missingId: {
      id = R.id.flowSelect;
      // Matches rootView or any descendant with this id. The result is cast to the declared type,
      // so a view of a different class throws ClassCastException instead of being reported as
      // missing.
      Flow flowSelect = rootView.findViewById(id);
      if (flowSelect == null) {
        break missingId;
      }

      id = R.id.groupOutSold;
      Group groupOutSold = rootView.findViewById(id);
      if (groupOutSold == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      AppCompatImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageCover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageOutSold;
      AppCompatImageView imageOutSold = rootView.findViewById(id);
      if (imageOutSold == null) {
        break missingId;
      }

      id = R.id.imageReduce;
      AppCompatImageView imageReduce = rootView.findViewById(id);
      if (imageReduce == null) {
        break missingId;
      }

      id = R.id.shapeCar;
      ShapeCarView shapeCar = rootView.findViewById(id);
      if (shapeCar == null) {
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

      id = R.id.tvIntegral;
      // Example: if every view up to tvDes is found but tvIntegral is absent, the block exits here
      // and later views such as tvNormal are never looked up.
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvOutSold;
      TextView tvOutSold = rootView.findViewById(id);
      if (tvOutSold == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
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
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was given a
      // different kind of root.
      return new ActivityIntegralGoodsDetailBinding((ConstraintLayout) rootView, flowSelect,
          groupOutSold, imageAdd, imageCover, imageOutSold, imageReduce, shapeCar, titleBar, tvDes,
          tvIntegral, tvNormal, tvOutSold, tvSelectNum, tvTitle, viewLine, viewTag, webView);
    }
    // Produces a readable package:type/entry name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
