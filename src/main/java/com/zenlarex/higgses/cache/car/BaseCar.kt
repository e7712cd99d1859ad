/*
 * Holds one list of goods in LiveData. Adding and reducing copy the current entries into a fresh
 * ArrayList, update the entry with the same id in place and set the new list synchronously, so
 * observers get a new list object on each change. obtainCache reads stored counts back into a
 * caller's entity.
 */
package com.zenlarex.higgses.cache.car

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class BaseCar : ICar {


    val shapeCarLiveData = MutableLiveData<ArrayList<GoodsEntity>>()

    override fun addGoodsShapeCar(goodsEntity: GoodsEntity) {
        val arrayList = ArrayList<GoodsEntity>()

        val carData = shapeCarLiveData.value ?: ArrayList()

        // A null or empty list skips the merge, and the item becomes the only entry.
        if (carData.isEmpty()) {
            arrayList.add(goodsEntity)
            shapeCarLiveData.value = arrayList
            return
        }

        // Merge on the calling (main) thread, then set the new list (null on failure)
        suspend {
            var found = false
            carData.forEach {
                if (goodsEntity.id == it.id) {
                    found = true
                    it.goodsNum = goodsEntity.goodsNum
                }
                arrayList.add(it)
            }

            // New ids go first, so adding C to [A, B] gives [C, A, B], while a known id keeps its
            // place.
            if (!found) {
                arrayList.add(0, goodsEntity)
            }
            arrayList
        }.startCoroutine(object : Continuation<ArrayList<GoodsEntity>> {
            override val context: CoroutineContext
                get() = EmptyCoroutineContext

            override fun resumeWith(result: Result<ArrayList<GoodsEntity>>) {
                shapeCarLiveData.value = result.getOrNull()
            }
        })
    }

    /**
     * Copies the argument's goodsNum onto the entry with its id, or with remove drops that entry
     * and sets goodsNum to 0 on both. For example, reducing id 2 with remove on [A(id 1), B(id 2)]
     * gives [A].
     */
    override fun reduceShapeCar(goodsEntity: GoodsEntity, remove: Boolean) {
        val arrayList = ArrayList<GoodsEntity>()

        // The block never suspends, so it and resumeWith both run on the calling thread before
        // this returns, and setting value there needs the main thread.
        suspend {

            var removeIndex = -1

            shapeCarLiveData.value?.forEachIndexed { index, it ->
                if (goodsEntity.id == it.id) {
                    if (remove) {
                        removeIndex = index
                        goodsEntity.goodsNum = 0
                    }
                    it.goodsNum = goodsEntity.goodsNum
                }
                arrayList.add(it)
            }

            if (remove && removeIndex != -1) {
                arrayList.removeAt(removeIndex)
            }

            arrayList

        }.startCoroutine(object : Continuation<ArrayList<GoodsEntity>> {
            override val context: CoroutineContext
                get() = EmptyCoroutineContext

            override fun resumeWith(result: Result<ArrayList<GoodsEntity>>) {
                shapeCarLiveData.value = result.getOrNull()
            }
        })

    }

    override fun clear() {
        // postValue applies the empty list on a later main-thread pass, unlike the direct sets
        // above.
        shapeCarLiveData.postValue(ArrayList())
    }

    /**
     * Returns true after copying the first id match's goodsNum into the argument, and false for a
     * null list or no match.
     */
    override fun obtainCache(goodsEntity: GoodsEntity): Boolean {
        shapeCarLiveData.value?.forEach {
            if (goodsEntity.id == it.id) {
                goodsEntity.goodsNum = it.goodsNum
                return true
            }
        }
        return false
    }

    override fun obtainData(): LiveData<ArrayList<GoodsEntity>> {
        return shapeCarLiveData
    }
}
