/*
 * Shows blog posts page by page from an activity-scoped SearchPageViewModel built with an empty
 * query string. The paged list and the network state are observed into a BlogPageListAdapter for
 * the lifetime of the view. Pull to refresh invalidates the factory's current data source to
 * reload, and the adapter's retry callback goes back to the ViewModel.
 */
package org.pelbevik.khotbahjumat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.pelbevik.khotbahjumat.R;
import org.pelbevik.khotbahjumat.adapter.BlogPageListAdapter;
import org.pelbevik.khotbahjumat.databinding.MainFragmentBinding;
import org.pelbevik.khotbahjumat.viewmodel.SearchPageViewModel;

public class MainFragment extends Fragment implements BlogPageListAdapter.Callback {

    private SearchPageViewModel searchPageViewModel;
    private MainFragmentBinding binding;
    private BlogPageListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called from onViewCreated because the observers use getViewLifecycleOwner.
        setUpWith();
    }

    private void setUpWith(){
        // The factory and its empty query matter only if the activity has no SearchPageViewModel
        // yet; otherwise the existing one is reused with whatever query it holds.
        searchPageViewModel = ViewModelProviders.of(requireActivity(),
                new SearchPageViewModel.SearchPageViewModelFactory("")).get(SearchPageViewModel.class);

        binding.listBlogPost.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new BlogPageListAdapter(this);
        // Inserts starting at position 0, as when a refreshed list arrives, scroll to the top;
        // appended pages do not.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if(positionStart == 0) {
                    binding.listBlogPost.scrollToPosition(0);
                }
            }
        });

        searchPageViewModel.getBlogPostLiveData().observe(getViewLifecycleOwner(), pagedList -> {
            adapter.submitList(pagedList);
            // Each new list also stops the pull-to-refresh spinner.
            binding.swipeRefresh.setRefreshing(false);
        });
        searchPageViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
            adapter.setNetworkState(networkState);
        });

        binding.listBlogPost.setAdapter(adapter);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Invalidation makes paging create a new SearchPageDataSource with the factory's
            // current query and deliver a new list to the observer above.
            searchPageViewModel.getSearchPageDataFactory()
            .getMutableLiveData().getValue().invalidate();
        });
    }

    @Override
    public void onRetryClicked() {
        // Triggered by the adapter to reload after a failed page load.
        searchPageViewModel.retry();
    }
}
