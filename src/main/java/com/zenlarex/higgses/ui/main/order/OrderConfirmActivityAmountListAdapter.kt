/*
 * Binds each OrderKeyValueEntity to an amount row: the key always fills tvKey, and the value text
 * comes from builder when it is present, otherwise from value.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.ItemAmountKeyValueBinding
import com.zenlarex.higgses.ui.common.data.OrderKeyValueEntity

class OrderConfirmActivityAmountListAdapter internal constructor(
    inflater: OrderConfirmActivityAmountItemInflater
) : SingleFastAdapter<OrderKeyValueEntity, ItemAmountKeyValueBinding>(inflater) {
    override fun convert(keyValueBinding: ItemAmountKeyValueBinding, keyValue: OrderKeyValueEntity) {
        keyValueBinding.tvKey.setText(keyValue.key)
        // A non-null builder takes precedence, so value is ignored whenever builder is set.
        if (keyValue.builder != null) {
            keyValueBinding.tvValue.setText(keyValue.builder)
        } else {
            keyValueBinding.tvValue.setText(keyValue.value)
        }
    }
}
