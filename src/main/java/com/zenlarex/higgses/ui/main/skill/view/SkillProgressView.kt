package com.zenlarex.higgses.ui.main.skill.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 秒杀进度条：已抢百分比，抢光后显示text
 */
class SkillProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE3D9") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }
    private val rect = RectF()

    private var progress = 0f
    private var text = ""

    /**
     * @param status 秒杀状态（GoodsEntity.skillStatus()），已结束(1)时显示为灰色
     * @param progress 已抢比例0..1
     * @param text 抢光后显示的文字
     */
    fun showProgress(status: Int, progress: Float, text: String = "已售罄") {
        this.progress = if (progress.isNaN()) 0f else progress.coerceIn(0f, 1f)
        this.text = if (this.progress >= 1f) text else "已抢${(this.progress * 100).toInt()}%"
        progressPaint.color = Color.parseColor(if (status == 1) "#BBBBBB" else "#FF5A2D")
        textPaint.color = if (status == 1) Color.WHITE else Color.parseColor("#333333")
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (progress > 0f) {
            rect.right = width * progress
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, width / 2f, baseline, textPaint)
    }
}
