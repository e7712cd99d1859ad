package com.zenlarex.higgses.ui.common.profile

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.IncludeProfileMenuBinding
import com.zenlarex.higgses.ui.common.data.UserInfo
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.view.visible

/**
 * 普通资料行：标题 + 文字
 * @param showMore 是否显示右侧箭头
 */
fun IncludeProfileMenuBinding.forNormal(
    title: String,
    hint: String,
    @ColorRes hintColor: Int = R.color.text_summary,
    showMore: Boolean = true
) {
    showRow(title, showMore)
    hintText.visible(true)
    hintText.text = hint
    hintText.setTextColor(ContextCompat.getColor(root.context, hintColor))
}

/**
 * 头像行：标题 + 头像
 */
fun IncludeProfileMenuBinding.forAvatar(title: String, url: String) {
    showRow(title, true)
    squareImage.visible(true)
    squareImage.loadImage(url, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar)
}

/**
 * 会员等级行：等级图标 + 疑问图标（点击申请VIP）
 */
fun IncludeProfileMenuBinding.forLevel(userInfo: UserInfo) {
    showRow("会员等级", false)
    rectangleImage.visible(true)
    rectangleImage.setImageResource(userInfo.saleLevelIconResId)
    doubtImage.visible(true)
}

/**
 * 营业执照行：已上传时显示图片，否则显示“未上传”
 */
fun IncludeProfileMenuBinding.forLicense(title: String, url: String) {
    showRow(title, true)
    if (url.isEmpty()) {
        hintText.visible(true)
        hintText.text = "未上传"
        hintText.setTextColor(ContextCompat.getColor(root.context, R.color.text_summary))
    } else {
        rectangleImage.visible(true)
        rectangleImage.loadImage(url)
    }
}

/**
 * 设置标题，先隐藏所有取值控件
 */
private fun IncludeProfileMenuBinding.showRow(title: String, showMore: Boolean) {
    titleText.text = title
    hintText.visible(false)
    squareImage.visible(false)
    rectangleImage.visible(false)
    doubtImage.visible(false)
    more.visible(showMore)
}
