/*
 * Returns a new, empty ArrayList of GoodsEntity on each invoke, so callers never share one list.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.ui.common.data.GoodsEntity

internal object OrderConfirmActivityGoodsListCreator : (() -> ArrayList<GoodsEntity>) {
    override fun invoke(): ArrayList<GoodsEntity> {
        return ArrayList()
    }

}
