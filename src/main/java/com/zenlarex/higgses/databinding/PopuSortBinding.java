/*
 * Wraps the view tree of R.layout.popu_sort, a LinearLayoutCompat with two text views held in
 * tvASC and tvDESC. inflate builds the tree and calls bind, which finds both views in order and
 * throws on the first one missing. Instances exist only through bind, because the constructor is
 * private.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class PopuSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvASC;

  @NonNull
  public final TextView tvDESC;

  private PopuSortBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvASC,
      @NonNull TextView tvDESC) {
    this.rootView = rootView;
    this.tvASC = tvASC;
    this.tvDESC = tvDESC;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so this returns the inflated root and uses parent only
    // for layout params. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.popu_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSortBinding bind(@NonNull View rootView) {
    // tvASC is resolved first. If both views are absent, the message names R.id.tvASC, and the
    // second lookup never runs.
    TextView tvASC = rootView.findViewById(R.id.tvASC);
    if (tvASC == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvASC)));
    }

    TextView tvDESC = rootView.findViewById(R.id.tvDESC);
    if (tvDESC == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvDESC)));
    }

    // The root must be a LinearLayoutCompat for this cast to succeed.
    return new PopuSortBinding((LinearLayoutCompat) rootView, tvASC, tvDESC);
  }
}
