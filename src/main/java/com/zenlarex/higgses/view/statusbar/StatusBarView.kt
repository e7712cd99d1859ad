package com.zenlarex.higgses.view.statusbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 状态栏高度的占位View
 */
class StatusBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private val statusBarHeight: Int = resources.getIdentifier("status_bar_height", "dimen", "android").let {
        if (it > 0) resources.getDimensionPixelSize(it) else 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), statusBarHeight)
    }
}
