/*
 * Collects the eleven required child views of the search layout into one object with final public
 * fields, held under a ConstraintLayout root. An inflate overload builds the layout and hands its
 * root to bind, or bind can be called directly on an existing hierarchy. bind looks up each child
 * by id in a fixed order and stops at the first absent one. The caller therefore either receives a
 * binding in which every field is non-null or gets a NullPointerException naming the missing id.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.statusbar.StatusBarView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of the views it
   * references, not of a container around them.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final AppCompatImageView imageDelete;

  /**
   * recycleViewHistory and recycleViewSearch have separate ids and are bound as separate fields.
   * Nothing here gives either one an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleViewHistory;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null references.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull Group groupHistory,
      @NonNull AppCompatImageView imageDelete, @NonNull RecyclerView recycleViewHistory,
      @NonNull RecyclerView recycleViewSearch, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull StatusBarView statusBar, @NonNull TitleBar titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvSearchTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupHistory = groupHistory;
    this.imageDelete = imageDelete;
    this.recycleViewHistory = recycleViewHistory;
    this.recycleViewSearch = recycleViewSearch;
    this.smartRefresh = smartRefresh;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvSearchTitle = tvSearchTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-free overload: nothing supplies layout params, and the returned root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root. A given parent is
    // used only to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent in this branch; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view is reported after the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      // The lookup result is cast to Group on assignment. A view of another type under
      // groupHistory throws ClassCastException instead of breaking to the error below.
      Group groupHistory = rootView.findViewById(id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      AppCompatImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.recycleViewHistory;
      RecyclerView recycleViewHistory = rootView.findViewById(id);
      if (recycleViewHistory == null) {
        break missingId;
      }

      id = R.id.recycleViewSearch;
      RecyclerView recycleViewSearch = rootView.findViewById(id);
      if (recycleViewSearch == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a ConstraintLayout or
      // this cast throws.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, groupHistory,
          imageDelete, recycleViewHistory, recycleViewSearch, smartRefresh, statusBar, titleBar,
          tvCancel, tvSearchTitle, viewLine);
    }
    // Builds the message from the resource name, for example com.zenlarex.higgses:id/etSearch when
    // the search field is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
