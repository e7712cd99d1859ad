/*
 * Base adapter for items of type T that uses CustomStatusDecorator for its status views and starts
 * in Loading status.
 */
package com.zenlarex.higgses.adapter

import cc.bear3.adapter.kernel.AContentViewHolder
import cc.bear3.adapter.kernel.AStatusAdapter
import cc.bear3.adapter.kernel.AdapterStatus

/**
 * adapter基类
 */
abstract class BaseStatusAdapter<T, VH : AContentViewHolder> : AStatusAdapter<T, VH>(), CustomStatusDecorator {

    override var retryListener: OnAdapterRetryListener? = null

    init {
        setStatus(AdapterStatus.Loading)
    }
}
