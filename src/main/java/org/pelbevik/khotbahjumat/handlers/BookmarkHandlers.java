/*
 * Click handler that opens ArticleActivity for a stored SinglePost, passing it unchanged under the
 * same extra key the blog post handler uses.
 */
package org.pelbevik.khotbahjumat.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.pelbevik.khotbahjumat.activity.ArticleActivity;
import org.pelbevik.khotbahjumat.database.SinglePost;

public class BookmarkHandlers {
    public void openArticle(View view, SinglePost post){
        Context context = view.getContext();
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("ArticleActivity.post", post);
        context.startActivity(intent);
    }
}
