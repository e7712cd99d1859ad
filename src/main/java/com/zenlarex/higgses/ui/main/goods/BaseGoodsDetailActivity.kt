package com.zenlarex.higgses.ui.main.goods

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cc.bear3.lec.LecState
import com.zenlarex.higgses.R
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.GoodsApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.GoodsEntity

/**
 * 商品详情基类：读取商品ID，加载商品详情后交给子类显示
 */
abstract class BaseGoodsDetailActivity<VB : ViewBinding> : BaseActivity<VB>() {

    protected var goodsId: Int = 0

    /**
     * 当前商品详情，加载成功后才有值
     */
    protected var data: GoodsEntity? = null

    protected val viewModel: HttpViewModel<GoodsEntity> by lazy { HttpViewModel() }

    override fun initView(savedInstanceState: Bundle?) {
        goodsId = intent.getIntExtra(EXTRA_GOODS_ID, 0)
        viewModel.observe(this) {
            val goods = it.data
            if (it.httpError == HttpError.Success && goods != null) {
                data = goods
                changeLecState(LecState.Content)
                showContent(goods)
            } else {
                changeLecState(LecState.Error)
                errorView?.findViewById<TextView>(R.id.errorText)?.text = it.httpError.message
            }
        }
        reload()
    }

    override fun reload() {
        super.reload()
        viewModel.load {
            GoodsApi.connect().obtainProductDetail(goodsId).call(FastObserver(it))
        }
    }

    /**
     * 商品图文详情的WebView设置，内容通过loadDataWithBaseURL加载
     */
    protected fun initWebView(webView: WebView) {
        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
    }

    /**
     * 显示商品详情
     */
    abstract fun showContent(data: GoodsEntity)

    companion object {
        const val EXTRA_GOODS_ID = "EXTRA_GOODS_ID"
    }
}
