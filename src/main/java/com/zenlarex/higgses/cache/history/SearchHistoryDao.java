package com.zenlarex.higgses.cache.history;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * 搜索历史（在 IO 线程调用）
 */
@Dao
public interface SearchHistoryDao {

    /**
     * 搜索历史，最新的在前
     */
    @Query("SELECT * FROM search_history ORDER BY id DESC")
    List<SearchHistoryEntity> getSearchHistory();

    @Query("DELETE FROM search_history")
    void deleteAllSearchHistory();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSearchHistoryList(List<SearchHistoryEntity> list);
}
