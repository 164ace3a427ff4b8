package org.pelbevik.khotbahjumat.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import org.pelbevik.khotbahjumat.api.model.BlogPost;

/**
 * A post as the article screen shows it and as a bookmark stores it. createAt and updateAt are
 * epoch milliseconds, 0 until the post is saved.
 */
@Entity(tableName = "bookmarks")
public class SinglePost implements Serializable {

    @PrimaryKey
    private final int id;
    private final String title;
    private final String url;
    private final String imageUrl;
    private final String content;
    private final String date;
    private long createAt;
    private long updateAt;

    public SinglePost(int id, String title, String url, String imageUrl, String content, String date) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.content = content;
        this.date = date;
    }

    /**
     * Wraps a post of the site; createAt may be null for a post that is not saved.
     */
    @Ignore
    public SinglePost(@NonNull BlogPost post, Long createAt) {
        this(post.getId(), post.getTitle(), post.getUrl(), post.getImageUrl(), post.getContent(),
                post.getDate());
        this.createAt = createAt != null ? createAt : 0;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getFormattedDate() {
        return BlogPost.formatDate(date);
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
