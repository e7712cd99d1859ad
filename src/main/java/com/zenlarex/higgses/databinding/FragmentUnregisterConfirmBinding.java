/*
 * Collects the views of the unregister confirmation layout: the inputPhone and inputCode
 * LoginEditView fields, the titleText view, and the cancelUnregister and unregister text views.
 * inflate builds the ConstraintLayout tree and passes it to bind. bind resolves the five ids in
 * order and throws on the first one absent, so the constructor only ever receives non-null views.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.ui.account.LoginEditView;

/** @noinspection ALL*/
public final class FragmentUnregisterConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelUnregister;

  /**
   * LoginEditView is an app class; a view of any other type under this id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final LoginEditView inputCode;

  @NonNull
  public final LoginEditView inputPhone;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unregister;

  private FragmentUnregisterConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelUnregister, @NonNull LoginEditView inputCode,
      @NonNull LoginEditView inputPhone, @NonNull TextView titleText, @NonNull TextView unregister) {
    this.rootView = rootView;
    this.cancelUnregister = cancelUnregister;
    this.inputCode = inputCode;
    this.inputPhone = inputPhone;
    this.titleText = titleText;
    this.unregister = unregister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching; the caller adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnregisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. The branch below attaches through addView
    // instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unregister_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnregisterConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go cancelUnregister, inputCode, inputPhone, titleText, unregister. For example, if
      // only titleText is absent, the first three succeed and the exception names titleText.
      id = R.id.cancelUnregister;
      TextView cancelUnregister = rootView.findViewById(id);
      if (cancelUnregister == null) {
        break missingId;
      }

      id = R.id.inputCode;
      LoginEditView inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      LoginEditView inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unregister;
      TextView unregister = rootView.findViewById(id);
      if (unregister == null) {
        break missingId;
      }

      return new FragmentUnregisterConfirmBinding((ConstraintLayout) rootView, cancelUnregister,
          inputCode, inputPhone, titleText, unregister);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
