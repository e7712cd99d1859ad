/*
 * Binds the settings layout: a LinearLayout root holding three plain TextViews and five included
 * sections. For each included section, bind finds the include's root view by id and wraps it in
 * its own nested binding. Callers therefore reach a section's inner views through fields such as
 * about or individuation rather than through this class. Lookups and nested binds run interleaved
 * in a fixed order, and the first absent id stops the process with a NullPointerException that
 * names it.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four fields share the type IncludeProfileMenuBinding. Each is built from a different root view
   * found under its own id.
   */
  @NonNull
  public final IncludeProfileMenuBinding about;

  @NonNull
  public final IncludeProfileMenuBinding changePassword;

  @NonNull
  public final TextView changeUser;

  @NonNull
  public final IncludeProfileMenuBinding contactUs;

  @NonNull
  public final IncludeProfileIndividuationBinding individuation;

  @NonNull
  public final TextView privateLicense;

  @NonNull
  public final IncludeProfileMenuBinding unregister;

  @NonNull
  public final TextView userAgreement;

  /**
   * Takes nested bindings instead of raw views for the five included sections, so this class keeps
   * no direct reference to those include root views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull IncludeProfileMenuBinding about,
      @NonNull IncludeProfileMenuBinding changePassword, @NonNull TextView changeUser,
      @NonNull IncludeProfileMenuBinding contactUs,
      @NonNull IncludeProfileIndividuationBinding individuation, @NonNull TextView privateLicense,
      @NonNull IncludeProfileMenuBinding unregister, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.about = about;
    this.changePassword = changePassword;
    this.changeUser = changeUser;
    this.contactUs = contactUs;
    this.individuation = individuation;
    this.privateLicense = privateLicense;
    this.unregister = unregister;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets attachToRoot false, so it returns the LinearLayout root that bind needs.
    // A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.about;
      // Looked up as a plain View, because only the nested binding below needs a more specific
      // type.
      View about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining ids are checked. Any exception it
      // throws propagates out of this method and surfaces ahead of a missing later view such as
      // userAgreement.
      IncludeProfileMenuBinding binding_about = IncludeProfileMenuBinding.bind(about);

      id = R.id.changePassword;
      View changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }
      IncludeProfileMenuBinding binding_changePassword = IncludeProfileMenuBinding.bind(changePassword);

      id = R.id.changeUser;
      TextView changeUser = rootView.findViewById(id);
      if (changeUser == null) {
        break missingId;
      }

      id = R.id.contactUs;
      View contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }
      IncludeProfileMenuBinding binding_contactUs = IncludeProfileMenuBinding.bind(contactUs);

      id = R.id.individuation;
      View individuation = rootView.findViewById(id);
      if (individuation == null) {
        break missingId;
      }
      IncludeProfileIndividuationBinding binding_individuation = IncludeProfileIndividuationBinding.bind(individuation);

      id = R.id.privateLicense;
      TextView privateLicense = rootView.findViewById(id);
      if (privateLicense == null) {
        break missingId;
      }

      id = R.id.unregister;
      View unregister = rootView.findViewById(id);
      if (unregister == null) {
        break missingId;
      }
      IncludeProfileMenuBinding binding_unregister = IncludeProfileMenuBinding.bind(unregister);

      id = R.id.userAgreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Every lookup and nested bind has succeeded by this point. The root must be a LinearLayout
      // or this cast throws.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_about, binding_changePassword,
          changeUser, binding_contactUs, binding_individuation, privateLicense, binding_unregister,
          userAgreement);
    }
    // For example, if changeUser is absent, the message names com.zenlarex.higgses:id/changeUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
