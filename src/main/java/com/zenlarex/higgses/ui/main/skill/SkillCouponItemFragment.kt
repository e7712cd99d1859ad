/*
 * Shows a pull-to-refresh list of coupons from the coupons API and lets the user claim a coupon
 * from its row. RefreshProxy calls loadFun, which runs the request through HttpViewModel. The
 * observer passes each result or error back to RefreshProxy and starts the adapter's refresh timer
 * when data arrived. A claim changes the coupon entity in place and redraws only its row. The
 * fragment registers on EventBus in onCreateView and unregisters in onDestroyView, so a login
 * state change reloads the list only while the view exists.
 */
package com.zenlarex.higgses.ui.main.skill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.FragmentSkillItemBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.CouponsApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginStateChangeEvent
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.common.data.CouponEntity
import com.zenlarex.higgses.ui.main.goods.GoodsJumpToDetail
import com.zenlarex.higgses.ui.main.skill.adapter.SkillCouponAdapter
import com.zenlarex.higgses.util.eventbus.EventBusUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SkillCouponItemFragment : BaseFragment<FragmentSkillItemBinding>() {

    /**
     * 处理刷新组件相关事件
     */
    private var refreshProxy: RefreshProxy<SkillCouponAdapter, CouponEntity>? = null

    /**
     * Lazy, so one adapter lives as long as the fragment; its click callback picks the action by
     * the clicked view's id.
     */
    private val goodsAdapter by lazy {
        SkillCouponAdapter { data, view ->
            when (view.id) {
                R.id.tvNormal -> obtainCoupon(data)
                else -> GoodsJumpToDetail(context, data)
            }
        }
    }
    /**
     * Holds the latest list result or error; initView observes it and loadFun fills it.
     */
    private val viewModel by lazy { HttpViewModel<List<CouponEntity>>() }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Must stay paired with the unregister in onDestroyView, or a new view would register the
        // same subscriber twice.
        EventBusUtil.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view, so its timers are stopped here
        // before the view goes.
        goodsAdapter.cancelTimers()
        EventBusUtil.unregister(this)
        super.onDestroyView()
    }

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        // With no item animator, the notifyItemChanged after a claim redraws the row without a
        // change animation.
        binding.recycleView.itemAnimator = null

        // Only defined here; RefreshProxy decides when to call it through setLoadFun.
        val loadFun = {
            viewModel.load { vm ->
                call(CouponsApi.connect().obtainCoupons(),
                        object : HttpObserver<List<CouponEntity>?>() {
                            override fun onSuccess(data: List<CouponEntity>?) {
                                // A null body is sent to handleError as HttpError.Data instead of
                                // being posted as an empty list.
                                if (null == data) {
                                    handleError(HttpError.Data)
                                } else {
                                    vm.updateData(HttpLiveData(data = data))
                                }
                            }

                            override fun onFailed(error: HttpError) {
                                // Posts an HttpLiveData with only the error set, so the observer
                                // sees null data and starts no timer.
                                vm.updateData(HttpLiveData(httpError = error))
                            }
                        })
            }
        }

        viewModel.observe(this) {
            refreshProxy?.onFinish(it.httpError, it.data, true)
            if (null != it.data) {
                goodsAdapter.setRefreshTimer()
            }
        }

        // Built after the observer is set, so any load it starts already has a listener for its
        // result.
        refreshProxy = RefreshProxy(binding.smartRefresh, goodsAdapter).apply {
            setLoadFun(loadFun)
        }
    }

    private fun obtainCoupon(couponEntity: CouponEntity) {
        call(CouponsApi.connect().obtainCoupon(couponEntity.id),
                object : HttpObserver<Any?>() {
                    override fun onSuccess(data: Any?) {
                        // The response can arrive after the fragment is detached; in that case the
                        // entity and the list are left alone.
                        if (isDetached) return
                        // Updates the local entity instead of reloading, for example
                        // dispatched_qty 5 becomes 6 and the row shows the new status.
                        couponEntity.status = 2
                        couponEntity.dispatched_qty += 1
                        // The row is found by indexOf on the adapter's list; an entity no longer
                        // in that list gives -1.
                        goodsAdapter.notifyItemChanged(goodsAdapter.dataList.indexOf(couponEntity))
                    }

                    // A failed claim is ignored and the row stays unchanged.
                    override fun onFailed(error: HttpError) {
                    }
                })
    }

    /**
     * Delivered on the main thread because autoRefresh works on the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChangeEvent(state: LoginStateChangeEvent) {
        refreshProxy?.autoRefresh()
    }

    companion object {
        fun newInstance(): SkillCouponItemFragment {
            return SkillCouponItemFragment()
        }
    }
}
