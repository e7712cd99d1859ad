/*
 * Binds the delivery-address block of a screen, with name, phone, detail, default-label and
 * empty-state text views, an edit image and two plain views, all under a ConstraintLayout root.
 * Both inflate overloads create the tree and pass its root to bind. bind resolves eight ids in a
 * fixed order and stops at the first that is absent, reporting it in a NullPointerException.
 * Either every field refers to a view in the one tree, or no binding is made. Text for a filled
 * address and for the empty state sit side by side in the same binding.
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

public final class LayoutDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addrDefaultLabel;

  @NonNull
  public final TextView addrDetail;

  @NonNull
  public final TextView addrEmpty;

  /**
   * Typed as View, so any view class under addr_icon_bg satisfies the lookup.
   */
  @NonNull
  public final View addrIconBg;

  @NonNull
  public final ImageView addrModify;

  @NonNull
  public final TextView addrName;

  @NonNull
  public final TextView addrPhone;

  /**
   * Also a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View addrVerticalMidDivider;

  private LayoutDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addrDefaultLabel, @NonNull TextView addrDetail, @NonNull TextView addrEmpty,
      @NonNull View addrIconBg, @NonNull ImageView addrModify, @NonNull TextView addrName,
      @NonNull TextView addrPhone, @NonNull View addrVerticalMidDivider) {
    this.rootView = rootView;
    this.addrDefaultLabel = addrDefaultLabel;
    this.addrDetail = addrDetail;
    this.addrEmpty = addrEmpty;
    this.addrIconBg = addrIconBg;
    this.addrModify = addrModify;
    this.addrName = addrName;
    this.addrPhone = addrPhone;
    this.addrVerticalMidDivider = addrVerticalMidDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the returned view as
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_delivery_address, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the first missing view;
    // for example, if addr_modify is absent, the last three lookups never run.
    missingId: {
      id = R.id.addr_default_label;
      TextView addrDefaultLabel = rootView.findViewById(id);
      if (addrDefaultLabel == null) {
        break missingId;
      }

      id = R.id.addr_detail;
      TextView addrDetail = rootView.findViewById(id);
      if (addrDetail == null) {
        break missingId;
      }

      id = R.id.addr_empty;
      TextView addrEmpty = rootView.findViewById(id);
      if (addrEmpty == null) {
        break missingId;
      }

      // A lookup typed as View succeeds for whatever view carries this id.
      id = R.id.addr_icon_bg;
      View addrIconBg = rootView.findViewById(id);
      if (addrIconBg == null) {
        break missingId;
      }

      id = R.id.addr_modify;
      ImageView addrModify = rootView.findViewById(id);
      if (addrModify == null) {
        break missingId;
      }

      id = R.id.addr_name;
      TextView addrName = rootView.findViewById(id);
      if (addrName == null) {
        break missingId;
      }

      id = R.id.addr_phone;
      TextView addrPhone = rootView.findViewById(id);
      if (addrPhone == null) {
        break missingId;
      }

      id = R.id.addr_vertical_mid_divider;
      View addrVerticalMidDivider = rootView.findViewById(id);
      if (addrVerticalMidDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here, after
      // all eight lookups succeed.
      return new LayoutDeliveryAddressBinding((ConstraintLayout) rootView, addrDefaultLabel,
          addrDetail, addrEmpty, addrIconBg, addrModify, addrName, addrPhone,
          addrVerticalMidDivider);
    }
    // Reached only through a break; the message gives the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
