/*
 * Inflates or wraps the fragment_home_tab layout and resolves its eight views into public final
 * fields. The inflate overloads delegate to bind. bind checks each id in a fixed order and either
 * constructs the binding or throws, naming the first id it did not find. The fields are filled
 * once in the private constructor and never reassigned, so one binding instance stays tied to the
 * view tree it was built from.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.statusbar.StatusBarView;

public final class FragmentHomeTabBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, returned by getRoot so a host can use it as its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View viewSign;

  private FragmentHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull StatusBarView statusbar, @NonNull TextView tvCalendar,
      @NonNull TextView tvHomeTitle, @NonNull TextView tvSearch, @NonNull TextView tvSign,
      @NonNull View viewSign) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.statusbar = statusbar;
    this.tvCalendar = tvCalendar;
    this.tvHomeTitle = tvHomeTitle;
    this.tvSearch = tvSearch;
    this.tvSign = tvSign;
    this.viewSign = viewSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so that the returned view is the layout root; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the parent must then be non-null or addView
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycleView;
      // findViewById looks at rootView itself and then its descendants, so each id must be unique
      // enough that the first match is the intended view.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.viewSign;
      View viewSign = rootView.findViewById(id);
      if (viewSign == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentHomeTabBinding((ConstraintLayout) rootView, recycleView, smartRefresh,
          statusbar, tvCalendar, tvHomeTitle, tvSearch, tvSign, viewSign);
    }
    // Only the first missing id is reported. If both tvSign and viewSign are absent, the message
    // names tvSign because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
