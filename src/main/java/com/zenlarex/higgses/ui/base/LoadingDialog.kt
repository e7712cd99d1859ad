package com.zenlarex.higgses.ui.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.zenlarex.higgses.databinding.DialogLoadingBinding
import com.zenlarex.higgses.util.view.visible

/**
 * 加载中弹窗，供各基类的showLoadingDialog使用
 */
internal class LoadingDialog(context: Context) : Dialog(context) {

    private val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
    }

    fun show(text: String, cancelable: Boolean) {
        binding.title.text = text
        binding.title.visible(text.isNotEmpty())
        setCancelable(cancelable)
        if (!isShowing) {
            show()
        }
    }
}
