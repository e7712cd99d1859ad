package com.zenlarex.higgses.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.zenlarex.higgses.util.taost.ToastHelper

/**
 * 居中弹窗基类：按泛型参数创建binding
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB
        private set

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(this, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { configWindow(it) }
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    /**
     * 窗口大小和位置：宽度为屏幕的85%，居中
     */
    internal open fun configWindow(window: Window) {
        window.setLayout((resources.displayMetrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 初始化页面，在视图创建之后调用
     */
    abstract fun initViews()

    /**
     * 读取参数：优先使用保存的状态，否则使用arguments
     */
    fun initParamsSafety(savedInstanceState: Bundle?, block: (Bundle) -> Unit) {
        (savedInstanceState ?: arguments)?.let(block)
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }

    fun showLoadingDialog(text: String) {
        (loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }).show(text, true)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun showToast(text: CharSequence?) {
        ToastHelper.showToast(context, text)
    }
}
