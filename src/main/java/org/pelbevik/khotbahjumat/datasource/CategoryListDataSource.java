/*
 * Loads the category list from one fixed index link, ignoring the page number, and reads its items
 * under the categories key instead of the default post key, building a Category from each.
 */
package org.pelbevik.khotbahjumat.datasource;

import org.json.JSONObject;
import org.pelbevik.khotbahjumat.api.model.Category;
import org.pelbevik.khotbahjumat.data.Data;

/**
 * The site's category index, which comes as one page.
 */
public class CategoryListDataSource extends JsonPageDataSource<Category> {

    @Override
    protected String pageUrl(int page) {
        return Data.POST_CATEGORY_INDEX;
    }

    @Override
    protected String listKey() {
        return Data.NAME_CATEGORIES;
    }

    @Override
    protected Category parse(JSONObject item) {
        return new Category(item);
    }
}
