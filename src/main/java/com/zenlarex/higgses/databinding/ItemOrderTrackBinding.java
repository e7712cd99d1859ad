/*
 * Binds the order-track item, whose FrameLayout root holds a RecyclerView for goods, a
 * track-number area and two text views. Both inflate overloads pass the new root to bind. bind
 * finds four ids in order, casts the root instead of looking it up, and throws a
 * NullPointerException naming the first id it cannot find. rootLayout and the private root are one
 * object.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ItemOrderTrackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView goodsListView;

  /**
   * The same FrameLayout that getRoot returns; bind fills it by casting the root, not through
   * findViewById.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout trackNumLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTrackStatus;

  private ItemOrderTrackBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView goodsListView, @NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout trackNumLayout, @NonNull TextView tvNum,
      @NonNull TextView tvTrackStatus) {
    this.rootView = rootView;
    this.goodsListView = goodsListView;
    this.rootLayout = rootLayout;
    this.trackNumLayout = trackNumLayout;
    this.tvNum = tvNum;
    this.tvTrackStatus = tvTrackStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind gets the layout root rather than the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_order_track, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id is the id whose lookup failed, because each step assigns it before
    // searching.
    missingId: {
      id = R.id.goods_list_view;
      RecyclerView goodsListView = rootView.findViewById(id);
      if (goodsListView == null) {
        break missingId;
      }

      // Runs after goods_list_view is found, so a root that is not a FrameLayout throws
      // ClassCastException here, before the remaining three lookups.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.track_num_layout;
      ConstraintLayout trackNumLayout = rootView.findViewById(id);
      if (trackNumLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_track_status;
      TextView tvTrackStatus = rootView.findViewById(id);
      if (tvTrackStatus == null) {
        break missingId;
      }

      return new ItemOrderTrackBinding((FrameLayout) rootView, goodsListView, rootLayout,
          trackNumLayout, tvNum, tvTrackStatus);
    }
    // Builds the exception text from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
