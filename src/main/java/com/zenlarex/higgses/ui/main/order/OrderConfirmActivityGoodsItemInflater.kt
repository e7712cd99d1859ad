/*
 * Supplies the goods row inflater by delegating the three-argument function type to
 * ItemOrderConfirmGoodsBinding::inflate.
 */
package com.zenlarex.higgses.ui.main.order

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlarex.higgses.databinding.ItemOrderConfirmGoodsBinding

internal object OrderConfirmActivityGoodsItemInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemOrderConfirmGoodsBinding by ItemOrderConfirmGoodsBinding::inflate
