/*
 * Supplies the empty, error, loading and no-more views for the status adapters by inflating fixed
 * layouts and binding them with ViewBinding. Implementers override the icon and text getters to
 * change the empty and no-more content. They set retryListener so that the error view's retry
 * button can reach them.
 */
package com.zenlarex.higgses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import cc.bear3.adapter.kernel.AEmptyViewHolder
import cc.bear3.adapter.kernel.AErrorViewHolder
import cc.bear3.adapter.kernel.ALoadingViewHolder
import cc.bear3.adapter.kernel.ANoMoreViewHolder
import cc.bear3.adapter.kernel.EmptyViewHolder
import cc.bear3.adapter.kernel.ErrorViewHolder
import cc.bear3.adapter.kernel.IStatusDecorator
import cc.bear3.adapter.kernel.LoadingViewHolder
import cc.bear3.adapter.kernel.NoMoreViewHolder
import cc.bear3.adapter.kernel.inflate

import com.zenlarex.higgses.R
import com.zenlarex.higgses.app.App
import com.zenlarex.higgses.databinding.LayoutEmptyBinding
import com.zenlarex.higgses.databinding.LayoutErrorBinding
import com.zenlarex.higgses.databinding.LayoutNoMoreBinding
import com.zenlarex.higgses.util.view.onClick

/**
 * 搭配ViewBinding使用的自定义的StatusDecorator
 */
interface CustomStatusDecorator : IStatusDecorator {

    /**
     * Each implementing adapter holds its own listener; while it is null, a retry click does
     * nothing.
     */
    var retryListener: OnAdapterRetryListener?

    /**
     * 空数据资源ID，子类会优先使用
     */
    @DrawableRes
    fun getEmptyIconResId(): Int = R.mipmap.ic_empty_data

    /**
     * 空数据文字，子类会优先使用
     */
    fun getEmptyString(): CharSequence = App.appContext.getString(R.string.adapter_empty)

    /**
     * 没有更多文字，子类会优先使用
     */
    fun getNoMoreString(): CharSequence = App.appContext.getString(R.string.adapter_no_more)

    /**
     * Binds the holder's existing view on every bind, so the layout inflated in
     * onCreateEmptyViewHolder must contain emptyImage and emptyText.
     */
    override fun onBindEmptyViewHolder(holder: AEmptyViewHolder) {
        LayoutEmptyBinding.bind(holder.itemView).run {
            emptyImage.setImageResource(getEmptyIconResId())
            emptyText.setText(getEmptyString())
        }
    }

    override fun onBindErrorViewHolder(holder: AErrorViewHolder) {
        LayoutErrorBinding.bind(holder.itemView).run {
            // The listener is read at click time, so a listener set after binding still receives
            // the retry.
            errorRetry.onClick {
                retryListener?.onRetry()
            }
        }
    }

    /**
     * The loading layout needs no data, so nothing is bound here.
     */
    override fun onBindLoadingViewHolder(holder: ALoadingViewHolder) {
    }

    override fun onBindNoMoreViewHolder(holder: ANoMoreViewHolder) {
        LayoutNoMoreBinding.bind(holder.itemView).run {
            noMoreText.setText(getNoMoreString())
        }
    }

    /**
     * These create methods inflate through parent.inflate and ignore the inflater argument; each
     * layout must match the binding that its bind method uses.
     */
    override fun onCreateEmptyViewHolder(inflater: LayoutInflater, parent: ViewGroup): AEmptyViewHolder =
        EmptyViewHolder(parent.inflate(R.layout.layout_empty))

    override fun onCreateLErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup): AErrorViewHolder =
        ErrorViewHolder(parent.inflate(R.layout.layout_error))

    override fun onCreateLoadingViewHolder(inflater: LayoutInflater, parent: ViewGroup): ALoadingViewHolder =
        LoadingViewHolder(parent.inflate(R.layout.layout_loading))

    override fun onCreateNoMoreViewHolder(inflater: LayoutInflater, parent: ViewGroup): ANoMoreViewHolder =
        NoMoreViewHolder(parent.inflate(R.layout.layout_no_more))

}
