/*
 * Shows one order's details. initView reads the "_number" extra, sets the screen to its loading
 * state and starts a load through viewModel; that observer stores the returned OrderEntity in
 * order and calls showData. showData rebuilds every section from the shared order field: the
 * address card, the goods list, a price breakdown chosen by order.category, and an info list whose
 * rows depend on order.status. For dispatched orders a bottom bar runs confirmOrderViewModel,
 * whose observer swaps in the returned order, renders again and posts an OrderRefreshEvent on the
 * event bus.
 */
package com.zenlarex.higgses.ui.main.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.bear3.lec.LecState
import com.zenlarex.higgses.R
import com.zenlarex.higgses.config.contactCustomerService
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.databinding.ActivityOrderDetailBinding
import com.zenlarex.higgses.ui.common.data.OrderEntity
import com.zenlarex.higgses.ui.common.data.OrderKeyValueEntity
import com.zenlarex.higgses.ui.common.data.OrderRefreshEvent
import com.zenlarex.higgses.util.eventbus.EventBusUtil
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.string.isPositiveFloatNum
import com.zenlarex.higgses.util.view.onClick

/**
 * Screen for one order. showData reads only the order field, so each view model observer sets that
 * field before it calls showData.
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    /**
     * Stays empty until initView copies the "_number" extra, and stays empty if the extra is
     * absent.
     */
    var orderNumber = ""

    /**
     * Placeholder until the first successful response replaces it. Each later successful response
     * replaces it again.
     */
    var order = OrderEntity()

    /**
     * Serves the first load only. With a separate instance for the confirm action, each result
     * reaches only the observer that handles it.
     */
    private val viewModel: HttpViewModel<OrderEntity> by lazy {
        HttpViewModel<OrderEntity>()
    }

    /**
     * Serves the confirm action. Its observer re-renders and closes the loading dialog opened by
     * the bottom bar click.
     */
    private val confirmOrderViewModel: HttpViewModel<OrderEntity> by lazy {
        HttpViewModel<OrderEntity>()
    }

    override fun initView(savedInstanceState: Bundle?) {
        orderNumber = intent.getStringExtra("_number") ?: ""
        val loadFun = { viewModel.load(loadCallback(this)) }
        viewModel.observe(this) {
            // Any result other than HttpError.Success leaves order unchanged and shows the error
            // state instead of content.
            when (it.httpError) {
                HttpError.Success -> {
                    order = it.data!!
                    showData()
                    changeLecState(LecState.Content)
                }

                else -> {
                    changeLecState(LecState.Error)
                }
            }
        }

        // Both branches close the loading dialog, because the click that started this load opened
        // it. On failure the old order stays on screen and a toast reports that confirming receipt
        // failed.
        confirmOrderViewModel.observe(this) {
            when (it.httpError) {
                HttpError.Success -> {
                    order = it.data!!
                    // Calling showData again recomputes the bottom bar from the new status, so the
                    // bar's visibility follows the status the confirm response returns.
                    showData()
                    dismissLoadingDialog()
                    EventBusUtil.post(OrderRefreshEvent())
                }

                else -> {
                    dismissLoadingDialog()
                    showToast("确认收货失败")
                }
            }
        }

        // Both observers are registered and the loading state is shown before the first request is
        // started.
        changeLecState(LecState.Loading)
        loadFun.invoke()
    }

    private fun showData() {
        binding.apply {
            // 地址
            itemDeliveryAddr.apply {
                // Turns the shared address card into a read-only view: the default label collapses
                // to zero width and loses its text, the name's left margin closes the gap, and the
                // modify button is hidden.
                addrDefaultLabel.layoutParams.width = 0
                addrDefaultLabel.text = ""
                (addrName.layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
                addrModify.visibility = View.GONE
                addrName.text = order.consignee
                addrPhone.text = order.mobile
                addrDetail.text = order.address
            }
            // 商品列表
            val goodsAdapterCallback = createGoodsAdapterCallback()
            // Adapters are created again on every showData call, so re-rendering replaces the
            // lists rather than adding to them.
            val goodsAdapter = createGoodsAdapter(this@OrderDetailActivity, goodsAdapterCallback)
            orderGoodsList.layoutManager = LinearLayoutManager(orderGoodsList.context)
            goodsAdapter.dataRefresh(order.products)
            orderGoodsList.adapter = goodsAdapter
            // 费用
            orderAmountLayout.apply {
                val amountList = arrayListOf<OrderKeyValueEntity>()
                // Chooses the total-price row by category. "yuanbao" and "score" show cash plus
                // the amount when price passes isPositiveFloatNum, and only the amount otherwise.
                // Any other category, including an empty one, is shown as cash. For example, score
                // with price "9.9" and score_amount "500" gives "¥9.9+500积分"; with price "0" it
                // gives "500积分".
                when (order.category) {
                    // 元宝
                    "yuanbao" -> {
                        if (order.price.isPositiveFloatNum()) {
                            // Each row keeps both a plain string and a styled span. The currency
                            // symbol and "+" use size 12, the numbers are bold at 16, and the unit
                            // word is bold at 13.
                            amountList.add(
                                OrderKeyValueEntity(
                                    context.resources.getString(R.string.order_total_price),
                                    "¥" + order.price + "+" + order.yuanbao_amount + "元宝",
                                    SpanUtils().append("¥").setFontSize(12, true)
                                        .append(order.price).setFontSize(16, true)
                                        .setBold().append("+").setFontSize(12, true)
                                        .setBold().append(order.yuanbao_amount)
                                        .setFontSize(16, true).setBold()
                                        .append("元宝").setFontSize(13, true)
                                        .setBold().get()
                                )
                            )
                        } else {
                            amountList.add(
                                OrderKeyValueEntity(
                                    context.resources.getString(R.string.order_total_price),
                                    order.yuanbao_amount.plus("元宝"),
                                    SpanUtils().append(order.yuanbao_amount)
                                        .setFontSize(16, true).setBold()
                                        .append("元宝").setFontSize(13, true).setBold()
                                        .get()
                                )
                            )
                        }
                    }
                    // 积分
                    "score" -> {
                        if (order.price.isPositiveFloatNum()) {
                            amountList.add(
                                OrderKeyValueEntity(
                                    context.resources.getString(R.string.order_total_price),
                                    "¥" + order.price + "+" + order.score_amount + "积分",
                                    SpanUtils().append("¥").setFontSize(12, true)
                                        .append(order.price).setFontSize(16, true)
                                        .setBold().append("+").setFontSize(12, true)
                                        .setBold().append(order.score_amount)
                                        .setFontSize(16, true).setBold()
                                        .append("积分").setFontSize(13, true)
                                        .setBold().get()
                                )
                            )
                        } else {
                            amountList.add(
                                OrderKeyValueEntity(
                                    context.resources.getString(R.string.order_total_price),
                                    order.score_amount.plus("积分"),
                                    SpanUtils().append(order.score_amount)
                                        .setFontSize(16, true).setBold()
                                        .append("积分").setFontSize(13, true).setBold()
                                        .get()
                                )
                            )
                        }
                    }

                    // 现金
                    else -> {
                        amountList.add(
                            OrderKeyValueEntity(
                                context.resources.getString(R.string.order_total_price),
                                "¥".plus(order.price),
                                SpanUtils().append("¥").setFontSize(12, true)
                                    .append(order.price).setFontSize(16, true)
                                    .setBold().get()
                            )
                        )
                    }
                }

                // The freight row is added for every category, always in second place.
                amountList.add(
                    OrderKeyValueEntity(
                        context.resources.getString(R.string.order_total_freight),
                        "¥".plus(order.freight),
                        SpanUtils().append("¥").setFontSize(12, true)
                            .append(order.freight).setFontSize(16, true).setBold().get()
                    )
                )

                // 实际支付
                when (order.category) {
                    "score" -> {
                        amountList.add(
                            OrderKeyValueEntity(
                                context.resources.getString(R.string.order_actual_score),
                                order.score_amount.plus("积分"),
                                SpanUtils().append(order.score_amount)
                                    .setFontSize(16, true).setBold()
                                    .append("积分").setFontSize(13, true).setBold()
                                    .get()
                            )
                        )
                    }

                    "yuanbao" -> {
                        amountList.add(
                            OrderKeyValueEntity(
                                context.resources.getString(R.string.order_actual_coin),
                                order.yuanbao_amount.plus("元宝"),
                                SpanUtils().append(order.yuanbao_amount)
                                    .setFontSize(16, true).setBold()
                                    .append("元宝").setFontSize(13, true).setBold()
                                    .get()
                            )
                        )
                    }

                    else -> {
                        if (order.coupon_amount.isPositiveFloatNum()) {
                            amountList.add(
                                OrderKeyValueEntity(
                                    context.resources.getString(R.string.order_coupon),
                                    "-¥" + order.coupon_amount,
                                    SpanUtils().append("-¥").setFontSize(12, true)
                                        .append(order.coupon_amount).setFontSize(16, true)
                                        .setBold().get()
                                )
                            )
                        }
                    }
                }
                // The paid-amount row is always last. Its span adds the "¥" prefix, while its
                // plain value is paid_amount alone.
                amountList.add(
                    OrderKeyValueEntity(
                        context.resources.getString(R.string.order_actual_price),
                        order.paid_amount,
                        SpanUtils().append("¥").setFontSize(12, true)
                            .append(order.paid_amount).setFontSize(16, true)
                            .setBold().get()
                    )
                )

                // The adapter gets its data before it is attached to the list.
                val amountListAdapter = createAmountListAdapter(createAmountListCallback())
                layoutManager = LinearLayoutManager(context)
                amountListAdapter.dataRefresh(amountList)
                adapter = amountListAdapter
            }
            // 订单信息
            orderDetailListView.apply {
                // The order number row is always first and carries the copy action, so the adapter
                // can treat it differently from the plain rows.
                val list = ArrayList<OrderKeyValueEntity>()
                list.add(
                    OrderKeyValueEntity(
                        context.resources.getString(R.string.order_no),
                        order.number,
                        null,
                        OrderKeyValueEntity.ACTION_COPY
                    )
                )
                // Orders in STATUS_ACCOUNT_PAID get no tracking row. For other statuses, a count
                // above 1 shows a fixed note that the order has several logistics records instead
                // of a single number. Both variants carry ACTION_LOGISTICS.
                if (order.status != OrderEntity.STATUS_ACCOUNT_PAID) {
                    if (order.tracking_number_count > 1) {
                        list.add(
                            OrderKeyValueEntity(
                                context.resources.getString(R.string.order_tracking_no),
                                "当前订单包含多个物流信息",
                                null,
                                OrderKeyValueEntity.ACTION_LOGISTICS
                            )
                        )
                    } else {
                        list.add(
                            OrderKeyValueEntity(
                                context.resources.getString(R.string.order_tracking_no),
                                if (TextUtils.isEmpty(order.tracking_number)) "" else order.tracking_number,
                                null,
                                OrderKeyValueEntity.ACTION_LOGISTICS
                            )
                        )
                    }
                }
                list.add(
                    OrderKeyValueEntity(
                        context.resources.getString(R.string.order_create_time),
                        if (TextUtils.isEmpty(order.created_at)) "" else order.created_at
                    )
                )
                list.add(
                    OrderKeyValueEntity(
                        context.resources.getString(R.string.order_pay_time),
                        if (TextUtils.isEmpty(order.paid_at)) "" else order.paid_at
                    )
                )
                // The delivery-time row is left out for STATUS_ACCOUNT_PAID.
                if (order.status != OrderEntity.STATUS_ACCOUNT_PAID) {
                    list.add(
                        OrderKeyValueEntity(
                            context.resources.getString(R.string.order_send_time),
                            if (TextUtils.isEmpty(order.delivered_at)) "" else order.delivered_at
                        )
                    )
                }
                list.add(
                    OrderKeyValueEntity(
                        context.resources.getString(R.string.order_pay_way),
                        if (TextUtils.isEmpty(order.payment_method)) "" else order.payment_method
                    )
                )
                // The received-time row needs both checks. It is left out for account-paid orders
                // and for dispatched orders, which have not been received yet.
                if ((order.status != OrderEntity.STATUS_ACCOUNT_PAID) && (order.status != OrderEntity.STATUS_DISPATCHED)) {
                    list.add(
                        OrderKeyValueEntity(
                            context.resources.getString(R.string.order_receive_time),
                            if (TextUtils.isEmpty(order.received_at)) "" else order.received_at
                        )
                    )
                }
                // An empty or null remark is shown as "无" ("none"), so the note row is always
                // present and always last.
                if (!TextUtils.isEmpty(order.remark)) {
                    list.add(
                        OrderKeyValueEntity(
                            context.resources.getString(R.string.order_note),
                            order.remark
                        )
                    )
                } else {
                    list.add(
                        OrderKeyValueEntity(
                            context.resources.getString(R.string.order_note),
                            "无"
                        )
                    )
                }

                // The detail adapter also gets the RecyclerView and the activity, which the copy
                // and logistics actions may need.
                val detailAdapter =
                    createDetailAdapter(this, this@OrderDetailActivity, createDetailCallback())
                layoutManager = LinearLayoutManager(context)
                detailAdapter.dataRefresh(list)
                adapter = detailAdapter
            }

            // 联系客服
            tvCallCustomService.onClick {
                // This click listener is set again on every render. It does not depend on the
                // order's status.
                contactCustomerService()
            }
            // 确认收货
            if (order.status == OrderEntity.STATUS_DISPATCHED) {
                bottomTakeDeliveryLayout.visibility = View.VISIBLE
                bottomTakeDeliveryLayout.onClick {
                    showLoadingDialog("正在处理...", false)
                    confirmOrderViewModel.load(confirmLoadCallback(this@OrderDetailActivity))
                }
            } else {
                // Hiding the bar in every other case matters on re-render: once the confirm
                // response returns a status other than dispatched, the bar disappears.
                bottomTakeDeliveryLayout.visibility = View.GONE
            }
        }
    }
}
