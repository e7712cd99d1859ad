/*
 * Binds the partner info layout, a LinearLayout root holding a title bar and a frame container.
 * bind resolves both ids in order and either returns an instance with non-null fields or throws,
 * naming the first id it could not find.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivityPartnerInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A FrameLayout, so it can host whatever content the caller places in it.
     */
    @NonNull
    public final FrameLayout flPartnerContent;

    @NonNull
    public final TitleBar titleBar;

    private ActivityPartnerInfoBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flPartnerContent, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.flPartnerContent = flPartnerContent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root. parent is still used for
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_partner_info, parent, false);
        // parent must be non-null whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartnerInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out leaves id set to the failed lookup, and execution continues at the throw.
        missingId: {
            id = R.id.fl_partner_content;
            FrameLayout flPartnerContent = rootView.findViewById(id);
            if (flPartnerContent == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException.
            return new ActivityPartnerInfoBinding((LinearLayout) rootView, flPartnerContent,
                    titleBar);
        }
        // Reports the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
