/*
 * Pages through one category's posts, building a BlogPost from each item.
 */
package org.pelbevik.khotbahjumat.datasource;

import org.json.JSONObject;
import org.pelbevik.khotbahjumat.api.model.BlogPost;
import org.pelbevik.khotbahjumat.data.Data;

/**
 * The posts of one category, by its slug.
 */
public class CategoryPageDataSource extends JsonPageDataSource<BlogPost> {

    private final String category;

    public CategoryPageDataSource(String category) {
        this.category = category;
    }

    @Override
    protected String pageUrl(int page) {
        // The slug is appended as given; for slug ibadah and page 2 the link ends in
        // ibadah&page=2.
        return Data.POST_CATEGORY_LINK + category + "&page=" + page;
    }

    @Override
    protected BlogPost parse(JSONObject item) {
        return new BlogPost(item);
    }
}
