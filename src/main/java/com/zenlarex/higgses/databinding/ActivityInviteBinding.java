/*
 * Binds the activity_invite layout, whose root is a LinearLayout, to six typed view fields.
 * inflate creates the layout and hands its root to bind. bind checks each required view in order
 * and either builds the instance or throws with the first missing view's name.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarex.higgses.R;

/**
 * View binding for the layout resource {@code activity_invite.xml}.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * The field type is LinearLayout, so bind's cast requires the inflated or supplied root to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final ImageView qrCode;

  public final TextView save;

  public final ShapeableImageView userAvatar;

  public final TextView userName;

  public final TextView userNumber;

  /**
   * Private, so every instance comes from bind with all six views confirmed non-null.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView qrCode, @NonNull TextView save,
      @NonNull ShapeableImageView userAvatar, @NonNull TextView userName,
      @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.qrCode = qrCode;
    this.save = save;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the layout root is returned. Any parent only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception below can name the missing view.
    int id;
    // A missing view breaks out of this block with id still naming it. For example, if qrCode is
    // absent, id is R.id.qrCode and the later lookups are skipped.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ShapeableImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNumber;
      TextView userNumber = rootView.findViewById(id);
      if (userNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new ActivityInviteBinding((LinearLayout) rootView, contentLayout, qrCode, save,
          userAvatar, userName, userNumber);
    }
    // getResourceName gives the full resource name for the message, or throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
