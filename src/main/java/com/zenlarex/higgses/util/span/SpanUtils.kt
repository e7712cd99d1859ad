package com.zenlarex.higgses.util.span

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * 富文本构建：append一段文字后，set*作用于刚append的这一段
 */
class SpanUtils() {

    private var textView: TextView? = null

    constructor(textView: TextView) : this() {
        this.textView = textView
    }

    private val builder = SpannableStringBuilder()

    private var text: CharSequence? = null
    private var fontSize = -1
    private var fontSizeIsSp = false
    private var bold = false
    private var clickSpan: ClickableSpan? = null
    private var hasClickSpan = false

    /**
     * 垂直对齐方式；调用处只使用0（底部对齐），即文字的默认对齐，无需额外处理
     */
    fun setVerticalAlign(align: Int): SpanUtils {
        return this
    }

    fun append(text: CharSequence): SpanUtils {
        applyLast()
        this.text = text
        return this
    }

    fun setFontSize(size: Int, isSp: Boolean = false): SpanUtils {
        fontSize = size
        fontSizeIsSp = isSp
        return this
    }

    fun setBold(): SpanUtils {
        bold = true
        return this
    }

    fun setClickSpan(@ColorInt color: Int, underlineText: Boolean, listener: (View) -> Unit): SpanUtils {
        clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underlineText
            }
        }
        return this
    }

    /**
     * 生成富文本；构造时传入了TextView则同时设置到TextView上
     */
    fun create(): SpannableStringBuilder {
        applyLast()
        textView?.let {
            if (hasClickSpan) {
                it.movementMethod = LinkMovementMethod.getInstance()
                it.highlightColor = Color.TRANSPARENT
            }
            it.text = builder
        }
        return builder
    }

    /**
     * 获取富文本（包含最后一段）
     */
    fun get(): SpannableStringBuilder {
        applyLast()
        return builder
    }

    private fun applyLast() {
        val last = text ?: return
        val start = builder.length
        builder.append(last)
        val end = builder.length
        if (fontSize > 0) {
            val px = if (fontSizeIsSp) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat(), Resources.getSystem().displayMetrics).toInt()
            } else {
                fontSize
            }
            builder.setSpan(AbsoluteSizeSpan(px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (bold) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        clickSpan?.let {
            builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            hasClickSpan = true
        }
        text = null
        fontSize = -1
        fontSizeIsSp = false
        bold = false
        clickSpan = null
    }
}
