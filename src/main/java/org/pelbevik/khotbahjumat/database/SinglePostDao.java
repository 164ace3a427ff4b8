/*
 * Room queries for the bookmarks table.
 */
package org.pelbevik.khotbahjumat.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SinglePostDao {

    /**
     * Newest saved first, since createAt holds the save time.
     */
    @Query("SELECT * FROM bookmarks ORDER BY createAt DESC")
    LiveData<List<SinglePost>> getAll();

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM bookmarks WHERE id = :id")
    LiveData<SinglePost> getById(int id);

    /**
     * Saving a post again overwrites the row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SinglePost post);

    @Delete
    void delete(SinglePost post);
}
