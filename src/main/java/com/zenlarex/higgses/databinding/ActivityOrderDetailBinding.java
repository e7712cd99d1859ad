/*
 * Holds direct references to the views of the order detail layout: a header image, three lists, a
 * scrolling body, a bottom delivery bar and the title and status bars. inflate builds the layout
 * and forwards its root to bind. bind checks each id in a fixed order and either returns an
 * instance whose fields are all non-null or throws, naming the first id it could not find. The
 * delivery address area is wrapped in its own nested binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;
import com.zenlarex.higgses.view.statusbar.StatusBarView;
import com.zenlarex.higgses.view.toolbar.TitleBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomTakeDeliveryLayout;

    /**
     * A nested binding built from the include root found under item_delivery_addr, not the raw
     * view.
     */
    @NonNull
    public final LayoutDeliveryAddressBinding itemDeliveryAddr;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final RecyclerView orderAmountLayout;

    @NonNull
    public final RecyclerView orderDetailListView;

    @NonNull
    public final RecyclerView orderGoodsList;

    @NonNull
    public final NestedScrollView orderScrollLayout;

    @NonNull
    public final TextView orderTakeDelivery;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCallCustomService;

    @NonNull
    public final TextView tvOrderDetail;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomTakeDeliveryLayout,
            @NonNull LayoutDeliveryAddressBinding itemDeliveryAddr, @NonNull ImageView ivTopBg,
            @NonNull RecyclerView orderAmountLayout, @NonNull RecyclerView orderDetailListView,
            @NonNull RecyclerView orderGoodsList, @NonNull NestedScrollView orderScrollLayout,
            @NonNull TextView orderTakeDelivery, @NonNull StatusBarView statusBar,
            @NonNull TitleBar titleBar, @NonNull TextView tvCallCustomService,
            @NonNull TextView tvOrderDetail) {
        this.rootView = rootView;
        this.bottomTakeDeliveryLayout = bottomTakeDeliveryLayout;
        this.itemDeliveryAddr = itemDeliveryAddr;
        this.ivTopBg = ivTopBg;
        this.orderAmountLayout = orderAmountLayout;
        this.orderDetailListView = orderDetailListView;
        this.orderGoodsList = orderGoodsList;
        this.orderScrollLayout = orderScrollLayout;
        this.orderTakeDelivery = orderTakeDelivery;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvCallCustomService = tvCallCustomService;
        this.tvOrderDetail = tvOrderDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs.
        // Passing parent still gives the root layout params suited to that container.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because the return casts it.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves this block with id set to the failing lookup and goes on to the throw.
        // With twelve lookups in order, a layout missing both iv_top_bg and tv_order_detail
        // reports iv_top_bg.
        missingId: {
            id = R.id.bottom_take_delivery_layout;
            ConstraintLayout bottomTakeDeliveryLayout = rootView.findViewById(id);
            if (bottomTakeDeliveryLayout == null) {
                break missingId;
            }

            id = R.id.item_delivery_addr;
            View itemDeliveryAddr = rootView.findViewById(id);
            if (itemDeliveryAddr == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null.
            LayoutDeliveryAddressBinding binditemDeliveryAddr = LayoutDeliveryAddressBinding.bind(itemDeliveryAddr);

            id = R.id.iv_top_bg;
            ImageView ivTopBg = rootView.findViewById(id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.order_amount_layout;
            RecyclerView orderAmountLayout = rootView.findViewById(id);
            if (orderAmountLayout == null) {
                break missingId;
            }

            id = R.id.order_detail_list_view;
            RecyclerView orderDetailListView = rootView.findViewById(id);
            if (orderDetailListView == null) {
                break missingId;
            }

            id = R.id.order_goods_list;
            RecyclerView orderGoodsList = rootView.findViewById(id);
            if (orderGoodsList == null) {
                break missingId;
            }

            id = R.id.order_scroll_layout;
            NestedScrollView orderScrollLayout = rootView.findViewById(id);
            if (orderScrollLayout == null) {
                break missingId;
            }

            id = R.id.order_take_delivery;
            TextView orderTakeDelivery = rootView.findViewById(id);
            if (orderTakeDelivery == null) {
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

            id = R.id.tv_call_custom_service;
            TextView tvCallCustomService = rootView.findViewById(id);
            if (tvCallCustomService == null) {
                break missingId;
            }

            id = R.id.tv_order_detail;
            TextView tvOrderDetail = rootView.findViewById(id);
            if (tvOrderDetail == null) {
                break missingId;
            }

            // All twelve lookups have succeeded by this point, so every field is non-null.
            return new ActivityOrderDetailBinding((ConstraintLayout) rootView,
                    bottomTakeDeliveryLayout, binditemDeliveryAddr, ivTopBg, orderAmountLayout,
                    orderDetailListView, orderGoodsList, orderScrollLayout, orderTakeDelivery,
                    statusBar, titleBar, tvCallCustomService, tvOrderDetail);
        }
        // Converts the id to its package:type/entry name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException at bind time rather than leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
