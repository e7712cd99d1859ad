package com.zenlarex.higgses.util.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * 使用Glide加载网络图片
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .error(error)
        .into(this)
}
