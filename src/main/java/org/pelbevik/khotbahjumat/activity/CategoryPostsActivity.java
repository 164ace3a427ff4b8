/*
 * Lists one category's posts in pages, reusing the main list layout. The intent gives the title
 * and the category for the view model, whose paged list and network state feed a
 * BlogPageListAdapter. Pull-to-refresh and the adapter's retry row both go back to the view model.
 */
package org.pelbevik.khotbahjumat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.pelbevik.khotbahjumat.adapter.BlogPageListAdapter;
import org.pelbevik.khotbahjumat.databinding.MainFragmentBinding;
import org.pelbevik.khotbahjumat.viewmodel.CategoryPageViewModel;

/**
 * The posts of one category, titled with its name, in the same list as the recent posts.
 */
public class CategoryPostsActivity extends AppCompatActivity implements BlogPageListAdapter.Callback {

    private CategoryPageViewModel categoryPageViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainFragmentBinding binding = MainFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("CategoryPostsActivity.title"));

        // The factory hands the category from the intent to the view model, which is kept across
        // configuration changes.
        categoryPageViewModel = ViewModelProviders.of(this,
                new CategoryPageViewModel.CategoryPageViewModelFactory(
                        getIntent().getStringExtra("CategoryPostsActivity.category")))
                .get(CategoryPageViewModel.class);

        BlogPageListAdapter adapter = new BlogPageListAdapter(this);
        binding.listBlogPost.setLayoutManager(new LinearLayoutManager(this));
        binding.listBlogPost.setAdapter(adapter);

        categoryPageViewModel.getBlogPostLiveData().observe(this, pagedList -> {
            adapter.submitList(pagedList);
            // The pull-to-refresh spinner stops only when a new list arrives here.
            binding.swipeRefresh.setRefreshing(false);
        });
        categoryPageViewModel.getNetworkState().observe(this, adapter::setNetworkState);
        // Refresh invalidates the data source the factory last published; this needs that LiveData
        // to hold a value already.
        binding.swipeRefresh.setOnRefreshListener(() -> categoryPageViewModel
                .getCategoryPageDataFactory().getMutableLiveData().getValue().invalidate());
    }

    @Override
    public void onRetryClicked() {
        categoryPageViewModel.retry();
    }
}
