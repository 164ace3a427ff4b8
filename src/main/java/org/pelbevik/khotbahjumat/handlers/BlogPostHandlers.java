/*
 * Click handler that opens ArticleActivity for a blog post that arrived as a BlogPost model.
 */
package org.pelbevik.khotbahjumat.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.pelbevik.khotbahjumat.activity.ArticleActivity;
import org.pelbevik.khotbahjumat.api.model.BlogPost;
import org.pelbevik.khotbahjumat.database.SinglePost;

public class BlogPostHandlers {

    public void openArticle(View view, BlogPost blogPost){
        Context context = view.getContext();
        Intent intent = new Intent(context, ArticleActivity.class);
        // The post travels as a SinglePost built from the BlogPost with a null second argument,
        // under the same extra key the bookmark handler uses.
        intent.putExtra("ArticleActivity.post",
                new SinglePost(blogPost, null));
        context.startActivity(intent);
    }
}
