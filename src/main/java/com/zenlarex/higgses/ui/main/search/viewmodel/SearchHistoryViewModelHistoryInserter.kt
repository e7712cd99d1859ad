/*
 * Inserts a search term into the stored history and returns the new list, which the view model
 * awaits and publishes.
 */
package com.zenlarex.higgses.ui.main.search.viewmodel

import com.zenlarex.higgses.cache.history.SearchHistoryEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 写入搜索历史 并返回最新搜索历史集合
 */
internal class SearchHistoryViewModelHistoryInserter(
    private val model: SearchHistoryViewModel,
    private val searchHistoryEntity: SearchHistoryEntity
) : suspend (CoroutineScope) -> List<SearchHistoryEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<SearchHistoryEntity> {
        //从数据库里获取搜索历史
        val list = model.searchHistoryDao.getSearchHistory()
        for ((index, entity) in list.withIndex()) {
            //如果存在相同的 就移除
            if (searchHistoryEntity.content == entity.content) {
                list.removeAt(index)
                // Stops at the first match, because continuing to iterate after removing from the
                // list would make its iterator fail.
                break
            }
        }
        // Keeps the size at MAX_CACHE: with 10 stored and a new term, the oldest drops to give 9,
        // and adding brings it back to 10; if a duplicate was removed the size is already 9, so
        // nothing is trimmed.
        if (list.size == MAX_CACHE) {
            //移除最旧的（也就是最后一个）
            list.removeLast()
        }
        //重新生成ID 序列化存储（也就从先到后）
        searchHistoryEntity.id = System.currentTimeMillis()
        //添加到首位（也就是时间最晚的）
        list.add(0, searchHistoryEntity)
        //清空之前的缓存
        model.searchHistoryDao.deleteAllSearchHistory()
        //重新插入
        model.searchHistoryDao.insertSearchHistoryList(list)
        return list
    }
}
