package com.zenlarex.higgses.cache;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zenlarex.higgses.cache.history.SearchHistoryDao;
import com.zenlarex.higgses.cache.history.SearchHistoryEntity;

/**
 * 本地数据库
 */
@Database(entities = {SearchHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract SearchHistoryDao searchHistoryDao();
}
