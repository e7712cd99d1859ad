package com.zenlarex.higgses.ui.main.goods

import android.content.Context
import com.zenlarex.higgses.ui.common.data.CouponEntity
import com.zenlarex.higgses.ui.common.data.GoodsEntity

object GoodsJumpToDetail {
    operator fun invoke(context: Context?, goods: GoodsEntity) {
        when (goods.category) {
            "flash_sale" -> SkillGoodsDetailActivity.invoke(context, goods.id)
            "score" -> IntegralGoodsDetailActivity.invoke(context, goods.id)
            "yuanbao" -> IngotsGoodsDetailActivity.invoke(context, goods.id)
            "new" -> NewGoodsDetailActivity.invoke(context, goods.id)
            else -> {
            }
        }
    }

    operator fun invoke(context: Context?, goods: CouponEntity) {
        when (goods.product_category) {
            "flash_sale" -> SkillGoodsDetailActivity.invoke(context, goods.product_id)
            "score" -> IntegralGoodsDetailActivity.invoke(context, goods.product_id)
            "yuanbao" -> IngotsGoodsDetailActivity.invoke(context, goods.product_id)
            "new" -> NewGoodsDetailActivity.invoke(context, goods.product_id)
            else -> {
            }
        }
    }
}
