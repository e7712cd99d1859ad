/*
 * A banner page indicator that draws bitmaps instead of shapes. Two drawable resources are
 * converted to bitmaps once, at construction. onMeasure sizes the view for one selected bitmap
 * plus count-1 normal ones with spacing, and onDraw advances by the same widths, so the drawing
 * fills exactly the measured size. Page count and current position come from the base class
 * config; with one page or none, only the base measuring applies and nothing is drawn here.
 */
package com.zenlarex.higgses.ui.main.home.indicator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.zenlarex.higgses.R
import com.youth.banner.indicator.BaseIndicator
import kotlin.math.max

class DrawableIndicator(context: Context) : BaseIndicator(context) {

    private val normalBitmap: Bitmap

    private val selectedBitmap: Bitmap

    init {
        // The !! throws at construction if either indicator resource cannot be loaded.
        normalBitmap =
            drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.banner_normal_indicator)!!)
        selectedBitmap =
            drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.banner_selected_indicator)!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) return
        val width =
            normalBitmap.width * (count - 1) + selectedBitmap.width + config.indicatorSpace * (count - 1)
        // Every bitmap is drawn at y=0, so the taller of the two sets the height.
        val height = max(normalBitmap.height, selectedBitmap.height)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val count = config.indicatorSize
        if (count <= 1) return
        var leftSpace = 0f
        for (i in 0 until count) {
            if (config.currentPosition == i) {
                // For drawBitmap only the paint's alpha matters, so normal pages come out
                // translucent and the selected page fully opaque.
                mPaint.color = Color.WHITE
            } else {
                mPaint.color = Color.parseColor("#75FFFFFF")
            }
            canvas.drawBitmap(
                if (config.currentPosition == i) selectedBitmap else normalBitmap,
                leftSpace,
                0f,
                mPaint
            )

            // Advancing by the width just drawn plus spacing keeps the layout in step with the sum
            // in onMeasure.
            leftSpace += (if (config.currentPosition == i) selectedBitmap.width else normalBitmap.width) + config.indicatorSpace
        }
    }

    // Non-bitmap drawables are rendered at their intrinsic size
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            // The drawable's own bitmap is reused without drawing.
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
