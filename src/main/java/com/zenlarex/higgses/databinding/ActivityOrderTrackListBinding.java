/*
 * Holds references to the four id-bearing views of the order tracking list layout: a list, a tip
 * text, and the title and status bars. inflate creates the layout and passes its root to bind,
 * which resolves each id in order and throws on the first one it cannot find. As a result, every
 * field of a returned instance is non-null.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.statusbar.StatusBarView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivityOrderTrackListBinding implements ViewBinding {
    /**
     * Returned by getRoot for the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvMultiTrackTip;

    private ActivityOrderTrackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusBar,
            @NonNull TitleBar titleBar, @NonNull TextView tvMultiTrackTip) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvMultiTrackTip = tvMultiTrackTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderTrackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityOrderTrackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root, not parent, is what reaches bind.
        View root = inflater.inflate(R.layout.activity_order_track_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderTrackListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break jumps past the return to the throw, with id still holding the failed lookup. If
        // recyclerView and titleBar were both absent, recyclerView would be reported because it is
        // checked first.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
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

            id = R.id.tv_multi_track_tip;
            TextView tvMultiTrackTip = rootView.findViewById(id);
            if (tvMultiTrackTip == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast fails if rootView is not a
            // ConstraintLayout.
            return new ActivityOrderTrackListBinding((ConstraintLayout) rootView, recyclerView,
                    statusBar, titleBar, tvMultiTrackTip);
        }
        // The resource name gives the message a readable package:type/entry identifier instead of
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
