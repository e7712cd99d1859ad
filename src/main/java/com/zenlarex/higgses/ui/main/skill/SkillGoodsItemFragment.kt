/*
 * Shows a pull-to-refresh list of products of the type given in the fragment arguments, loaded
 * from the goods API. RefreshProxy calls loadFun, which runs the request through HttpViewModel.
 * The observer sends each result or error back to RefreshProxy and starts the adapter's refresh
 * timer when data is present. Each resume scrolls to the top and triggers a refresh, so the list
 * reloads every time the fragment comes back into view.
 */
package com.zenlarex.higgses.ui.main.skill

import android.os.Bundle

import com.zenlarex.higgses.databinding.FragmentSkillItemBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.GoodsApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.goods.GoodsJumpToDetail
import com.zenlarex.higgses.ui.main.skill.adapter.SkillGoodsAdapter

class SkillGoodsItemFragment : BaseFragment<FragmentSkillItemBinding>() {

    /**
     * 处理刷新组件相关事件
     */
    private var refreshProxy: RefreshProxy<SkillGoodsAdapter, GoodsEntity>? = null

    /**
     * Any item click opens the detail screen for that product.
     */
    private val goodsAdapter by lazy { SkillGoodsAdapter { data -> GoodsJumpToDetail(context, data) } }
    private val viewModel by lazy { HttpViewModel<List<GoodsEntity>>() }
    /**
     * Read from the arguments once; missing arguments or a missing key both give an empty string.
     */
    private val type by lazy { arguments?.getString(EXTRA_TYPE, "") ?: "" }

    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.recycleView.itemAnimator = null

        val loadFun = {
            viewModel.load { vm ->
                call(GoodsApi.connect().obtainSkillProduct(type),
                    object : HttpObserver<List<GoodsEntity>?>() {
                        override fun onSuccess(data: List<GoodsEntity>?) {
                            // A null body goes to handleError as a data error instead of being
                            // shown as an empty list.
                            if (null == data) handleError(HttpError.Data)
                            else vm.updateData(HttpLiveData(data = data))
                        }

                        override fun onFailed(error: HttpError) {
                            // Only the error is set, so the observer starts no timer.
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

        // setLoadFun connects loadFun, so both pull-to-refresh and autoRefresh run the same
        // request.
        refreshProxy = RefreshProxy(binding.smartRefresh, goodsAdapter).apply {
            setLoadFun(loadFun)
        }
    }

    override fun onResume() {
        super.onResume()

        // Scrolling to the top first means the refreshed list is shown from its first item.
        binding.recycleView.scrollToPosition(0)
        refreshProxy?.autoRefresh()
    }

    override fun onDestroyView() {
        // The adapter outlives the view through the lazy field, so its timers are stopped before
        // the view is destroyed.
        goodsAdapter.cancelTimers()
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * The default empty type is passed unchanged to obtainSkillProduct.
         */
        fun newInstance(type: String = ""): SkillGoodsItemFragment {
            return SkillGoodsItemFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TYPE, type)
                }
            }
        }
    }
}
