package com.zenlarex.higgses.cache

import android.content.Context
import androidx.room.Room
import com.zenlarex.higgses.cache.history.SearchHistoryDao

/**
 * 数据库
 */
object DataBaseHelper {

    private var database: AppDatabase? = null

    /**
     * 搜索历史 Dao
     */
    @Synchronized
    fun obtainSearchHistoryDao(context: Context): SearchHistoryDao {
        val db = database ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "higgses.db")
            .build()
            .also { database = it }
        return db.searchHistoryDao()
    }
}
