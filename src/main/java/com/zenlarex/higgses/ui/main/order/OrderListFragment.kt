/*
 * Shows the orders of one status, chosen by a string argument, in a pull-to-refresh list. initView
 * reads that status and builds a load function that fetches the orders and posts either the list
 * or an HttpError into the view model. The model's observer passes each result to the
 * RefreshProxy, which is also given the load function. While the view exists, EventBus
 * order-refresh and login-change events call autoRefresh on the proxy. Every use of refreshProxy
 * is a safe call, so nothing happens while it is still null.
 */
package com.zenlarex.higgses.ui.main.order

import android.os.Bundle
import android.view.View
import com.zenlarex.higgses.databinding.FragmentOrderListBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.OrderApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginStateChangeEvent
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.common.data.OrderEntity
import com.zenlarex.higgses.ui.common.data.OrderRefreshEvent
import com.zenlarex.higgses.ui.main.order.adapter.OrderListAdapter
import com.zenlarex.higgses.util.eventbus.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表
 */
class OrderListFragment : BaseFragment<FragmentOrderListBinding>() {
    companion object {
        /**
         * Bundle key for the status string; newInstance writes it and initView reads it back.
         */
        private const val EXTRA_KEY_TYPE = "_type"

        fun newInstance(type: String) = OrderListFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_KEY_TYPE, type)
            }
        }
    }

    private var refreshProxy: RefreshProxy<OrderListAdapter, OrderEntity>? = null

    /**
     * Starts as the paid status and is replaced in initView; the load function reads this field
     * each time it runs, so later changes affect the next fetch.
     */
    internal var orderListType: String = OrderEntity.STATUS_ACCOUNT_PAID

    private val orderAdapter by lazy {
        OrderListAdapter()
    }

    /**
     * Every fetch result, success or error, goes through this single model to the observer
     * registered in initView.
     */
    private val viewModel by lazy {
        HttpViewModel<List<OrderEntity>>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //订阅事件通知
        EventBusUtil.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //取消订阅事件通知
        EventBusUtil.unregister(this)
    }

    /**
     * 订单全局通知事件 刷新订单列表
     * @param event OrderRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderRefreshEvent(event: OrderRefreshEvent) {
        // Safe call: the event is dropped if initView has not yet created the proxy.
        refreshProxy?.autoRefresh()
    }

    /**
     * 用户登录状态切换 全局事件 需要刷新订单
     * @param state LoginStateChangeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChangeEvent(state: LoginStateChangeEvent) {
        // Same handling as the order event, so a login or logout reloads the list for the new user
        // state.
        refreshProxy?.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initParams(savedInstanceState) {
            // A missing key falls back to the paid status, matching the field's initial value.
            orderListType = it.getString(EXTRA_KEY_TYPE, OrderEntity.STATUS_ACCOUNT_PAID)
        }

        // Kept as a lambda so the proxy can run it again on every refresh; `it` inside load is the
        // model that receives updateData.
        val loadFun: () -> Unit = {
            viewModel.load {
                call(
                    OrderApi.connect().getOrders(orderListType),
                    object : HttpObserver<List<OrderEntity>>() {
                        override fun onSuccess(data: List<OrderEntity>?) {
                            // A null body is sent to handleError as HttpError.Data instead of
                            // being posted as an empty list.
                            if (data == null) {
                                handleError(HttpError.Data)
                            } else {
                                it.updateData(HttpLiveData(data = data))
                            }
                        }

                        override fun onFailed(error: HttpError) {
                            it.updateData(HttpLiveData(httpError = error))
                        }
                    }
                )
            }
        }

        viewModel.observe(this) {
            // Forwards both fields of the same HttpLiveData; exactly one of error or data is set
            // by the load callbacks above.
            refreshProxy?.onFinish(it.httpError, it.data, true)
        }

        // The proxy binds the smartRefresh view to the adapter and keeps loadFun for later
        // refreshes.
        refreshProxy = RefreshProxy(binding.smartRefresh, orderAdapter).apply {
            setLoadFun(loadFun)
        }
    }
}
