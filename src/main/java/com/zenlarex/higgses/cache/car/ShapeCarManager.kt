/*
 * Routes cart calls to one of three caches, each wrapping its own BaseCar, so ingots, integral and
 * all other goods keep separate lists. Per-item calls pick the cache from the entity's category,
 * while obtainData and clear take a category string. Any category other than the two named ones
 * goes to the new-goods cache. Each cache is created on first use.
 */
package com.zenlarex.higgses.cache.car

import androidx.lifecycle.LiveData
import com.zenlarex.higgses.ui.common.data.GoodsEntity

object ShapeCarManager {

    /**
     * These are lazy, so a BaseCar and its LiveData exist only once a call routes there or
     * clearAll runs.
     */
    private val newShapeCarCache: NewShapeCarCache by lazy { NewShapeCarCache(BaseCar()) }
    private val ingotsShapeCarCache: IngotsShapeCarCache by lazy { IngotsShapeCarCache(BaseCar()) }
    private val integralShapeCarCache: IntegralShapeCarCache by lazy { IntegralShapeCarCache(BaseCar()) }


    fun addGoodsShapeCar(goodsEntity: GoodsEntity) {
        when (goodsEntity.category) {
            GoodsEntity.TYPE_INGOTS_GOODS -> ingotsShapeCarCache.addGoodsShapeCar(goodsEntity)
            GoodsEntity.TYPE_INTEGRAL_GOODS -> integralShapeCarCache.addGoodsShapeCar(goodsEntity)
            else -> newShapeCarCache.addGoodsShapeCar(goodsEntity)
        }
    }

    fun reduceShapeCar(goodsEntity: GoodsEntity, remove: Boolean = false) {
        when (goodsEntity.category) {
            GoodsEntity.TYPE_INGOTS_GOODS -> ingotsShapeCarCache.reduceShapeCar(goodsEntity, remove)
            GoodsEntity.TYPE_INTEGRAL_GOODS -> integralShapeCarCache.reduceShapeCar(goodsEntity, remove)
            else -> newShapeCarCache.reduceShapeCar(goodsEntity, remove)
        }
    }

    /**
     * Returns the same LiveData on every call for a category. For example, TYPE_INTEGRAL_GOODS
     * always yields the integral cache's list, so observers registered early see later changes.
     */
    fun obtainData(category: String): LiveData<ArrayList<GoodsEntity>> {
        return when (category) {
            GoodsEntity.TYPE_INGOTS_GOODS -> ingotsShapeCarCache.obtainData()
            GoodsEntity.TYPE_INTEGRAL_GOODS -> integralShapeCarCache.obtainData()
            else -> newShapeCarCache.obtainData()
        }
    }

    fun obtainCache(goodsEntity: GoodsEntity): Boolean {
        return when (goodsEntity.category) {
            GoodsEntity.TYPE_INGOTS_GOODS -> ingotsShapeCarCache.obtainCache(goodsEntity)
            GoodsEntity.TYPE_INTEGRAL_GOODS -> integralShapeCarCache.obtainCache(goodsEntity)
            else -> newShapeCarCache.obtainCache(goodsEntity)
        }
    }

    fun clear(category: String) {
        when (category) {
            GoodsEntity.TYPE_INGOTS_GOODS -> ingotsShapeCarCache.clear()
            GoodsEntity.TYPE_INTEGRAL_GOODS -> integralShapeCarCache.clear()
            else -> newShapeCarCache.clear()
        }
    }

    /**
     * Touches all three lazy caches, creating any not yet made, and each clear posts an empty list
     * asynchronously.
     */
    fun clearAll() {
        ingotsShapeCarCache.clear()
        integralShapeCarCache.clear()
        newShapeCarCache.clear()
    }
}
