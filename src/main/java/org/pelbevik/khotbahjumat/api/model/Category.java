/*
 * Reads one category from a JSON object: its id, the slug field, and the title field as its
 * display name, with 0 or an empty string for any missing field.
 */
package org.pelbevik.khotbahjumat.api.model;

import org.json.JSONObject;
import org.pelbevik.khotbahjumat.data.Data;

/**
 * One entry of the site's category index.
 */
public class Category {

    private final int id;
    private final String categorySlug;
    private final String categoryName;

    public Category(JSONObject obj) {
        id = obj.optInt(Data.NAME_ID);
        categorySlug = obj.optString(Data.NAME_SLUG);
        categoryName = obj.optString(Data.NAME_TITLE);
    }

    public int getId() {
        return id;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
