package com.zenlarex.higgses.util.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.ui.account.login.LoginActivity
import com.zenlarex.higgses.util.span.SpanUtils

/**
 * 点击事件
 * @param needLogin 为true时未登录则跳转登录页，不执行action
 */
fun View.onClick(needLogin: Boolean = false, action: () -> Unit) {
    setOnClickListener {
        if (needLogin && !LoginManager.isLogin()) {
            LoginActivity.invoke(context)
        } else {
            action()
        }
    }
}

/**
 * 点击事件
 */
fun View.onClick(onClickListener: View.OnClickListener) {
    setOnClickListener(onClickListener)
}

/**
 * 显示或隐藏（GONE）
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 显示或隐藏（GONE）
 */
@JvmName("visibleOf")
fun visible(view: View, visible: Boolean) {
    view.visible(visible)
}

/**
 * 把已布局的View绘制成Bitmap
 */
fun View.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/**
 * 文字水平渐变色，随布局宽度更新
 */
fun TextView.configGradient(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    val update = {
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        invalidate()
    }
    if (width > 0) {
        update()
    }
    addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
        if (right - left != oldRight - oldLeft) {
            update()
        }
    }
}

/**
 * 列表中的价格：小号的￥加上加粗的金额
 */
fun TextView.showPriceInList(price: String) {
    text = SpanUtils()
        .append("￥").setFontSize(12, true)
        .append(price).setFontSize(16, true).setBold()
        .create()
}

/**
 * 列表中的积分：加粗的数值加上“积分”
 */
fun TextView.showScoreInList(score: String) {
    text = SpanUtils()
        .append(score).setFontSize(16, true).setBold()
        .append("积分").setFontSize(12, true)
        .create()
}
