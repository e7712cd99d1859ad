/*
 * Base adapter for multi-type items that uses CustomStatusDecorator for its status views and
 * starts in Loading status.
 */
package com.zenlarex.higgses.adapter

import cc.bear3.adapter.fast.AMultiFastAdapter
import cc.bear3.adapter.fast.IMultiData
import cc.bear3.adapter.kernel.AdapterStatus

/**
 * FastAdapter之MultiFastAdapter的基类
 */
abstract class MultiFastAdapter<T : IMultiData> : AMultiFastAdapter<T>(), CustomStatusDecorator {
    override var retryListener: OnAdapterRetryListener? = null

    init {
        setStatus(AdapterStatus.Loading)
    }
}
