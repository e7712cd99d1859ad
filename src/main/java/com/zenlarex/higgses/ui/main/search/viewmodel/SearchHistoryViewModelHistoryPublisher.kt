/*
 * Runs on the main thread as the withContext block, waiting for the inserter's result and setting
 * it as the view model's LiveData value.
 */
package com.zenlarex.higgses.ui.main.search.viewmodel

import com.zenlarex.higgses.cache.history.SearchHistoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * 发布搜索历史
 */
internal class SearchHistoryViewModelHistoryPublisher(
    private val model: SearchHistoryViewModel,
    private val async: Deferred<List<SearchHistoryEntity>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model._data.value = async.await()
    }
}
