/*
 * A singleton function object that inflates ItemOrderTrackBinding, passing the parent and the
 * attach flag through unchanged, so it can be handed over wherever an inflater function is
 * expected.
 */
package com.zenlarex.higgses.ui.main.order

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlarex.higgses.databinding.ItemOrderTrackBinding

internal object OrderTrackListActivityTrackItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemOrderTrackBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = ItemOrderTrackBinding.inflate(inflater, parent, attachToParent)
}
