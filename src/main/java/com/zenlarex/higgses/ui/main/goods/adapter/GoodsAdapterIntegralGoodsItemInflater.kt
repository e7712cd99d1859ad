/*
 * Builds an IntegralGoodsItemBinding by delegating to its generated inflate method, as a stateless
 * singleton that can be passed wherever this binding-factory type is expected.
 */
package com.zenlarex.higgses.ui.main.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlarex.higgses.databinding.IntegralGoodsItemBinding

internal object GoodsAdapterIntegralGoodsItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> IntegralGoodsItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): IntegralGoodsItemBinding = IntegralGoodsItemBinding.inflate(inflater, parent, attachToParent)

}
