/*
 * Holds direct references to every view with an id in the order confirmation layout, so callers do
 * not have to look views up again. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called on a root that is already inflated. bind looks up
 * each id in a fixed order. It either returns a fully populated instance or throws on the first id
 * it cannot find, so every public field is non-null once construction succeeds. The delivery
 * address block is exposed as its own nested binding rather than as a plain view.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityOrderConfirmBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires. This
     * is the view to hand to setContentView or to add to a container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomPayLayout;

    @NonNull
    public final EditText etNote;

    /**
     * This is not a view: bind wraps the found include root with
     * LayoutDeliveryAddressBinding.bind, so callers reach the address views through this nested
     * object.
     */
    @NonNull
    public final LayoutDeliveryAddressBinding itemDeliveryAddr;

    @NonNull
    public final ImageView ivSelectPay;

    @NonNull
    public final RecyclerView orderAmountLayout;

    @NonNull
    public final View orderGoodsDivider;

    @NonNull
    public final RecyclerView orderGoodsList;

    @NonNull
    public final NestedScrollView orderScrollLayout;

    @NonNull
    public final TextView orderSubmit;

    @NonNull
    public final ConstraintLayout payWayLayout;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNoteWordLimit;

    @NonNull
    public final TextView tvPayFrightExtra;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvPayWayFrightNote;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceTip;

    @NonNull
    public final View viewNoteStroke;

    /**
     * Private so that bind is the only way to build an instance, which keeps the guarantee that
     * none of these references is null. It only stores its arguments.
     */
    private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomPayLayout, @NonNull EditText etNote,
            @NonNull LayoutDeliveryAddressBinding itemDeliveryAddr, @NonNull ImageView ivSelectPay,
            @NonNull RecyclerView orderAmountLayout, @NonNull View orderGoodsDivider,
            @NonNull RecyclerView orderGoodsList, @NonNull NestedScrollView orderScrollLayout,
            @NonNull TextView orderSubmit, @NonNull ConstraintLayout payWayLayout,
            @NonNull StatusBarView statusBar, @NonNull TitleBar titleBar, @NonNull TextView tvExtra,
            @NonNull TextView tvNote, @NonNull TextView tvNoteWordLimit,
            @NonNull TextView tvPayFrightExtra, @NonNull TextView tvPayWay,
            @NonNull TextView tvPayWayFrightNote, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvTotalPriceTip, @NonNull View viewNoteStroke) {
        this.rootView = rootView;
        this.bottomPayLayout = bottomPayLayout;
        this.etNote = etNote;
        this.itemDeliveryAddr = itemDeliveryAddr;
        this.ivSelectPay = ivSelectPay;
        this.orderAmountLayout = orderAmountLayout;
        this.orderGoodsDivider = orderGoodsDivider;
        this.orderGoodsList = orderGoodsList;
        this.orderScrollLayout = orderScrollLayout;
        this.orderSubmit = orderSubmit;
        this.payWayLayout = payWayLayout;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvExtra = tvExtra;
        this.tvNote = tvNote;
        this.tvNoteWordLimit = tvNoteWordLimit;
        this.tvPayFrightExtra = tvPayFrightExtra;
        this.tvPayWay = tvPayWay;
        this.tvPayWayFrightNote = tvPayWayFrightNote;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceTip = tvTotalPriceTip;
        this.viewNoteStroke = viewNoteStroke;
    }

    /**
     * Returns the same root that bind received, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params for the root, so the
     * root's own layout size attributes are not applied until something adds it with params.
     */
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to parent if asked, then binds it. parent must be non-null
     * whenever attachToParent is true, because addView is called on it directly.
     */
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // params of the right type for the root, and attaching separately below means bind always
        // receives the layout root rather than the parent that inflate would return with true.
        View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout. A root of another type can pass
     * every lookup and then fail with ClassCastException at the cast in the return.
     */
    @NonNull
    public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below, with id still holding the lookup that failed. Lookups run in declaration order,
        // so if both et_note and tv_extra are absent, the message names et_note.
        missingId: {
            id = R.id.bottom_pay_layout;
            ConstraintLayout bottomPayLayout = rootView.findViewById(id);
            if (bottomPayLayout == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = rootView.findViewById(id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.item_delivery_addr;
            View itemDeliveryAddr = rootView.findViewById(id);
            if (itemDeliveryAddr == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind is never handed null.
            LayoutDeliveryAddressBinding binditemDeliveryAddr = LayoutDeliveryAddressBinding.bind(itemDeliveryAddr);

            id = R.id.iv_select_pay;
            ImageView ivSelectPay = rootView.findViewById(id);
            if (ivSelectPay == null) {
                break missingId;
            }

            id = R.id.order_amount_layout;
            RecyclerView orderAmountLayout = rootView.findViewById(id);
            if (orderAmountLayout == null) {
                break missingId;
            }

            id = R.id.order_goods_divider;
            View orderGoodsDivider = rootView.findViewById(id);
            if (orderGoodsDivider == null) {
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

            id = R.id.order_submit;
            TextView orderSubmit = rootView.findViewById(id);
            if (orderSubmit == null) {
                break missingId;
            }

            id = R.id.pay_way_layout;
            ConstraintLayout payWayLayout = rootView.findViewById(id);
            if (payWayLayout == null) {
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

            id = R.id.tv_extra;
            TextView tvExtra = rootView.findViewById(id);
            if (tvExtra == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_note_word_limit;
            TextView tvNoteWordLimit = rootView.findViewById(id);
            if (tvNoteWordLimit == null) {
                break missingId;
            }

            id = R.id.tv_pay_fright_extra;
            TextView tvPayFrightExtra = rootView.findViewById(id);
            if (tvPayFrightExtra == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            TextView tvPayWay = rootView.findViewById(id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_pay_way_fright_note;
            TextView tvPayWayFrightNote = rootView.findViewById(id);
            if (tvPayWayFrightNote == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_tip;
            TextView tvTotalPriceTip = rootView.findViewById(id);
            if (tvTotalPriceTip == null) {
                break missingId;
            }

            id = R.id.view_note_stroke;
            View viewNoteStroke = rootView.findViewById(id);
            if (viewNoteStroke == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded, which is what lets every field
            // be declared non-null.
            return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, bottomPayLayout,
                    etNote, binditemDeliveryAddr, ivSelectPay, orderAmountLayout, orderGoodsDivider,
                    orderGoodsList, orderScrollLayout, orderSubmit, payWayLayout, statusBar,
                    titleBar, tvExtra, tvNote, tvNoteWordLimit, tvPayFrightExtra, tvPayWay,
                    tvPayWayFrightNote, tvTotalPrice, tvTotalPriceTip, viewNoteStroke);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message identifies the view by the name used in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException at bind time, instead of leaving a null
        // field to be found later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
