/*
 * Inflates or wraps the home_classification_item layout, a ConstraintLayout root with twelve
 * required children. They come in four sets, one Flow, one AppCompatImageView and one TextView per
 * suffix: CollectionArea, GoodsSkill, Ingots and Redeem. Both inflate overloads end in bind, which
 * finds the twelve children by id and builds the holder only if all are present; otherwise it
 * throws before any instance exists. The public fields therefore never hold null.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

@SuppressWarnings("CanBeFinal")
public final class HomeClassificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Flow fields are ConstraintLayout virtual-layout helpers. bind looks them up by id
   * like ordinary views, so a layout missing one fails just as for a missing TextView.
   */
  @NonNull
  public final Flow flowCollectionArea;

  @NonNull
  public final Flow flowGoodsSkill;

  @NonNull
  public final Flow flowIngots;

  @NonNull
  public final Flow flowRedeem;

  @NonNull
  public final AppCompatImageView imageCollectionArea;

  @NonNull
  public final AppCompatImageView imageGoodsSkill;

  @NonNull
  public final AppCompatImageView imageIngots;

  @NonNull
  public final AppCompatImageView imageRedeem;

  @NonNull
  public final TextView tvCollectionArea;

  @NonNull
  public final TextView tvGoodsSkill;

  @NonNull
  public final TextView tvIngots;

  @NonNull
  public final TextView tvRedeem;

  /**
   * Private and reached only through bind. A new child view needs a field, a parameter here, an
   * assignment and a lookup in bind, passed in matching argument order.
   */
  private HomeClassificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowCollectionArea, @NonNull Flow flowGoodsSkill, @NonNull Flow flowIngots,
      @NonNull Flow flowRedeem, @NonNull AppCompatImageView imageCollectionArea,
      @NonNull AppCompatImageView imageGoodsSkill, @NonNull AppCompatImageView imageIngots,
      @NonNull AppCompatImageView imageRedeem, @NonNull TextView tvCollectionArea,
      @NonNull TextView tvGoodsSkill, @NonNull TextView tvIngots, @NonNull TextView tvRedeem) {
    this.rootView = rootView;
    this.flowCollectionArea = flowCollectionArea;
    this.flowGoodsSkill = flowGoodsSkill;
    this.flowIngots = flowIngots;
    this.flowRedeem = flowRedeem;
    this.imageCollectionArea = imageCollectionArea;
    this.imageGoodsSkill = imageGoodsSkill;
    this.imageIngots = imageIngots;
    this.imageRedeem = imageRedeem;
    this.tvCollectionArea = tvCollectionArea;
    this.tvGoodsSkill = tvGoodsSkill;
    this.tvIngots = tvIngots;
    this.tvRedeem = tvRedeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_classification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClassificationItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the missing view.
    int id;
    // Each failed lookup leaves id on that view, and break skips every later lookup. With
    // flowIngots absent: flowCollectionArea and flowGoodsSkill are found, id is R.id.flowIngots,
    // and the nine later lookups are skipped. The message names flowIngots even if other views are
    // missing too.
    missingId: {
      id = R.id.flowCollectionArea;
      Flow flowCollectionArea = rootView.findViewById(id);
      if (flowCollectionArea == null) {
        break missingId;
      }

      id = R.id.flowGoodsSkill;
      Flow flowGoodsSkill = rootView.findViewById(id);
      if (flowGoodsSkill == null) {
        break missingId;
      }

      id = R.id.flowIngots;
      Flow flowIngots = rootView.findViewById(id);
      if (flowIngots == null) {
        break missingId;
      }

      id = R.id.flowRedeem;
      Flow flowRedeem = rootView.findViewById(id);
      if (flowRedeem == null) {
        break missingId;
      }

      id = R.id.imageCollectionArea;
      AppCompatImageView imageCollectionArea = rootView.findViewById(id);
      if (imageCollectionArea == null) {
        break missingId;
      }

      id = R.id.imageGoodsSkill;
      AppCompatImageView imageGoodsSkill = rootView.findViewById(id);
      if (imageGoodsSkill == null) {
        break missingId;
      }

      id = R.id.imageIngots;
      AppCompatImageView imageIngots = rootView.findViewById(id);
      if (imageIngots == null) {
        break missingId;
      }

      id = R.id.imageRedeem;
      AppCompatImageView imageRedeem = rootView.findViewById(id);
      if (imageRedeem == null) {
        break missingId;
      }

      id = R.id.tvCollectionArea;
      TextView tvCollectionArea = rootView.findViewById(id);
      if (tvCollectionArea == null) {
        break missingId;
      }

      id = R.id.tvGoodsSkill;
      TextView tvGoodsSkill = rootView.findViewById(id);
      if (tvGoodsSkill == null) {
        break missingId;
      }

      id = R.id.tvIngots;
      TextView tvIngots = rootView.findViewById(id);
      if (tvIngots == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = rootView.findViewById(id);
      if (tvRedeem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all twelve lookups have succeeded.
      return new HomeClassificationItemBinding((ConstraintLayout) rootView, flowCollectionArea,
          flowGoodsSkill, flowIngots, flowRedeem, imageCollectionArea, imageGoodsSkill, imageIngots,
          imageRedeem, tvCollectionArea, tvGoodsSkill, tvIngots, tvRedeem);
    }
    // Reached only by a break. The resource name, in package:type/entry form, makes the
    // NullPointerException message point at the absent layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
