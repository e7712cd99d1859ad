/*
 * Binds the fragment_partner_apply layout, a ConstraintLayout with two EditTexts, three
 * ImageViews, two LinearLayouts and a TextView named apply. The inflate overloads build the tree
 * and pass it to bind. bind finds the eight views by id in a fixed order, keeps them in final
 * fields, and throws naming the first id that is missing. Code that reads the two inputs or sets
 * the three images works through one binding instance instead of separate lookups.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

/**
 * <p>
 * 合伙人申请
 </p>
 */
public final class FragmentPartnerApplyBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView named apply, kept separate from the applyLayout container; both are required by
   * bind.
   */
  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final ImageView idCardBack;

  @NonNull
  public final ImageView idCardFront;

  /**
   * EditText fields; reading text from them goes through these references once the binding exists.
   */
  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final ImageView licensePreview;

  /**
   * Receives the eight views in the order bind resolves them, after every one has been checked for
   * null.
   */
  private FragmentPartnerApplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull LinearLayout applyLayout, @NonNull ImageView idCardBack,
      @NonNull ImageView idCardFront, @NonNull EditText inputMobile, @NonNull EditText inputName,
      @NonNull LinearLayout licenseLayout, @NonNull ImageView licensePreview) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyLayout = applyLayout;
    this.idCardBack = idCardBack;
    this.idCardFront = idCardFront;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.licenseLayout = licenseLayout;
    this.licensePreview = licensePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflated root is returned, not the parent, so bind can cast and
    // search it.
    View root = inflater.inflate(R.layout.fragment_partner_apply, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerApplyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyLayout;
      // applyLayout is a LinearLayout; a view of another class under this id would make this
      // assignment throw ClassCastException.
      LinearLayout applyLayout = rootView.findViewById(id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.idCardBack;
      ImageView idCardBack = rootView.findViewById(id);
      if (idCardBack == null) {
        break missingId;
      }

      id = R.id.idCardFront;
      ImageView idCardFront = rootView.findViewById(id);
      if (idCardFront == null) {
        break missingId;
      }

      id = R.id.inputMobile;
      EditText inputMobile = rootView.findViewById(id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.inputName;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.licenseLayout;
      LinearLayout licenseLayout = rootView.findViewById(id);
      if (licenseLayout == null) {
        break missingId;
      }

      // licensePreview is looked up last, so it is reached only when the seven earlier views all
      // exist.
      id = R.id.licensePreview;
      ImageView licensePreview = rootView.findViewById(id);
      if (licensePreview == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentPartnerApplyBinding((ConstraintLayout) rootView, apply, applyLayout,
          idCardBack, idCardFront, inputMobile, inputName, licenseLayout, licensePreview);
    }
    // Example: if idCardFront and inputName are both missing, the message names idCardFront, the
    // earlier of the two in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
