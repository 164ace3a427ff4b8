/*
 * Pages through search results for a fixed query, or through recent posts when the query is null
 * or empty.
 */
package org.pelbevik.khotbahjumat.datasource;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;
import org.pelbevik.khotbahjumat.api.model.BlogPost;
import org.pelbevik.khotbahjumat.data.Data;

/**
 * Posts matching the query; an empty query gives the recent posts.
 */
public class SearchPageDataSource extends JsonPageDataSource<BlogPost> {

    private final String query;

    public SearchPageDataSource(String query) {
        this.query = query;
    }

    @Override
    protected String pageUrl(int page) {
        if (TextUtils.isEmpty(query)) {
            return Data.POST_RECENT_LINK + page;
        }
        // The query is URL-encoded, so sedekah at page 1 ends the link in sedekah&page=1, and a
        // space would become %20.
        return Data.POST_SEARCH + Uri.encode(query) + "&page=" + page;
    }

    @Override
    protected BlogPost parse(JSONObject item) {
        return new BlogPost(item);
    }
}
