package com.zenlarex.higgses.util.taost

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.zenlarex.higgses.databinding.ViewToastBinding

/**
 * 自定义样式的Toast
 */
object ToastHelper {

    /**
     * 显示短Toast，context或内容为空时不显示
     */
    @Suppress("DEPRECATION")
    fun showToast(context: Context?, message: CharSequence?) {
        if (context == null || message.isNullOrEmpty()) return
        val appContext = context.applicationContext
        val binding = ViewToastBinding.inflate(LayoutInflater.from(appContext))
        binding.vToastContent.text = message
        Toast(appContext).apply {
            duration = Toast.LENGTH_SHORT
            view = binding.root
        }.show()
    }
}
