/*
 * Declares the cart operations: add or update an entry, reduce or remove it, clear it, look up a
 * count and observe the list.
 */
package com.zenlarex.higgses.cache.car

import androidx.lifecycle.LiveData
import com.zenlarex.higgses.ui.common.data.GoodsEntity

interface ICar {

    fun addGoodsShapeCar(goodsEntity: GoodsEntity)

    fun reduceShapeCar(goodsEntity: GoodsEntity, remove: Boolean = false)

    fun clear()

    fun obtainCache(goodsEntity: GoodsEntity): Boolean

    fun obtainData(): LiveData<ArrayList<GoodsEntity>>

}
