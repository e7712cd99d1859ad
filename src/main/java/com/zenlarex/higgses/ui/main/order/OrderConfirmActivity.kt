/*
 * Drives the order confirmation screen: a prepare request fills prepareOrder, and showData renders
 * the address, goods, amounts, payment methods and freight notes from it. Picking another address
 * stores it in prepareOrder and runs the same prepare load again, so the request carries the new
 * address id. Submitting posts the address, products, note and chosen payment method. Depending on
 * the returned payment flags, the order is finished at once or handed to payThird. A PayStateEvent
 * received over EventBus then triggers a payment status query by order number. Success clears the
 * bought goods from the cart, refreshes user and order data, closes this screen and opens the
 * order detail.
 */
package com.zenlarex.higgses.ui.main.order

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cc.bear3.lec.LecState
import com.zenlarex.higgses.R
import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.databinding.ActivityOrderConfirmBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.OrderApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.pay.payThird
import com.zenlarex.higgses.ui.account.address.DeliveryAddressListActivity
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.OrderEntity
import com.zenlarex.higgses.ui.common.data.OrderKeyValueEntity
import com.zenlarex.higgses.ui.common.data.OrderPrepareEntity
import com.zenlarex.higgses.ui.common.data.OrderPrepareParam
import com.zenlarex.higgses.ui.common.data.OrderProductParam
import com.zenlarex.higgses.ui.common.data.OrderRefreshEvent
import com.zenlarex.higgses.ui.common.data.OrderSubmitEntity
import com.zenlarex.higgses.ui.common.data.OrderSubmitParam
import com.zenlarex.higgses.ui.common.data.PayStateEvent
import com.zenlarex.higgses.ui.common.data.PaySuccess
import com.zenlarex.higgses.ui.common.data.PayWayEntity
import com.zenlarex.higgses.ui.common.data.PaymentEntity
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent
import com.zenlarex.higgses.ui.main.order.dialog.PayWaySelectDialog
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.dimension.dp2px
import com.zenlarex.higgses.util.eventbus.EventBusUtil
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.string.isPositiveFloatNum
import com.zenlarex.higgses.util.view.onClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderConfirmActivity : BaseActivity<ActivityOrderConfirmBinding>() {
    /**
     * Starts as an empty entity until the first successful prepare load; the address picker
     * replaces its user_address before reloading.
     */
    private var prepareOrder = OrderPrepareEntity()
    /**
     * Filled from the submit response; its number is what paymentStatus queries after a
     * third-party payment.
     */
    private var submitOrder = OrderEntity()
    /**
     * Read by the pay-way dialog, createSubmitParam and pay; showPayWay resets it to the first
     * entry whenever the prepare data is rendered.
     */
    internal var currentPayWay: PayWayEntity? = null
    private var payWayList: MutableList<PayWayEntity> = ArrayList()
    private val handler: Handler by lazy(OrderConfirmActivityHandlerCreator)
    private val confirmViewModel: HttpViewModel<OrderPrepareEntity> by lazy(OrderConfirmActivityConfirmViewModelCreator)
    private val goodsList: ArrayList<GoodsEntity> by lazy(OrderConfirmActivityGoodsListCreator)
    /**
     * Shared by the first load in initView, reload and the address picker result, so every reload
     * goes through the same prepare view model and observer.
     */
    private val loadFun: () -> Unit = {
        confirmViewModel.load(OrderConfirmActivityPrepareOrderLoader(this))
    }
    /**
     * Rebuilds goodsList from the "_data" intent extra each time it runs, and turns each good into
     * an id/count pair, e.g. id 7 with goodsNum 2 becomes ("7", "2"). A missing address is sent as
     * id 0. goodsList is changed only here, and paySuccess uses whatever it holds to clear the
     * cart.
     */
    internal fun createPrepareParam(): OrderPrepareParam {
        val prepareParam = OrderPrepareParam()
        prepareParam.user_address_id = prepareOrder.user_address?.id ?: 0
        goodsList.clear()
        goodsList.addAll(intent.getParcelableArrayListExtra("_data") ?: ArrayList())
        goodsList.forEach {
            prepareParam.products.add(
                OrderProductParam(it.id.toString(), it.goodsNum.toString())
            )
        }
        return prepareParam
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so onPayResultEvent can receive the payment result
        // after the third-party payment screen returns.
        EventBusUtil.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    /**
     * Attaches observers for the three view models. Only the prepare load is started here; the
     * submit and status loads start from user actions and payment events.
     */
    override fun initView(savedInstanceState: Bundle?) {
        confirmViewModel.observe(this) {
            when (it.httpError) {
                HttpError.Success -> {
                    // A successful response is assumed to carry data; the whole screen is
                    // re-rendered from it.
                    prepareOrder = it.data!!
                    showData()
                    changeLecState(LecState.Content)
                }

                else -> {
                    changeLecState(LecState.Error)
                    // The error view shows the server's message in place of its default text.
                    errorView?.findViewById<TextView>(R.id.errorText)?.text = it.httpError.message
                }
            }
        }
        // The loading state is set before the first request so the content is not shown while it
        // is still empty.
        changeLecState(LecState.Loading)
        loadFun.invoke()
        submitOrderViewModel.observe(this) {
            when (it.httpError) {
                HttpError.Success -> {
                    submitOrder = it.data!!.order
                    // Two flag combinations are handled explicitly. Paid without a third-party
                    // step finishes at once; unpaid with a third-party step goes to pay. Any other
                    // mix is treated as a failure.
                    if (it.data.payment.paid_success && !it.data.payment.need_third_part_pay) {
                        paySuccess(submitOrder)
                    } else if (!it.data.payment.paid_success && it.data.payment.need_third_part_pay) {
                        // The blocking dialog is closed before the external payment starts;
                        // onPayResultEvent opens it again when the status query begins.
                        dismissLoadingDialog()
                        pay(it.data.payment)
                    } else {
                        payFailed(it.httpError.message ?: "支付失败")
                    }
                }

                else -> {
                    payFailed(it.httpError.message ?: "下单失败")
                }
            }
        }
        // Receives the result of the status query that onPayResultEvent starts after a third-party
        // payment reports success.
        paymentStatusViewModel.observe(this) {
            when (it.httpError) {
                HttpError.Success -> {
                    paySuccess(it.data!!)
                }

                else -> {
                    payFailed(it.httpError.message ?: "支付失败")
                }
            }
        }
    }

    override fun reload() {
        super.reload()
        loadFun.invoke()
    }

    /**
     * Runs after each successful prepare load, so every listener set below is set again on reload.
     */
    private fun showData() {
        showAddr()
        showGoodsList()
        showAmountList()
        showPayWay()
        showBottomAmount(prepareOrder, binding.tvTotalPrice, binding.tvExtra)
        // Each freight tip row is shown only when its text is non-empty and is hidden otherwise.
        if (!TextUtils.isEmpty(prepareOrder.out_of_area_freight_tips)) {
            binding.tvPayFrightExtra.text = prepareOrder.out_of_area_freight_tips
            binding.tvPayFrightExtra.visibility = View.VISIBLE
        } else {
            binding.tvPayFrightExtra.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(prepareOrder.need_freight_tips)) {
            binding.tvPayWayFrightNote.text = prepareOrder.need_freight_tips
            binding.tvPayWayFrightNote.visibility = View.VISIBLE
        } else {
            binding.tvPayWayFrightNote.visibility = View.GONE
        }
        binding.orderSubmit.onClick { submitOrder() }
        initOrderNoteInput()
    }

    /**
     * Each first-level method becomes its own entry, while all second-level methods share one
     * SHOW_TYPE_MULTI entry. For example, 2 first methods and 3 second methods give 3 entries, the
     * last holding 3 sub-methods. If the list ends up empty, currentPayWay keeps its previous
     * value.
     */
    private fun showPayWay() {
        payWayList.clear()
        prepareOrder.first_payments?.let {
            payWayList.addAll(it)
        }
        // Secondary payment methods are grouped under a single entry
        prepareOrder.seconds_payments?.let {
            if (it.size > 0) {
                val pay2way = PayWayEntity(PayWayEntity.SHOW_TYPE_MULTI)
                pay2way.subList.addAll(it)
                payWayList.add(pay2way)
            }
        }
        if (payWayList.size > 0) {
            currentPayWay = payWayList[0]
        }
        binding.payWayLayout.setOnClickListener {
            // The dialog gets the current choice and the full list, and reports a new choice
            // through the setter object built from this activity.
            val dialog = PayWaySelectDialog(
                prepareOrder,
                currentPayWay,
                payWayList,
                OrderConfirmActivityPayWaySetter(this)
            )
            dialog.show(supportFragmentManager)
        }
        currentPayWay?.let {
            binding.tvPayWay.text = it.method_label
        }
    }

    /**
     * With no address only the empty placeholder shows; otherwise the name, phone, detail and
     * label rows show and the placeholder hides.
     */
    private fun showAddr() {
        val addrBinding = binding.itemDeliveryAddr
        if (prepareOrder.user_address == null) {
            addrBinding.addrDefaultLabel.visibility = View.GONE
            addrBinding.addrPhone.visibility = View.GONE
            addrBinding.addrName.visibility = View.GONE
            addrBinding.addrDetail.visibility = View.GONE
            addrBinding.addrEmpty.visibility = View.VISIBLE
        } else {
            addrBinding.addrDefaultLabel.visibility = View.VISIBLE
            addrBinding.addrPhone.visibility = View.VISIBLE
            addrBinding.addrName.visibility = View.VISIBLE
            addrBinding.addrDetail.visibility = View.VISIBLE
            addrBinding.addrEmpty.visibility = View.GONE
            // A default address gets a 30x14 dp label and a 5 dp gap before the name. Otherwise
            // the label has zero width and no gap, so the name starts where the label would be.
            if (prepareOrder.user_address != null && prepareOrder.user_address!!.is_default) {
                addrBinding.addrDefaultLabel.layoutParams.width = dp2px(30).toInt()
                addrBinding.addrDefaultLabel.layoutParams.height = dp2px(14).toInt()
                addrBinding.addrDefaultLabel.text = "默认"

                val nameLayoutParam =
                    addrBinding.addrName.layoutParams as ConstraintLayout.LayoutParams
                nameLayoutParam.leftMargin = dp2px(5).toInt()
            } else {
                addrBinding.addrDefaultLabel.layoutParams.width = 0
                addrBinding.addrDefaultLabel.text = ""

                val nameLayoutParam =
                    addrBinding.addrName.layoutParams as ConstraintLayout.LayoutParams
                nameLayoutParam.leftMargin = 0
            }
        }
        addrBinding.addrName.text = prepareOrder.user_address?.name
        addrBinding.addrPhone.text = prepareOrder.user_address?.mobile
        addrBinding.addrDetail.text = prepareOrder.user_address?.full_address
        addrBinding.root.onClick {
            // "_is_select" opens the address list in picking mode; the result comes back to
            // addressSelectLauncher.
            addressSelectLauncher.launch(
                Intent(this, DeliveryAddressListActivity::class.java).apply {
                    putExtra("_is_select", true)
                }
            )
        }
    }

    /**
     * A new adapter and layout manager are made on every render and filled with the products from
     * the prepare response.
     */
    private fun showGoodsList() {
        val goodsAdapter = OrderConfirmActivityGoodsAdapter(
            OrderConfirmActivityGoodsItemInflater
        )
        binding.orderGoodsList.layoutManager = LinearLayoutManager(binding.orderGoodsList.context)
        goodsAdapter.dataRefresh(prepareOrder.products)
        binding.orderGoodsList.adapter = goodsAdapter
    }

    /**
     * The freight row is always present. At most one more row follows: usable points for a "score"
     * order, usable coin for a "yuanbao" order, or the voucher discount for any other category.
     */
    private fun showAmountList() {
        val orderAmountList = ArrayList<OrderKeyValueEntity>()
        orderAmountList.add(
            OrderKeyValueEntity(
                resources.getString(R.string.order_total_freight),
                "¥" + prepareOrder.freight_amount,
                SpanUtils().append("¥").setFontSize(12, true)
                    .append(prepareOrder.freight_amount).setFontSize(16, true).setBold().get(),
            )
        )

        if (prepareOrder.order_category == "score") {
            orderAmountList.add(
                OrderKeyValueEntity(
                    resources.getString(R.string.order_enable_score),
                    prepareOrder.pay_score,
                    SpanUtils().append(prepareOrder.pay_score).setFontSize(16, true).setBold()
                        .append("积分").setFontSize(13, true).setBold().get()
                )
            )
        } else if (prepareOrder.order_category == "yuanbao") {
            orderAmountList.add(
                OrderKeyValueEntity(
                    resources.getString(R.string.order_enable_coin),
                    prepareOrder.usable_yuanbao,
                    SpanUtils().append(prepareOrder.usable_yuanbao).setFontSize(16, true).setBold()
                        .append("元宝").setFontSize(13, true).setBold().get()
                )
            )
        } else {
            // The voucher row only appears when coupon_amount passes isPositiveFloatNum; e.g.
            // "5.00" shows as "-¥5.00" with a 12 sp prefix and a bold 16 sp amount.
            if (prepareOrder.coupon_amount.isPositiveFloatNum()) {
                orderAmountList.add(
                    OrderKeyValueEntity(
                        resources.getString(R.string.order_voucher),
                        "-¥${prepareOrder.coupon_amount}",
                        SpanUtils().append("-¥").setFontSize(12, true)
                            .append(prepareOrder.coupon_amount).setFontSize(16, true)
                            .setBold().get()
                    )
                )
            }
        }
        val amountAdapter = OrderConfirmActivityAmountListAdapter(
            OrderConfirmActivityAmountItemInflater
        )
        binding.orderAmountLayout.layoutManager = LinearLayoutManager(binding.orderAmountLayout.context)
        amountAdapter.dataRefresh(orderAmountList)
        binding.orderAmountLayout.adapter = amountAdapter
    }

    private fun initOrderNoteInput() {
        // Scroll the page down shortly after the note input's focus changes
        binding.etNote.setOnFocusChangeListener { _, hasFocus ->
            handler.postDelayed({
                binding.orderScrollLayout.smoothScrollBy(0, 1000)
            }, 100)
        }

        binding.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only the counter text is updated, e.g. 12 characters shows "(12/50)"; no length
                // limit is applied here.
                binding.tvNoteWordLimit.text = "(${binding.etNote.text.length}/50)"
            }
        })
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val addressSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result carrying "_selected_address" changes anything; a cancel or a result
        // without that extra leaves the current address and data as they are.
        it.data?.let { intent ->
            if (it.resultCode == RESULT_OK && intent.hasExtra("_selected_address")) {
                val selected = intent.getSerializableExtra("_selected_address") as DeliveryAddressEntity
                prepareOrder.user_address = selected
                changeLecState(LecState.Loading)
                loadFun.invoke()
            }
        }

    }

    private val submitOrderViewModel: HttpViewModel<OrderSubmitEntity> by lazy(OrderConfirmActivitySubmitOrderViewModelCreator)
    /**
     * Unlike createPrepareParam, the products come from the prepare response with their product_id
     * and qty. The payment methods come from the current choice, which submitOrder has already
     * checked is not null.
     */
    private fun createSubmitParam(): OrderSubmitParam {
        val subParam = OrderSubmitParam()
        subParam.user_address_id = prepareOrder.user_address?.id ?: 0
        prepareOrder.products.forEach {
            OrderProductParam(it.product_id, it.qty).apply {
                subParam.products.add(this)
            }
        }
        // The note is trimmed, so a note of only spaces is sent as an empty remark.
        subParam.remark = binding.etNote.text.toString().trim()
        subParam.payment_methods = currentPayWay!!.methods
        return subParam
    }

    /**
     * Both checks run before the loading dialog opens, so a missing address or payment method only
     * shows a toast.
     */
    private fun submitOrder() {
        if (prepareOrder.user_address == null) {
            showToast("请选择收货地址")
            return
        }
        if (currentPayWay == null) {
            showToast("请选择支付方式")
            return
        }
        showLoadingDialog("正在处理...", false)
        submitOrderViewModel.load {
            call(OrderApi.connect().submitOrder(createSubmitParam()), OrderConfirmActivitySubmitOrderObserver(it))
        }
    }

    private fun pay(payment: PaymentEntity) {
        // The field is copied into a local so the null check and the use see the same value.
        val payWay = currentPayWay
        if (payWay == null) {
            payFailed("支付失败")
            return
        }
        payThird(this, payWay.methods, payment.payment_params)
    }

    /**
     * Runs on the main thread because it shows dialogs and toasts. A success report is not trusted
     * alone: the order's payment status is queried from the server first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayStateEvent) {
        if (event.payState == PaySuccess) {
            showLoadingDialog("正在处理...", false)
            paymentStatus()
        } else {
            payFailed(event.message)
        }
    }

    private val paymentStatusViewModel: HttpViewModel<OrderEntity> by lazy(OrderConfirmActivityPaymentStatusViewModelCreator)
    private fun paymentStatus() {
        paymentStatusViewModel.load {
            call(
                OrderApi.connect().paymentStatus(submitOrder.number),
                OrderConfirmActivityPaymentStatusObserver(it)
            )
        }
    }

    /**
     * For every good read from the intent, the cart item is reduced and a ShapeGoodsEvent with
     * count 0 is posted. The user info and order lists are then refreshed before the screen closes
     * and the detail screen opens with the order number.
     */
    private fun paySuccess(orderEntity: OrderEntity) {
        showToast("支付成功")
        goodsList.forEach {
            ShapeCarManager.reduceShapeCar(it, true)
            EventBus.getDefault().post(ShapeGoodsEvent(hashMapOf(it.id to 0)))
        }
        LoginManager.loadUserInfoFromServer()
        EventBusUtil.post(OrderRefreshEvent())
        finish()
        Intent(this, OrderDetailActivity::class.java).apply {
            putExtra("_number", orderEntity.number)
            startWithAnim(this)
        }
    }

    /**
     * Closes any loading dialog opened by submitOrder or onPayResultEvent and leaves the screen
     * open, so the user can submit again.
     */
    private fun payFailed(msg: String?) {
        showToast(msg)
        dismissLoadingDialog()
    }
}
