package org.pelbevik.khotbahjumat.database;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The bookmarks, saved in the Room database. Writes run on the database's own query executor.
 */
public class DataRepository {

    private final AppDatabase database;

    public DataRepository(AppDatabase database) {
        this.database = database;
    }

    public LiveData<List<SinglePost>> getBookmarks() {
        return database.singlePostDao().getAll();
    }

    /**
     * Holds the saved post with this id, or null while it is not saved.
     */
    public LiveData<SinglePost> getBookmark(int id) {
        return database.singlePostDao().getById(id);
    }

    public void addBookmark(SinglePost post) {
        long now = System.currentTimeMillis();
        if (post.getCreateAt() == 0) {
            post.setCreateAt(now);
        }
        post.setUpdateAt(now);
        database.getQueryExecutor().execute(() -> database.singlePostDao().insert(post));
    }

    public void removeBookmark(SinglePost post) {
        database.getQueryExecutor().execute(() -> database.singlePostDao().delete(post));
    }
}
