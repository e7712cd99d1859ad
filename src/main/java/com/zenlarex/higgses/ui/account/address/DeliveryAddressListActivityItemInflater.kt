/*
 * Wraps ItemDeliveryAddressBinding.inflate as a function value, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.zenlarex.higgses.ui.account.address

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlarex.higgses.databinding.ItemDeliveryAddressBinding

internal object DeliveryAddressListActivityItemInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemDeliveryAddressBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemDeliveryAddressBinding =
        ItemDeliveryAddressBinding.inflate(inflater, parent, attachToParent)
}
