/*
 * Keeps the search history list in LiveData, runs each database change on the IO dispatcher and
 * publishes the resulting list on the main thread. Every write rereads the full history, edits it
 * in memory, clears the table and reinserts the whole list, so after a write the table holds the
 * list that is published. Inserting is delegated to SearchHistoryViewModelHistoryInserter and
 * SearchHistoryViewModelHistoryPublisher, which reach into _data and searchHistoryDao, so both are
 * internal.
 */
package com.zenlarex.higgses.ui.main.search.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlarex.higgses.cache.history.SearchHistoryDao
import com.zenlarex.higgses.cache.history.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHistoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set only on the main thread, as LiveData.setValue requires; callers observe it through
     * getData.
     */
    internal val _data = MutableLiveData<List<SearchHistoryEntity>>()

    /**
     * Fetched on first use, and every shown use is inside an IO coroutine, so the creator's
     * database lookup runs off the main thread.
     */
    internal val searchHistoryDao: SearchHistoryDao by lazy(SearchHistoryViewModelDaoCreator(application))

    fun getData(): LiveData<List<SearchHistoryEntity>> {
        return _data
    }

    /**
     * 获取搜索历史
     */
    fun getSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val history = searchHistoryDao.getSearchHistory()
            withContext(Dispatchers.Main) {
                _data.value = history
            }
        }
    }

    /**
     * 把查询记录置顶
     */
    fun changeSearchHistoryPosition(searchHistoryEntity: SearchHistoryEntity, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val async = async {
                // A fresh timestamp id marks the moved entry; position must be a valid index into
                // the list read below, or removeAt throws.
                searchHistoryEntity.id = System.currentTimeMillis()
                val list = searchHistoryDao.getSearchHistory()
                list.removeAt(position)
                list.add(0, searchHistoryEntity)
                searchHistoryDao.deleteAllSearchHistory()
                searchHistoryDao.insertSearchHistoryList(list)
                list
            }
            withContext(Dispatchers.Main) {
                _data.value = async.await()
            }
        }
    }


    /**
     * 插入搜索历史
     */
    fun insertSearchHistory(searchHistoryEntity: SearchHistoryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val async = async(
                block = SearchHistoryViewModelHistoryInserter(
                    this@SearchHistoryViewModel,
                    searchHistoryEntity
                )
            )
            withContext(
                Dispatchers.Main,
                SearchHistoryViewModelHistoryPublisher(this@SearchHistoryViewModel, async)
            )
        }
    }


    /**
     * 删除全部搜索历史
     */
    fun deleteAllSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            searchHistoryDao.deleteAllSearchHistory()
            withContext(Dispatchers.Main) {
                _data.value = emptyList()
            }
        }
    }
}

const val MAX_CACHE = 10
