/*
 * Holds typed references to the top view of the item_message_list layout and the five views inside
 * it, plus messageRoot, which is that same top view. inflate passes the new tree to bind. bind
 * looks up each child id, throws on the first one missing, and only then builds the holder.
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

import com.zenlarex.higgses.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageDot;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Same object as rootView and getRoot(); bind assigns it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout messageRoot;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  private ItemMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageContent, @NonNull ImageView messageDot,
      @NonNull ImageView messageIcon, @NonNull ConstraintLayout messageRoot,
      @NonNull TextView messageTime, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageDot = messageDot;
    this.messageIcon = messageIcon;
    this.messageRoot = messageRoot;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters have no container to resolve against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id naming it, so the first absent view in field order is
    // the one reported.
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageDot;
      ImageView messageDot = rootView.findViewById(id);
      if (messageDot == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and a root that is not a ConstraintLayout throws
      // ClassCastException at this cast, before messageTime is checked.
      ConstraintLayout messageRoot = (ConstraintLayout) rootView;

      id = R.id.messageTime;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      return new ItemMessageListBinding((ConstraintLayout) rootView, messageContent, messageDot,
          messageIcon, messageRoot, messageTime, messageTitle);
    }
    // Gives the missing id's package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
