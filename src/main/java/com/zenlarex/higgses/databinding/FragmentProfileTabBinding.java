/*
 * Gives the profile tab screen typed, non-null access to 24 views under a ConstraintLayout root.
 * These range from plain TextViews and LinearLayouts to a RecyclerView, a ShapeableImageView and
 * the app's StatusBarView and TitleBar. A caller either inflates the layout, which then binds it,
 * or binds a tree that is already inflated. bind resolves the 24 ids one at a time in alphabetical
 * field order. It stops at the first miss with a NullPointerException naming that id, so no partly
 * filled instance is ever built. The fields are final and hold the very view objects found in the
 * tree, so changes made through them show in that tree.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.statusbar.StatusBarView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

/** @noinspection ALL*/
public final class FragmentProfileTabBinding implements ViewBinding {
  /**
   * Not the same view as userInfo, which is a nested ConstraintLayout found by id. This field is
   * the root passed to bind and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allowanceFlag;

  @NonNull
  public final LinearLayout allowanceLayout;

  @NonNull
  public final TextView allowanceText;

  @NonNull
  public final TextView cultivateBonusFlag;

  @NonNull
  public final LinearLayout cultivateBonusLayout;

  @NonNull
  public final TextView cultivateBonusText;

  @NonNull
  public final TextView joinToPartner;

  /**
   * This class sets no adapter on the list; whatever uses this binding has to supply one before
   * any items appear.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final ImageView messageDot;

  @NonNull
  public final ImageView messageNotice;

  @NonNull
  public final ImageView saleLevel;

  /**
   * StatusBarView and TitleBar are app view classes. findViewById returns them typed, and a view
   * of another class under these ids throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final ImageView userMore;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView userNumber;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final LinearLayout walletBalanceLayout;

  @NonNull
  public final TextView walletIngot;

  @NonNull
  public final LinearLayout walletIngotLayout;

  @NonNull
  public final TextView walletScore;

  @NonNull
  public final LinearLayout walletScoreLayout;

  /**
   * Takes the views in the same order that bind finds them. Only bind calls it, after it has
   * checked every argument for null.
   */
  private FragmentProfileTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allowanceFlag, @NonNull LinearLayout allowanceLayout,
      @NonNull TextView allowanceText, @NonNull TextView cultivateBonusFlag,
      @NonNull LinearLayout cultivateBonusLayout, @NonNull TextView cultivateBonusText,
      @NonNull TextView joinToPartner, @NonNull RecyclerView menuList,
      @NonNull ImageView messageDot, @NonNull ImageView messageNotice, @NonNull ImageView saleLevel,
      @NonNull StatusBarView statusBar, @NonNull TitleBar titleBar,
      @NonNull ShapeableImageView userAvatar, @NonNull ConstraintLayout userInfo,
      @NonNull ImageView userMore, @NonNull TextView userNickname, @NonNull TextView userNumber,
      @NonNull TextView walletBalance, @NonNull LinearLayout walletBalanceLayout,
      @NonNull TextView walletIngot, @NonNull LinearLayout walletIngotLayout,
      @NonNull TextView walletScore, @NonNull LinearLayout walletScoreLayout) {
    this.rootView = rootView;
    this.allowanceFlag = allowanceFlag;
    this.allowanceLayout = allowanceLayout;
    this.allowanceText = allowanceText;
    this.cultivateBonusFlag = cultivateBonusFlag;
    this.cultivateBonusLayout = cultivateBonusLayout;
    this.cultivateBonusText = cultivateBonusText;
    this.joinToPartner = joinToPartner;
    this.menuList = menuList;
    this.messageDot = messageDot;
    this.messageNotice = messageNotice;
    this.saleLevel = saleLevel;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.userAvatar = userAvatar;
    this.userInfo = userInfo;
    this.userMore = userMore;
    this.userNickname = userNickname;
    this.userNumber = userNumber;
    this.walletBalance = walletBalance;
    this.walletBalanceLayout = walletBalanceLayout;
    this.walletIngot = walletIngot;
    this.walletIngotLayout = walletIngotLayout;
    this.walletScore = walletScore;
    this.walletScoreLayout = walletScoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the return type from View to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not applied until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added by
    // addView instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTabBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup, so at the break it holds exactly the id whose lookup returned
    // null.
    int id;
    // The labeled block lets any lookup exit straight to the error path. Reaching the return
    // inside the block means all 24 views were found.
    missingId: {
      id = R.id.allowanceFlag;
      TextView allowanceFlag = rootView.findViewById(id);
      if (allowanceFlag == null) {
        break missingId;
      }

      id = R.id.allowanceLayout;
      LinearLayout allowanceLayout = rootView.findViewById(id);
      if (allowanceLayout == null) {
        break missingId;
      }

      id = R.id.allowanceText;
      TextView allowanceText = rootView.findViewById(id);
      if (allowanceText == null) {
        break missingId;
      }

      id = R.id.cultivateBonusFlag;
      TextView cultivateBonusFlag = rootView.findViewById(id);
      if (cultivateBonusFlag == null) {
        break missingId;
      }

      id = R.id.cultivateBonusLayout;
      LinearLayout cultivateBonusLayout = rootView.findViewById(id);
      if (cultivateBonusLayout == null) {
        break missingId;
      }

      id = R.id.cultivateBonusText;
      TextView cultivateBonusText = rootView.findViewById(id);
      if (cultivateBonusText == null) {
        break missingId;
      }

      id = R.id.joinToPartner;
      TextView joinToPartner = rootView.findViewById(id);
      if (joinToPartner == null) {
        break missingId;
      }

      // For example, if the first seven views exist but menuList does not, the break leaves id as
      // R.id.menuList and the views already found are dropped.
      id = R.id.menuList;
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.messageDot;
      ImageView messageDot = rootView.findViewById(id);
      if (messageDot == null) {
        break missingId;
      }

      id = R.id.messageNotice;
      ImageView messageNotice = rootView.findViewById(id);
      if (messageNotice == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      // This is the one id here whose name differs from its field (user_more for userMore), so
      // renaming the id in the layout means changing this lookup.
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

      id = R.id.walletBalance;
      TextView walletBalance = rootView.findViewById(id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.walletBalanceLayout;
      LinearLayout walletBalanceLayout = rootView.findViewById(id);
      if (walletBalanceLayout == null) {
        break missingId;
      }

      id = R.id.walletIngot;
      TextView walletIngot = rootView.findViewById(id);
      if (walletIngot == null) {
        break missingId;
      }

      id = R.id.walletIngotLayout;
      LinearLayout walletIngotLayout = rootView.findViewById(id);
      if (walletIngotLayout == null) {
        break missingId;
      }

      id = R.id.walletScore;
      TextView walletScore = rootView.findViewById(id);
      if (walletScore == null) {
        break missingId;
      }

      id = R.id.walletScoreLayout;
      LinearLayout walletScoreLayout = rootView.findViewById(id);
      if (walletScoreLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding any other view throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentProfileTabBinding((ConstraintLayout) rootView, allowanceFlag,
          allowanceLayout, allowanceText, cultivateBonusFlag, cultivateBonusLayout,
          cultivateBonusText, joinToPartner, menuList, messageDot, messageNotice, saleLevel,
          statusBar, titleBar, userAvatar, userInfo, userMore, userNickname, userNumber,
          walletBalance, walletBalanceLayout, walletIngot, walletIngotLayout, walletScore,
          walletScoreLayout);
    }
    // Resolves the numeric id to its resource name, so the message reads like ...:id/walletScore
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
