/*
 * Binds each search-history entry to a row whose root view shows the entry's text, and passes taps
 * back through the constructor callback with the entry and its position. An empty list shows a
 * message and icon instead.
 */
package com.zenlarex.higgses.ui.main.search.adapter

import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.app.App
import com.zenlarex.higgses.cache.history.SearchHistoryEntity
import com.zenlarex.higgses.databinding.SearchHistoryItemBinding
import com.zenlarex.higgses.util.view.onClick

class SearchHistoryAdapter(
    private val onItemClickListener: (searchHistory: SearchHistoryEntity, pos: Int) -> Unit
) : SingleFastAdapter<SearchHistoryEntity, SearchHistoryItemBinding>(
    SearchHistoryItemBinding::inflate
) {
    override fun convert(binding: SearchHistoryItemBinding, data: SearchHistoryEntity) {
        binding.root.onClick {
            // The position is looked up when the row is tapped, not when it is bound. indexOf
            // returns the first matching index, or -1 if the entry is no longer in dataList.
            onItemClickListener(data, dataList.indexOf(data))
        }
        binding.root.text = data.content
    }

    override fun getEmptyString(): CharSequence = App.appContext.getString(R.string.search_history_adapter_empty)

    override fun getEmptyIconResId(): Int = R.mipmap.ic_empty_data
}
