/*
 * Shows the home tab: a two-column grid of goods, loaded through a view model and refreshed by a
 * RefreshProxy, plus a sign-in button and a day-of-month calendar badge. Loading starts in
 * initView: loadFun calls obtainHome, turns the HomeEntity into one flat GoodsEntity list with
 * generateData, and posts it or the error to the view model. The view model's observer hands each
 * result to the refresh proxy, which fills homeAdapter. The fragment also listens to LoginManager
 * for user info changes, so the sign badge is redrawn after signing in here or anywhere else.
 */
package com.zenlarex.higgses.ui.main.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.FragmentHomeTabBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.http.api.HomerApi
import com.zenlarex.higgses.manager.login.IUserInfoChangeListener
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.common.data.HomeEntity
import com.zenlarex.higgses.ui.common.data.UserInfo
import com.zenlarex.higgses.ui.main.home.adapter.HomeAdapter
import com.zenlarex.higgses.ui.main.goods.GoodsJumpToDetail
import com.zenlarex.higgses.ui.main.search.SearchActivity
import com.zenlarex.higgses.util.taost.ToastHelper
import com.zenlarex.higgses.util.view.onClick
import java.util.Calendar

class HomeTabFragment : BaseFragment<FragmentHomeTabBinding>(), IUserInfoChangeListener {

    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Tapping any item opens its detail page. The second callback argument is ignored.
     */
    private val homeAdapter: HomeAdapter by lazy {
        HomeAdapter(this) { data, _ ->
            GoodsJumpToDetail(context, data)
        }
    }

    private val viewModel by lazy { HttpViewModel<List<GoodsEntity>>() }

    /**
     * Stays null until initView runs, hence the safe calls on it.
     */
    private var refreshProxy: RefreshProxy<HomeAdapter, GoodsEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration made here is removed in onDestroy, so the LoginManager listener lives
        // exactly as long as the fragment object.
        LoginManager.addUserInfoChangeListener(this)
    }

    override fun onDestroy() {
        LoginManager.removeUserInfoChangeListener(this)
        super.onDestroy()
    }

    companion object {

        fun newInstance(): HomeTabFragment {
            return HomeTabFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Two spans; getSpanSize below decides which rows use one span or both.
        gridLayoutManager = GridLayoutManager(context, 2)
        binding.apply {
            tvCalendar.text = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
            // Applies the current sign state at once, overwriting the day number set just above
            // when the user has already signed.
            onUserInfoChanged(LoginManager.getUserInfo())
            tvSearch.onClick {
                SearchActivity.invoke(context)
            }
            viewSign.onClick(true) {
                sign()
            }

            // Null data counts as a failure: handleError with HttpError.Data takes the failure
            // path instead of posting an empty list.
            val loadFun = {
                viewModel.load { vm ->
                    call(HomerApi.connect().obtainHome(), object : HttpObserver<HomeEntity>() {

                        override fun onSuccess(data: HomeEntity?) {
                            if (data == null) {
                                handleError(HttpError.Data)
                                return
                            }
                            vm.updateData(HttpLiveData(data = generateData(data)))
                        }

                        override fun onFailed(error: HttpError) {
                            vm.updateData(HttpLiveData(httpError = error))
                        }
                    })
                }
            }

            // Every load result, whether data or error, goes to the proxy, which decides how to
            // show it.
            viewModel.observe(this@HomeTabFragment) {
                refreshProxy?.onFinish(it.httpError, it.data, true)
            }

            refreshProxy = RefreshProxy(smartRefresh, homeAdapter).apply {
                setLoadFun(loadFun, false)
            }

            // Only goods cells take one column; banner, classification and title rows span both
            // columns.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    if (homeAdapter.getItemViewType(position) == HomeEntity.TYPE_GOODS_ITEM) {
                        return 1
                    }
                    return 2
                }
            }
            recycleView.layoutManager = gridLayoutManager
            recycleView.adapter = homeAdapter

            // Starts the first load as soon as the view is built.
            refreshProxy?.onLoading(loadFun)
        }
    }

    //签到
    private fun sign() {
        // The local flag short-circuits the request and shows a toast without calling the server.
        if (LoginManager.getUserInfo().is_signed) {
            ToastHelper.showToast(context, "已签到")
            return
        }
        call(HomerApi.connect().sign(), object : HttpObserver<String>() {

            override fun onSuccess(data: String?) {
                // Setting the flag and passing the same user object to onUserInfoChange notifies
                // the listeners, this fragment included, so the badge switches to the signed icon.
                LoginManager.onUserInfoChange(LoginManager.getUserInfo().apply {
                    is_signed = true
                })

                ToastHelper.showToast(context, "签到成功")

            }

            override fun onFailed(error: HttpError) {
                ToastHelper.showToast(context, "签到失败")
            }
        })
    }

    /**
     * Order is banner (only if there are banners), classification row (always), then each
     * non-empty product section with its title. For example, 3 hot products give title, 3 items
     * and one mock item with realPosition 3, filling 2 full rows.
     */
    private fun generateData(data: HomeEntity): List<GoodsEntity> {
        val dataList = mutableListOf<GoodsEntity>()
        if (data.banners.isNotEmpty()) {
            dataList.add(GoodsEntity(banners = data.banners, customType = HomeEntity.TYPE_BANNER))
        }
        dataList.add(GoodsEntity(customType = HomeEntity.TYPE_CLASSIFICATION))
        if (data.hot_products.isNotEmpty()) {
            dataList.add(GoodsEntity(customType = HomeEntity.TYPE_TITLE, homeTitle = "热门商品推荐", homeTitleIcon = R.mipmap.icon_home_recommend))
            data.hot_products.forEachIndexed { index, goodsEntity ->
                goodsEntity.customType = HomeEntity.TYPE_GOODS_ITEM
                // realPosition counts from 0 within its own section, not across the whole list.
                goodsEntity.realPosition = index
                dataList.add(goodsEntity)
            }
            // pad an odd count so the two-column grid stays even
            if (data.hot_products.isNotEmpty() && data.hot_products.size % 2 != 0) {
                dataList.add(GoodsEntity(customType = HomeEntity.TYPE_GOODS_ITEM,
                    isMock = true,
                    realPosition = data.hot_products.size))
            }
        }
        // The new products section repeats the same steps as the hot products section: a title,
        // then the items, then one mock cell when the count is odd.
        if (data.new_products.isNotEmpty()) {
            dataList.add(GoodsEntity(customType = HomeEntity.TYPE_TITLE,
                homeTitle = "最新商品",
                homeTitleIcon = R.mipmap.icon_home_news_goods))
            data.new_products.forEachIndexed { index, goodsEntity ->
                goodsEntity.customType = HomeEntity.TYPE_GOODS_ITEM
                goodsEntity.realPosition = index
                dataList.add(goodsEntity)
            }
            if (data.new_products.isNotEmpty() && data.new_products.size % 2 != 0) {
                dataList.add(GoodsEntity(customType = HomeEntity.TYPE_GOODS_ITEM,
                    isMock = true,
                    realPosition = data.new_products.size))
            }
        }

        return dataList
    }

    /**
     * Both branches set the text, the background and the label together, so switching either way
     * leaves no stale badge.
     */
    override fun onUserInfoChanged(userInfo: UserInfo) {
        if (userInfo.is_signed) {
            binding.tvCalendar.setBackgroundResource(R.mipmap.icon_sign_already)
            binding.tvCalendar.text = null
            binding.tvSign.text = "已签到"
        } else {
            binding.tvCalendar.text = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
            binding.tvCalendar.setBackgroundResource(R.mipmap.icon_calendar)
            binding.tvSign.text = "签到"
        }
    }
}
