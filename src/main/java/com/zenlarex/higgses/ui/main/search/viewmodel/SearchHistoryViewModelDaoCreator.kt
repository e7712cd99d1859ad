/*
 * Supplies the search history DAO from DataBaseHelper as a lazy initializer, so it is fetched only
 * when the view model first needs it.
 */
package com.zenlarex.higgses.ui.main.search.viewmodel

import android.app.Application
import com.zenlarex.higgses.cache.DataBaseHelper
import com.zenlarex.higgses.cache.history.SearchHistoryDao

/**
 * 获取用户缓存
 */
internal class SearchHistoryViewModelDaoCreator(private val application: Application) : () -> SearchHistoryDao {

    override fun invoke(): SearchHistoryDao = DataBaseHelper.obtainSearchHistoryDao(application)
}
