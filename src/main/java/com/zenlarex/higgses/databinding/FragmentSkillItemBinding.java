/*
 * Binds the skill item layout, whose root is itself a SmartRefreshLayout wrapping a RecyclerView.
 * inflate creates the tree and passes it to bind. bind checks only the recycler by id, because the
 * refresh layout is the root.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarex.higgses.R;

/** @noinspection ALL*/
public final class FragmentSkillItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds the same object as rootView; both are set from the one view passed to bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentSkillItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attaching is asked for, the addView below does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id lookup here; if it fails, id already names recycleView for the
      // exception message.
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // SmartRefreshLayout. No null check is needed because rootView is the argument itself.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentSkillItemBinding((SmartRefreshLayout) rootView, recycleView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
