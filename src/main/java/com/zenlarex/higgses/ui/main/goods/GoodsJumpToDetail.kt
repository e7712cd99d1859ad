/*
 * Opens the detail screen that matches a goods or coupon entry's category, passing its product id.
 * Each of the four known categories maps to its own detail activity, and any other category does
 * nothing.
 */
package com.zenlarex.higgses.ui.main.goods

import android.content.Context
import com.zenlarex.higgses.ui.common.data.CouponEntity
import com.zenlarex.higgses.ui.common.data.GoodsEntity

object GoodsJumpToDetail {
    /**
     * Because this is an operator invoke, callers write GoodsJumpToDetail(context, goods), as the
     * adapter click in GoodsItemFragment does.
     */
    operator fun invoke(context: Context?, goods: GoodsEntity) {
        when (goods.category) {
            GoodsEntity.TYPE_SKILL_GOODS -> SkillGoodsDetailActivity.invoke(context, goods.id)
            GoodsEntity.TYPE_INTEGRAL_GOODS -> IntegralGoodsDetailActivity.invoke(context, goods.id)
            GoodsEntity.TYPE_INGOTS_GOODS -> IngotsGoodsDetailActivity.invoke(context, goods.id)
            GoodsEntity.TYPE_NEW_GOODS -> NewGoodsDetailActivity.invoke(context, goods.id)
            else -> {
            }
        }
    }

    operator fun invoke(context: Context?, goods: CouponEntity) {
        // Coupons carry their own product_category and product_id but are matched against the same
        // GoodsEntity category constants.
        when (goods.product_category) {
            GoodsEntity.TYPE_SKILL_GOODS -> SkillGoodsDetailActivity.invoke(context, goods.product_id)
            GoodsEntity.TYPE_INTEGRAL_GOODS -> IntegralGoodsDetailActivity.invoke(context, goods.product_id)
            GoodsEntity.TYPE_INGOTS_GOODS -> IngotsGoodsDetailActivity.invoke(context, goods.product_id)
            GoodsEntity.TYPE_NEW_GOODS -> NewGoodsDetailActivity.invoke(context, goods.product_id)
            else -> {
            }
        }
    }
}
