package com.zenlarex.higgses.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zenlarex.higgses.util.taost.ToastHelper

/**
 * Fragment基类：按泛型参数创建binding，提供加载弹窗和Toast
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        private set

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(this, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    /**
     * 初始化页面，在onViewCreated中调用
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 读取参数：优先使用保存的状态，否则使用arguments
     */
    fun initParams(savedInstanceState: Bundle?, block: (Bundle) -> Unit) {
        (savedInstanceState ?: arguments)?.let(block)
    }

    /**
     * binding已创建时才执行
     */
    fun useBindingSafety(block: (VB) -> Unit) {
        if (::binding.isInitialized) {
            block(binding)
        }
    }

    fun showLoadingDialog(text: String = "") {
        (loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }).show(text, true)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun showToast(text: CharSequence?) {
        ToastHelper.showToast(context, text)
    }

    fun showToast(@StringRes resId: Int) {
        showToast(getString(resId))
    }
}
