/*
 * Shows a paged, sortable list of goods for one category and keeps it in step with cart and login
 * changes. initView must run first: it registers for EventBus, wires the sales and price sort
 * popups and builds the RefreshProxy that drives loading. Each load reads the current category,
 * page, sortField and sortDirection, asks GoodsApi for that page and posts the result through
 * viewModel back into refreshProxy.onFinish. A sort choice stores the new field and direction,
 * then calls autoRefresh so the next request uses them. EventBus events either patch item counts
 * in place or reload the list, and onDestroyView unregisters the subscription.
 */
package com.zenlarex.higgses.ui.main.goods

import android.graphics.Color
import android.os.Bundle
import com.zenlarex.higgses.databinding.FragmentGoodsItemBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.GoodsApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginStateChangeEvent
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.refresh.page
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.ShapeGoodsEvent
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.main.goods.adapter.GoodsAdapter
import com.zenlarex.higgses.ui.main.goods.popu.SortPopWindow
import com.zenlarex.higgses.util.view.onClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsItemFragment : BaseFragment<FragmentGoodsItemBinding>() {
    internal var refreshProxy: RefreshProxy<GoodsAdapter, GoodsEntity>? = null
    /**
     * The flag passed is true whenever the host activity is not MainActivity; an item click opens
     * the detail screen chosen by GoodsJumpToDetail.
     */
    private val goodsAdapter by lazy { GoodsAdapter(activity !is MainActivity) { data: GoodsEntity, _: Int -> GoodsJumpToDetail(context, data) } }
    private val viewModel by lazy { HttpViewModel<List<GoodsEntity>>() }

    /**
     * The fallback applies both when arguments is null and when the key has no value, so the
     * fragment always has a category.
     */
    internal val category by lazy { arguments?.getString(EXTRA_TYPE, GoodsEntity.TYPE_NEW_GOODS) ?: GoodsEntity.TYPE_NEW_GOODS }
    /**
     * Together with sortDirection this matches the sales label highlighted at startup; loadFun
     * reads both on every request, so changing them alone does not reload.
     */
    internal var sortField = "saled_qty"
    internal var sortDirection = "DESC"

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.shapeCar.observeShapeCar(category, this, childFragmentManager)

        binding.tvSales.setTextColor(Color.parseColor("#28ADB1"))
        binding.groupSales.onClick {
            val context = binding.groupSales.context
            // The popup preselects the option whose text equals the current label; indexOf gives
            // -1 when none matches.
            SortPopWindow(context, contentSales.indexOf(binding.tvSales.text), contentSales, "saled_qty") { sortField, sortDirection, content ->
                this.sortField = sortField
                this.sortDirection = sortDirection
                binding.tvSales.text = content
                binding.tvSales.setTextColor(Color.parseColor("#28ADB1"))
                binding.tvPrice.setTextColor(Color.parseColor("#5f5f5f"))
                // Jumping to the top before autoRefresh keeps the reloaded first page in view.
                binding.recycleView.scrollToPosition(0)
                refreshProxy?.autoRefresh()
            }.show(binding.tvSales)
        }
        binding.groupPrice.onClick {
            val context = binding.groupSales.context

            SortPopWindow(context, contentPrice.indexOf(binding.tvPrice.text), contentPrice, "price") { sortField, sortDirection, content ->
                this.sortField = sortField
                this.sortDirection = sortDirection
                binding.tvPrice.text = content
                binding.tvSales.setTextColor(Color.parseColor("#5f5f5f"))
                binding.tvPrice.setTextColor(Color.parseColor("#28ADB1"))
                binding.recycleView.scrollToPosition(0)
                refreshProxy?.autoRefresh()
            }.show(binding.tvPrice)
        }
        // With no item animator, notifyItemChanged from eventGoodsChange redraws a row without the
        // default change animation.
        binding.recycleView.itemAnimator = null

        // The page comes from refreshProxy at call time, or 1 if the proxy is not yet set.
        val loadFun: () -> Unit = {
            viewModel.load { vm ->
                GoodsApi.connect().obtainProduct(refreshProxy?.page() ?: 1, category, sortField, sortDirection).call(object : HttpObserver<List<GoodsEntity>>() {
                    override fun onSuccess(data: List<GoodsEntity>?) {
                        // A null body is reported as HttpError.Data instead of being treated as an
                        // empty list.
                        if (data == null) {
                            handleError(HttpError.Data)
                            return
                        }
                        vm.updateData(HttpLiveData(data = data))
                    }

                    override fun onFailed(error: HttpError) = vm.updateData(HttpLiveData(error))
                })
            }
        }

        viewModel.observe(this) {
            // Results that arrive before refreshProxy exists are dropped.
            refreshProxy ?: return@observe
            // The third argument is true for an empty list and also for null data, as after a
            // failure.
            refreshProxy!!.onFinish(it.httpError, it.data, it.data?.isEmpty() ?: true)
        }
        // The proxy is built after the observer is attached, so no load can run before its result
        // has somewhere to go.
        refreshProxy = RefreshProxy(binding.smartRefresh, goodsAdapter).apply {
            setLoadFun(loadFun)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGoodsChange(event: ShapeGoodsEvent) {
        // Only items whose id is in the map get a new goodsNum and a redraw; map ids not in the
        // list are ignored.
        goodsAdapter.dataList.forEachIndexed { index, goodsEntity ->
            if (event.goodsIdMap.containsKey(goodsEntity.id)) {
                goodsEntity.goodsNum = event.goodsIdMap.getValue(goodsEntity.id)
                goodsAdapter.notifyItemChanged(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGoodsChange(event: LoginStateChangeEvent) {
        // A login change reloads the list through the same path as a sort change.
        refreshProxy?.autoRefresh()
    }

    /**
     * The order sets the index passed to SortPopWindow, and the label text is matched against
     * these entries.
     */
    private val contentSales by lazy { mutableListOf("销量最高", "销量最低") }

    private val contentPrice by lazy { mutableListOf("价格最高", "价格最低") }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * The type is read back lazily by category.
         */
        fun newInstance(type: String = GoodsEntity.TYPE_NEW_GOODS): GoodsItemFragment {
            val args = Bundle()
            args.putString(EXTRA_TYPE, type)

            val fragment = GoodsItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
