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
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

/**
 * View binding for the layout resource {@code activity_bank_info.xml}.
 */
public final class ActivityBankInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView bankCover;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final LinearLayout emptyLayout;

  private ActivityBankInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionView,
      @NonNull ImageView bankCover, @NonNull LinearLayout bankLayout, @NonNull TextView bankName,
      @NonNull TextView bankNumber, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bankCover = bankCover;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.actionView;
      TextView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bankCover;
      ImageView bankCover = rootView.findViewById(id);
      if (bankCover == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      LinearLayout bankLayout = rootView.findViewById(id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNumber;
      TextView bankNumber = rootView.findViewById(id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new ActivityBankInfoBinding((ConstraintLayout) rootView, actionView, bankCover,
          bankLayout, bankName, bankNumber, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
