/*
 * Builds a NewGoodsItemBinding by delegating straight to its generated inflate method, as a
 * stateless singleton that fits any binding-factory slot of this function type.
 */
package com.zenlarex.higgses.ui.main.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlarex.higgses.databinding.NewGoodsItemBinding

internal object GoodsAdapterFallbackNewGoodsItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> NewGoodsItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): NewGoodsItemBinding = NewGoodsItemBinding.inflate(inflater, parent, attachToParent)

}
