/*
 * Click handler that opens CategoryPostsActivity for a category, passing its slug and display name
 * as two separate string extras.
 */
package org.pelbevik.khotbahjumat.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.pelbevik.khotbahjumat.activity.CategoryPostsActivity;
import org.pelbevik.khotbahjumat.api.model.Category;

public class CategoryHandlers {
    public void openCategoryPosts(View view, Category category){
        Context context = view.getContext();
        Intent intent = new Intent(context, CategoryPostsActivity.class);
        // A null category throws NullPointerException here, before any activity starts.
        intent.putExtra("CategoryPostsActivity.category", category.getCategorySlug());
        intent.putExtra("CategoryPostsActivity.title", category.getCategoryName());
        context.startActivity(intent);
    }
}
