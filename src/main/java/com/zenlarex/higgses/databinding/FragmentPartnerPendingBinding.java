/*
 * Binds the partner-pending layout's image and title views to typed fields. inflate builds the
 * view tree and hands it to bind, which fails on the first absent id, so an instance exists only
 * when both views were found.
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

/** @noinspection ALL*/
public final class FragmentPartnerPendingBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout. bind casts the root to that type, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final TextView partnerTitle;

  private FragmentPartnerPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView partnerImage, @NonNull TextView partnerTitle) {
    this.rootView = rootView;
    this.partnerImage = partnerImage;
    this.partnerTitle = partnerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false for the inflater; parent only shapes the layout parameters. The
    // addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partner_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerPendingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, which skips the return. For
    // example, if partnerImage is found but partnerTitle is not, the thrown message names
    // partnerTitle's id.
    missingId: {
      id = R.id.partnerImage;
      ImageView partnerImage = rootView.findViewById(id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.partnerTitle;
      TextView partnerTitle = rootView.findViewById(id);
      if (partnerTitle == null) {
        break missingId;
      }

      return new FragmentPartnerPendingBinding((ConstraintLayout) rootView, partnerImage,
          partnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
