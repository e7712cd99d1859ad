package com.zenlarex.higgses.util.dimension

import android.content.res.Resources

/**
 * dp转px
 */
fun dp2px(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density

/**
 * dp转px
 */
fun Int.dp2px(): Float = dp2px(this)
