/*
 * Holds typed references to the top view of the item_delivery_address layout and seven views
 * inside it: four text views, two image views and a divider. Both inflate overloads end in bind,
 * which looks up each id in turn, throws on the first missing one, and only then calls the private
 * constructor, so an instance never holds a null view.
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

public final class ItemDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addrDefaultLabel;

  @NonNull
  public final ImageView addrDelete;

  @NonNull
  public final TextView addrDetail;

  @NonNull
  public final ImageView addrEdit;

  @NonNull
  public final TextView addrName;

  @NonNull
  public final TextView addrPhone;

  /**
   * Typed as plain View, so bind accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  private ItemDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addrDefaultLabel, @NonNull ImageView addrDelete,
      @NonNull TextView addrDetail, @NonNull ImageView addrEdit, @NonNull TextView addrName,
      @NonNull TextView addrPhone, @NonNull View divider) {
    this.rootView = rootView;
    this.addrDefaultLabel = addrDefaultLabel;
    this.addrDelete = addrDelete;
    this.addrDetail = addrDetail;
    this.addrEdit = addrEdit;
    this.addrName = addrName;
    this.addrPhone = addrPhone;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters have no container to resolve against,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block with id naming that view; the order
    // matches the fields, so addr_default_label is reported first if several are absent.
    missingId: {
      id = R.id.addr_default_label;
      TextView addrDefaultLabel = rootView.findViewById(id);
      if (addrDefaultLabel == null) {
        break missingId;
      }

      id = R.id.addr_delete;
      ImageView addrDelete = rootView.findViewById(id);
      if (addrDelete == null) {
        break missingId;
      }

      id = R.id.addr_detail;
      TextView addrDetail = rootView.findViewById(id);
      if (addrDetail == null) {
        break missingId;
      }

      id = R.id.addr_edit;
      ImageView addrEdit = rootView.findViewById(id);
      if (addrEdit == null) {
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

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // view is not a ConstraintLayout.
      return new ItemDeliveryAddressBinding((ConstraintLayout) rootView, addrDefaultLabel,
          addrDelete, addrDetail, addrEdit, addrName, addrPhone, divider);
    }
    // Gives the package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
