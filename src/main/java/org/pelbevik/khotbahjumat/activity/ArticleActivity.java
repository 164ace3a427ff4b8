/*
 * Shows a single post passed in the launching intent. The content is wrapped in the page template
 * and loaded into a WebView, with a spinner until the page finishes and a retry button on error. A
 * Room LiveData for the post's id keeps the bookmarked flag and star icon current. The button
 * toggles the bookmark through the shared repository.
 */
package org.pelbevik.khotbahjumat.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import org.pelbevik.khotbahjumat.App;
import org.pelbevik.khotbahjumat.R;
import org.pelbevik.khotbahjumat.data.Data;
import org.pelbevik.khotbahjumat.database.DataRepository;
import org.pelbevik.khotbahjumat.database.SinglePost;
import org.pelbevik.khotbahjumat.databinding.ArticleActivityBinding;

/**
 * One post: its title in the toolbar, its content in the WebView, and a button that adds it to or
 * removes it from the bookmarks.
 */
public class ArticleActivity extends AppCompatActivity {

    private ArticleActivityBinding binding;
    private SinglePost post;
    /**
     * Mirrors whether the database holds this post. Only the LiveData observer writes it, so it
     * lags a tap until Room reports the change.
     */
    private boolean bookmarked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ArticleActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The launching intent must carry a SinglePost under this key; without it post is null and
        // the title line throws.
        post = (SinglePost) getIntent().getSerializableExtra("ArticleActivity.post");
        setSupportActionBar(binding.toolbar);
        setTitle(post.getTitle());

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                binding.progressBar.setVisibility(View.GONE);
                binding.errorButton.setVisibility(View.VISIBLE);
            }
        });
        // Retry reloads the same content, hiding the error button and showing the spinner again.
        binding.errorButton.setOnClickListener(v -> loadArticle());
        loadArticle();

        DataRepository repository = ((App) getApplication()).getRepository();
        repository.getBookmark(post.getId()).observe(this, saved -> {
            bookmarked = saved != null;
            binding.bookmarkButton.setImageResource(bookmarked
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        });
        binding.bookmarkButton.setOnClickListener(v -> {
            if (bookmarked) {
                repository.removeBookmark(post);
            } else {
                repository.addBookmark(post);
            }
            // Writes run on a background executor, so bookmarked still holds its pre-tap value
            // here: a tap on a saved post removes it and shows bookmark_removed.
            Snackbar.make(binding.coordinator,
                    bookmarked ? R.string.bookmark_removed : R.string.bookmark_added,
                    Snackbar.LENGTH_SHORT).show();
        });
    }

    private void loadArticle() {
        binding.errorButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The asset base lets the page load the fonts that Data.HTML_START names.
        binding.webView.loadDataWithBaseURL("file:///android_asset/",
                Data.HTML_START + post.getContent() + Data.HTML_END, "text/html", "UTF-8", null);
    }
}
