/*
 * Base single-type adapter that shows each item through a ViewBinding built by the given inflate
 * function, which it passes to ASingleFastAdapter. Its status views come from
 * CustomStatusDecorator. It starts in Loading status until another status is set.
 */
package com.zenlarex.higgses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cc.bear3.adapter.fast.ASingleFastAdapter
import cc.bear3.adapter.kernel.AdapterStatus

/**
 * FastAdapter之SingleFastAdapter的基类
 */
abstract class SingleFastAdapter<T, VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB
) : ASingleFastAdapter<T, VB>(inflate), CustomStatusDecorator {

    override var retryListener: OnAdapterRetryListener? = null

    init {
        setStatus(AdapterStatus.Loading)
    }
}
