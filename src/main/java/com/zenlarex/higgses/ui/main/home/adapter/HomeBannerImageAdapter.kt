/*
 * Feeds the home carousel: for each BannerEntity, the cover is loaded into the holder's ImageView
 * with loadImage. The list, which may be null, goes straight to BannerImageAdapter.
 */
package com.zenlarex.higgses.ui.main.home.adapter

import com.zenlarex.higgses.ui.common.data.BannerEntity
import com.zenlarex.higgses.util.image.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerImageAdapter(
    list: List<BannerEntity>?,
) : BannerImageAdapter<BannerEntity>(list) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerEntity,
        position: Int,
        size: Int
    ) {
        holder.imageView.loadImage(data.cover)
    }
}
