package com.zenlarex.higgses.cache.history;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 搜索历史
 */
@Entity(tableName = "search_history")
public class SearchHistoryEntity {

    /**
     * 写入时间（毫秒），越大越新
     */
    @PrimaryKey
    public long id;

    @NonNull
    public String content = "";

    public SearchHistoryEntity() {
    }

    @Ignore
    public SearchHistoryEntity(long id, @NonNull String content) {
        this.id = id;
        this.content = content;
    }
}
