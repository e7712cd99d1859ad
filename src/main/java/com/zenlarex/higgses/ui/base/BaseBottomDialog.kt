package com.zenlarex.higgses.ui.base

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * 底部弹窗基类：宽度占满，贴底，高度由getDialogHeight决定
 */
abstract class BaseBottomDialog<VB : ViewBinding> : BaseDialogFragment<VB>() {

    /**
     * 弹窗高度（px），默认自适应内容
     */
    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun configWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight())
        window.setGravity(Gravity.BOTTOM)
    }
}
