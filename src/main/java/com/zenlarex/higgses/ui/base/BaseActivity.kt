package com.zenlarex.higgses.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import cc.bear3.lec.LecState
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.LayoutErrorBinding
import com.zenlarex.higgses.databinding.LayoutLoadingBinding
import com.zenlarex.higgses.util.taost.ToastHelper
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.view.toolbar.TitleBar

private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

/**
 * Activity基类：按泛型参数创建binding，处理加载/错误/内容页面切换、加载弹窗和Toast
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    /**
     * 根布局：binding的根视图，上面叠加加载/错误页面
     */
    private lateinit var rootLayout: FrameLayout

    /**
     * 加载/错误页面的容器，位于标题栏下方
     */
    private var lecLayout: FrameLayout? = null

    private var loadingView: View? = null

    /**
     * 错误页面（layout_error），切换到Error状态后才会创建
     */
    var errorView: View? = null
        private set

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, getImmersionBarColorRes())
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        binding = inflateBinding(this, layoutInflater, null)
        rootLayout = FrameLayout(this)
        rootLayout.addView(binding.root, FrameLayout.LayoutParams(MATCH, MATCH))
        setContentView(rootLayout)
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    /**
     * 初始化页面，在onCreate中binding创建之后调用
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 重新加载，默认切换到加载中状态，子类在此重新发起请求
     */
    open fun reload() {
        changeLecState(LecState.Loading)
    }

    /**
     * 状态栏颜色
     */
    @ColorRes
    open fun getImmersionBarColorRes(): Int = android.R.color.white

    /**
     * 切换页面状态：加载中/错误/内容
     */
    fun changeLecState(state: LecState) {
        when (state) {
            LecState.Content -> showContentLayout()
            LecState.Loading -> showLecView(loadingView ?: LayoutLoadingBinding.inflate(layoutInflater).root.also {
                loadingView = it
            })
            LecState.Error -> showLecView(errorView ?: LayoutErrorBinding.inflate(layoutInflater).also {
                it.errorRetry.onClick { reload() }
            }.root.also {
                errorView = it
            })
        }
    }

    /**
     * 显示内容页面
     */
    fun showContentLayout() {
        lecLayout?.visibility = View.GONE
    }

    private fun showLecView(view: View) {
        val layout = lecLayout ?: createLecLayout()
        if (view.parent !== layout) {
            layout.removeAllViews()
            layout.addView(view, FrameLayout.LayoutParams(MATCH, MATCH))
        }
        layout.visibility = View.VISIBLE
    }

    private fun createLecLayout(): FrameLayout {
        val layout = FrameLayout(this)
        layout.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background))
        layout.isClickable = true
        rootLayout.addView(layout, FrameLayout.LayoutParams(MATCH, MATCH).apply { topMargin = titleBarBottom() })
        // 保持标题栏（及其上方的状态栏占位）可见可用
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val params = layout.layoutParams as FrameLayout.LayoutParams
            val top = titleBarBottom()
            if (params.topMargin != top) {
                params.topMargin = top
                layout.post { layout.layoutParams = params }
            }
        }
        lecLayout = layout
        return layout
    }

    /**
     * 标题栏底部相对binding根视图的位置，没有标题栏时为0
     */
    private fun titleBarBottom(): Int {
        val titleBar = findTitleBar(binding.root) ?: return 0
        var bottom = titleBar.bottom
        var parent = titleBar.parent
        while (parent is View && parent !== binding.root) {
            bottom += parent.top
            parent = parent.parent
        }
        return bottom
    }

    private fun findTitleBar(view: View): View? {
        if (view is TitleBar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTitleBar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    fun showLoadingDialog(text: String = "", cancelable: Boolean = true) {
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(text, cancelable)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun showToast(text: CharSequence?) {
        ToastHelper.showToast(this, text)
    }

    fun showToast(@StringRes resId: Int) {
        showToast(getString(resId))
    }

    /**
     * 隐藏软键盘，不传view时使用当前焦点
     */
    fun hideSoftInput(view: View? = null) {
        val target = view ?: currentFocus ?: window.decorView
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(target.windowToken, 0)
    }

    /**
     * binding已创建时才执行
     */
    fun useBindingSafety(block: (VB) -> Unit) {
        if (::binding.isInitialized) {
            block(binding)
        }
    }
}
