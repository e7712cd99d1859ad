/*
 * Gives typed access to the views of the activity_my_team layout. The ConstraintLayout root holds
 * a status bar, a title bar, a user header block, paired value and tip text views for several
 * counters, and a tab layout above a ViewPager2. Instances come only from bind, directly or
 * through either inflate overload. bind looks up each view id in the order of the fields and
 * constructs the binding only after every lookup succeeds. Once built, the binding's fields never
 * change, and every one holds a non-null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.statusbar.StatusBarView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the layout may use any widget type for this id without breaking
   * the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView saleLevel;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrentPv;

  @NonNull
  public final TextView tvCurrentPvTip;

  @NonNull
  public final TextView tvLastPv;

  @NonNull
  public final TextView tvLastPvTip;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvTeamCountTip;

  @NonNull
  public final TextView tvTotalPv;

  @NonNull
  public final TextView tvTotalPvTip;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * A nested ConstraintLayout distinct from the root; both are exposed, the root only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final ImageView userMore;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView userNumber;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters are positional and eleven of them are TextViews, so a reordering in the call
   * from bind would still compile while binding text to the wrong field.
   */
  private ActivityMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView saleLevel, @NonNull StatusBarView statusBar, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvCurrentPv, @NonNull TextView tvCurrentPvTip,
      @NonNull TextView tvLastPv, @NonNull TextView tvLastPvTip, @NonNull TextView tvTeamCount,
      @NonNull TextView tvTeamCountTip, @NonNull TextView tvTotalPv, @NonNull TextView tvTotalPvTip,
      @NonNull ShapeableImageView userAvatar, @NonNull ConstraintLayout userInfo,
      @NonNull ImageView userMore, @NonNull TextView userNickname, @NonNull TextView userNumber,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.saleLevel = saleLevel;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCurrentPv = tvCurrentPv;
    this.tvCurrentPvTip = tvCurrentPvTip;
    this.tvLastPv = tvLastPv;
    this.tvLastPvTip = tvLastPvTip;
    this.tvTeamCount = tvTeamCount;
    this.tvTeamCountTip = tvTeamCountTip;
    this.tvTotalPv = tvTotalPv;
    this.tvTotalPvTip = tvTotalPvTip;
    this.userAvatar = userAvatar;
    this.userInfo = userInfo;
    this.userMore = userMore;
    this.userNickname = userNickname;
    this.userNumber = userNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the root returned is the layout's own ConstraintLayout, as
    // bind's cast requires, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.divider;
      // The lookup covers the root and every descendant, and a view found with the right id but a
      // type that does not match its variable raises ClassCastException at that assignment.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.saleLevel;
      ImageView saleLevel = rootView.findViewById(id);
      if (saleLevel == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This resource id uses underscores while the field is camel case, so renaming the id in the
      // layout means changing this R reference, not the field name.
      id = R.id.tv_current_pv;
      TextView tvCurrentPv = rootView.findViewById(id);
      if (tvCurrentPv == null) {
        break missingId;
      }

      id = R.id.tv_current_pv_tip;
      TextView tvCurrentPvTip = rootView.findViewById(id);
      if (tvCurrentPvTip == null) {
        break missingId;
      }

      id = R.id.tv_last_pv;
      TextView tvLastPv = rootView.findViewById(id);
      if (tvLastPv == null) {
        break missingId;
      }

      id = R.id.tv_last_pv_tip;
      TextView tvLastPvTip = rootView.findViewById(id);
      if (tvLastPvTip == null) {
        break missingId;
      }

      id = R.id.tv_team_count;
      TextView tvTeamCount = rootView.findViewById(id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.tv_team_count_tip;
      TextView tvTeamCountTip = rootView.findViewById(id);
      if (tvTeamCountTip == null) {
        break missingId;
      }

      id = R.id.tv_total_pv;
      TextView tvTotalPv = rootView.findViewById(id);
      if (tvTotalPv == null) {
        break missingId;
      }

      id = R.id.tv_total_pv_tip;
      TextView tvTotalPvTip = rootView.findViewById(id);
      if (tvTotalPvTip == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userInfo;
      ConstraintLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // Here too the lookup id, user_more, differs in form from the field name userMore.
      id = R.id.user_more;
      ImageView userMore = rootView.findViewById(id);
      if (userMore == null) {
        break missingId;
      }

      id = R.id.userNickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.userNumber;
      TextView userNumber = rootView.findViewById(id);
      if (userNumber == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager2 is looked up last, so a layout missing it passes all eighteen earlier
      // checks before the break.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; keep the two lists aligned
      // when adding or removing a view.
      return new ActivityMyTeamBinding((ConstraintLayout) rootView, divider, saleLevel, statusBar,
          tabLayout, titleBar, tvCurrentPv, tvCurrentPvTip, tvLastPv, tvLastPvTip, tvTeamCount,
          tvTeamCountTip, tvTotalPv, tvTotalPvTip, userAvatar, userInfo, userMore, userNickname,
          userNumber, viewPager);
    }
    // For example, a layout without tv_last_pv_tip breaks with id set to R.id.tv_last_pv_tip, and
    // the message ends in "<package>:id/tv_last_pv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
