/*
 * Binds dialog_shop_car, a ConstraintLayout root with a RecyclerView, a ShapeCarView, clear and
 * title text views, and a line view. inflate builds the tree, and bind resolves the five children
 * by id in order. bind throws NullPointerException with the name of the first missing child. The
 * ShapeCarView type and the recycleView, shapeCar and viewLine ids also appear in
 * FragmentGoodsItemBinding.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.ui.main.goods.view.ShapeCarView;

public final class DialogShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * findViewById returns this view already typed. A view with this id but of a different class
   * would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShapeCarView shapeCar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, since no subtype is needed to require its presence.
   */
  @NonNull
  public final View viewLine;

  private DialogShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull ShapeCarView shapeCar, @NonNull TextView tvClear,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.shapeCar = shapeCar;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation. The separate addView lets the method bind and return
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // Checked after recycleView; if both are absent, the error names recycleView.
      id = R.id.shapeCar;
      ShapeCarView shapeCar = rootView.findViewById(id);
      if (shapeCar == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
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

      return new DialogShopCarBinding((ConstraintLayout) rootView, recycleView, shapeCar, tvClear,
          tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
