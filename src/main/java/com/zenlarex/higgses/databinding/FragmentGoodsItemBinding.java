/*
 * Binds fragment_goods_item, a ConstraintLayout root with several children. For price and for
 * sales it holds a Flow helper, an AppCompatImageView and a text view. It also holds a
 * RecyclerView, a SmartRefreshLayout, a ShapeCarView and a line view. inflate builds the tree, and
 * bind resolves the ten children by id in a fixed order, throwing NullPointerException naming the
 * first one missing. The fields hand callers typed references; the class itself sets no state on
 * them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarex.higgses.R;
import com.zenlarex.higgses.ui.main.goods.view.ShapeCarView;

public final class FragmentGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Flow is a helper, but it is still a View found by id like the others. It
   * must be present in the layout for bind to succeed.
   */
  @NonNull
  public final Flow groupPrice;

  @NonNull
  public final Flow groupSales;

  @NonNull
  public final AppCompatImageView imagePriceDown;

  @NonNull
  public final AppCompatImageView imageSalesDown;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeCarView shapeCar;

  /**
   * Refresh container from the SmartRefreshLayout library; no listener is set on it here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final View viewLine;

  private FragmentGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Flow groupPrice,
      @NonNull Flow groupSales, @NonNull AppCompatImageView imagePriceDown,
      @NonNull AppCompatImageView imageSalesDown, @NonNull RecyclerView recycleView,
      @NonNull ShapeCarView shapeCar, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvPrice, @NonNull TextView tvSales, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
    this.groupSales = groupSales;
    this.imagePriceDown = imagePriceDown;
    this.imageSalesDown = imageSalesDown;
    this.recycleView = recycleView;
    this.shapeCar = shapeCar;
    this.smartRefresh = smartRefresh;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root, not the parent.
    // attachToParent true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Runs ten lookups in field order. For example, if groupPrice through recycleView resolve but
    // shapeCar does not, id ends as R.id.shapeCar. The later smartRefresh, tvPrice, tvSales and
    // viewLine checks never run.
    missingId: {
      id = R.id.groupPrice;
      Flow groupPrice = rootView.findViewById(id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.groupSales;
      Flow groupSales = rootView.findViewById(id);
      if (groupSales == null) {
        break missingId;
      }

      id = R.id.imagePriceDown;
      AppCompatImageView imagePriceDown = rootView.findViewById(id);
      if (imagePriceDown == null) {
        break missingId;
      }

      id = R.id.imageSalesDown;
      AppCompatImageView imageSalesDown = rootView.findViewById(id);
      if (imageSalesDown == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.shapeCar;
      ShapeCarView shapeCar = rootView.findViewById(id);
      if (shapeCar == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The lookup is typed, so a view with id smartRefresh of another class causes
      // ClassCastException here rather than the missing-view exception.
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All ten children were found; the root cast still needs a ConstraintLayout.
      return new FragmentGoodsItemBinding((ConstraintLayout) rootView, groupPrice, groupSales,
          imagePriceDown, imageSalesDown, recycleView, shapeCar, smartRefresh, tvPrice, tvSales,
          viewLine);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
