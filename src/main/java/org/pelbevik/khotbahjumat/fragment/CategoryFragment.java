/*
 * Lists categories page by page. After the view is inflated, setUpWith links an activity-scoped
 * CategoriesListViewModel to a CategoryAdapter by observing its paged list and network state. Pull
 * to refresh invalidates the current data source, so paging builds a new one through the factory
 * and emits a fresh list, and the spinner stops when that list arrives. Retry taps from the
 * adapter go back to the ViewModel.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.pelbevik.khotbahjumat.R;
import org.pelbevik.khotbahjumat.adapter.CategoryAdapter;
import org.pelbevik.khotbahjumat.databinding.CategoryFragmentBinding;
import org.pelbevik.khotbahjumat.viewmodel.CategoriesListViewModel;

public class CategoryFragment extends Fragment implements CategoryAdapter.Callback {

    private CategoryFragmentBinding binding;
    private CategoriesListViewModel categoriesListViewModel;
    private CategoryAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs from onViewCreated so getViewLifecycleOwner is ready for the observers.
        setUpWith();
    }

    private void setUpWith(){

        // The factory is used only when the activity has no CategoriesListViewModel yet; otherwise
        // the existing one is returned.
        categoriesListViewModel = ViewModelProviders.of(requireActivity(),
                new CategoriesListViewModel.CategoryListViewModelFactory()).get(CategoriesListViewModel.class);

        binding.listCategories.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listCategories.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        adapter = new CategoryAdapter(this);
        // A new list after a refresh inserts its items starting at position 0, which scrolls back
        // to the top; inserts further down, from later pages, leave the scroll position alone.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if(positionStart == 0) {
                    binding.listCategories.scrollToPosition(0);
                }
            }
        });

        categoriesListViewModel.getCategoryLiveData().observe(getViewLifecycleOwner(), pagedList -> {
            adapter.submitList(pagedList);
            // Any new list, including the one after a refresh, ends the pull-to-refresh spinner.
            binding.swipeRefresh.setRefreshing(false);
        });

        categoriesListViewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState -> {
            adapter.setNetworkState(networkState);
        });

        binding.listCategories.setAdapter(adapter);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Invalidating the current source makes paging call the factory's create again, and
            // the resulting new list reaches the observer above.
            categoriesListViewModel.getCategoryPageDataFactory()
                    .getMutableLiveData().getValue().invalidate();
        });
    }

    @Override
    public void onRetryClicked() {
        // Called by the adapter, typically from an error row, to ask the ViewModel to retry the
        // failed load.
        categoriesListViewModel.retry();
    }
}
