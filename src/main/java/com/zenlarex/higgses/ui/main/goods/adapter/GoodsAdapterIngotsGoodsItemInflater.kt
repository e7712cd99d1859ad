/*
 * Builds an IngotsGoodsItemBinding by delegating to its generated inflate method, as a stateless
 * singleton usable wherever this factory type is expected.
 */
package com.zenlarex.higgses.ui.main.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlarex.higgses.databinding.IngotsGoodsItemBinding

internal object GoodsAdapterIngotsGoodsItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> IngotsGoodsItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): IngotsGoodsItemBinding = IngotsGoodsItemBinding.inflate(inflater, parent, attachToParent)

}
