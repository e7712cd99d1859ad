/*
 * Binds dialog_privacy_layout, a RelativeLayout root with confirm, reject, title and content text
 * views and a LinearLayout content container. bind looks up five children by id and also exposes
 * the root itself a second time as layoutBackground. It throws NullPointerException naming the
 * first missing child. inflate builds the tree and delegates to bind.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class DialogPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * This is the same object as rootView; bind takes it from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView title;

  private DialogPrivacyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirm,
      @NonNull TextView content, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout layoutContent, @NonNull TextView reject, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.layoutBackground = layoutBackground;
    this.layoutContent = layoutContent;
    this.reject = reject;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned standalone without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here: the root is reused directly. This step
      // cannot report a missing view and never affects which id the error message names.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and layoutBackground both receive the same RelativeLayout. A root of another type
      // has already failed at the earlier cast with ClassCastException.
      return new DialogPrivacyLayoutBinding((RelativeLayout) rootView, confirm, content,
          layoutBackground, layoutContent, reject, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
