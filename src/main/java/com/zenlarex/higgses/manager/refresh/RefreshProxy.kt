package com.zenlarex.higgses.manager.refresh

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.bear3.adapter.kernel.AStatusAdapter
import cc.bear3.adapter.kernel.AdapterStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenlarex.higgses.adapter.CustomStatusDecorator
import com.zenlarex.higgses.adapter.OnAdapterRetryListener
import com.zenlarex.higgses.http.HttpError

/**
 * 下拉刷新/上拉加载与列表adapter的衔接：
 * 刷新时页码为1，加载更多时页码加1，请求结果通过onFinish交给adapter
 */
class RefreshProxy<out A : AStatusAdapter<T, *>, T>(
    private val refreshLayout: SmartRefreshLayout,
    private val adapter: A
) {

    /**
     * 当前请求的页码，从1开始
     */
    var currentPage = 1
        private set

    /**
     * 列表已显示到的页码，请求失败时回到此页
     */
    private var shownPage = 1

    private var loadFun: (() -> Unit)? = null

    init {
        findRecyclerView(refreshLayout)?.let {
            if (it.layoutManager == null) {
                it.layoutManager = LinearLayoutManager(it.context)
            }
            it.adapter = adapter
        }
        refreshLayout.setOnRefreshListener {
            currentPage = 1
            loadFun?.invoke()
        }
        refreshLayout.setOnLoadMoreListener {
            currentPage++
            loadFun?.invoke()
        }
        (adapter as? CustomStatusDecorator)?.retryListener = OnAdapterRetryListener {
            loadFun?.let { onLoading(it) }
        }
    }

    /**
     * 设置加载方法并立即加载第一页
     */
    fun setLoadFun(loadFun: () -> Unit) {
        setLoadFun(loadFun, true)
    }

    /**
     * 设置加载方法
     * @param autoLoad 是否立即加载第一页
     */
    fun setLoadFun(loadFun: () -> Unit, autoLoad: Boolean) {
        this.loadFun = loadFun
        if (autoLoad) {
            onLoading(loadFun)
        }
    }

    /**
     * 带下拉动画的刷新
     */
    fun autoRefresh() {
        refreshLayout.autoRefresh()
    }

    /**
     * 不带下拉动画加载第一页，列表显示加载中
     */
    fun onLoading(loadFun: () -> Unit) {
        currentPage = 1
        adapter.setStatus(AdapterStatus.Loading)
        loadFun()
    }

    /**
     * 请求结束
     * @param noMore 没有更多数据
     */
    fun onFinish(httpError: HttpError, data: List<T>?, noMore: Boolean) {
        if (httpError == HttpError.Success) {
            if (currentPage == 1) {
                adapter.dataRefresh(data, noMore)
            } else {
                adapter.dataMore(data, noMore)
            }
            shownPage = currentPage
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            refreshLayout.setEnableLoadMore(!noMore)
        } else {
            currentPage = shownPage
            refreshLayout.finishRefresh(false)
            refreshLayout.finishLoadMore(false)
            if (adapter.dataList.isEmpty()) {
                adapter.setStatus(AdapterStatus.Error)
            }
        }
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}

/**
 * 当前加载方法应请求的页码
 */
fun RefreshProxy<*, *>.page(): Int = currentPage
