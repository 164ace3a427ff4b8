/*
 * Room database with one table, the saved SinglePost rows, reached through its DAO.
 */
package org.pelbevik.khotbahjumat.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {SinglePost.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract SinglePostDao singlePostDao();
}
