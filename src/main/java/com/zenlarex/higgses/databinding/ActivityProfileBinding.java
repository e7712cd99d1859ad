/*
 * Binds the profile screen, where eleven rows all use the same included menu layout and are each
 * exposed as their own IncludeProfileMenuBinding. inflate builds the layout and hands the root to
 * bind. bind finds each include by the id it carries in this layout, wraps it in a nested binding,
 * and moves on. The first id that cannot be found stops binding with an exception, so a returned
 * instance always has all eleven rows.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot for the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eleven fields share one binding type and differ only in which include id they were found
     * by. Swapping two ids in the layout would swap the rows these fields point to, without any
     * error.
     */
    @NonNull
    public final IncludeProfileMenuBinding address;

    @NonNull
    public final IncludeProfileMenuBinding area;

    @NonNull
    public final IncludeProfileMenuBinding areaLevel;

    @NonNull
    public final IncludeProfileMenuBinding avatar;

    @NonNull
    public final IncludeProfileMenuBinding cardId;

    @NonNull
    public final IncludeProfileMenuBinding level;

    @NonNull
    public final IncludeProfileMenuBinding license;

    @NonNull
    public final IncludeProfileMenuBinding mobile;

    @NonNull
    public final IncludeProfileMenuBinding nickname;

    @NonNull
    public final IncludeProfileMenuBinding shopLevel;

    @NonNull
    public final IncludeProfileMenuBinding userId;

    /**
     * Only bind calls this, after every include has been found and wrapped.
     */
    private ActivityProfileBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeProfileMenuBinding address, @NonNull IncludeProfileMenuBinding area,
            @NonNull IncludeProfileMenuBinding areaLevel, @NonNull IncludeProfileMenuBinding avatar,
            @NonNull IncludeProfileMenuBinding cardId, @NonNull IncludeProfileMenuBinding level,
            @NonNull IncludeProfileMenuBinding license, @NonNull IncludeProfileMenuBinding mobile,
            @NonNull IncludeProfileMenuBinding nickname, @NonNull IncludeProfileMenuBinding shopLevel,
            @NonNull IncludeProfileMenuBinding userId) {
        this.rootView = rootView;
        this.address = address;
        this.area = area;
        this.areaLevel = areaLevel;
        this.avatar = avatar;
        this.cardId = cardId;
        this.level = level;
        this.license = license;
        this.mobile = mobile;
        this.nickname = nickname;
        this.shopLevel = shopLevel;
        this.userId = userId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind always receives the LinearLayout root rather than
        // parent, while parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The cast in the return throws otherwise.
     */
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips to the throw with id holding the failed lookup. Lookups run from address
        // to userId, so if both avatar and mobile are absent, avatar is reported.
        missingId: {
            id = R.id.address;
            View address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind is never given null. The same
            // pattern repeats for each of the following rows.
            IncludeProfileMenuBinding bindaddress = IncludeProfileMenuBinding.bind(address);

            id = R.id.area;
            View area = rootView.findViewById(id);
            if (area == null) {
                break missingId;
            }
            IncludeProfileMenuBinding bindarea = IncludeProfileMenuBinding.bind(area);

            id = R.id.areaLevel;
            View areaLevel = rootView.findViewById(id);
            if (areaLevel == null) {
                break missingId;
            }
            IncludeProfileMenuBinding bindareaLevel = IncludeProfileMenuBinding.bind(areaLevel);

            id = R.id.avatar;
            View avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }
            IncludeProfileMenuBinding bindavatar = IncludeProfileMenuBinding.bind(avatar);

            id = R.id.cardId;
            View cardId = rootView.findViewById(id);
            if (cardId == null) {
                break missingId;
            }
            IncludeProfileMenuBinding bindcardId = IncludeProfileMenuBinding.bind(cardId);

            id = R.id.level;
            View level = rootView.findViewById(id);
            if (level == null) {
                break missingId;
            }
            IncludeProfileMenuBinding bindlevel = IncludeProfileMenuBinding.bind(level);

            id = R.id.license;
            View license = rootView.findViewById(id);
            if (license == null) {
                break missingId;
            }
            IncludeProfileMenuBinding bindlicense = IncludeProfileMenuBinding.bind(license);

            id = R.id.mobile;
            View mobile = rootView.findViewById(id);
            if (mobile == null) {
                break missingId;
            }
            IncludeProfileMenuBinding bindmobile = IncludeProfileMenuBinding.bind(mobile);

            id = R.id.nickname;
            View nickname = rootView.findViewById(id);
            if (nickname == null) {
                break missingId;
            }
            IncludeProfileMenuBinding bindnickname = IncludeProfileMenuBinding.bind(nickname);

            id = R.id.shopLevel;
            View shopLevel = rootView.findViewById(id);
            if (shopLevel == null) {
                break missingId;
            }
            IncludeProfileMenuBinding bindshopLevel = IncludeProfileMenuBinding.bind(shopLevel);

            id = R.id.userId;
            View userId = rootView.findViewById(id);
            if (userId == null) {
                break missingId;
            }
            IncludeProfileMenuBinding binduserId = IncludeProfileMenuBinding.bind(userId);

            // All eleven includes were found, so every row field is non-null.
            return new ActivityProfileBinding((LinearLayout) rootView, bindaddress, bindarea,
                    bindareaLevel, bindavatar, bindcardId, bindlevel, bindlicense, bindmobile,
                    bindnickname, bindshopLevel, binduserId);
        }
        // Converts the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails here with a NullPointerException instead of returning an object with a
        // missing row.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
