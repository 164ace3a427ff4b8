/*
 * Holds the paged list of categories and its network state for one screen, both built once in the
 * constructor. The data factory makes a data source for each list generation. networkState uses
 * switchMap to follow whichever source the factory last published. LivePagedListBuilder fetches
 * pages on a private single-thread executor, which is shut down when the ViewModel is cleared.
 * retry reaches the current source through the factory.
 */
package org.pelbevik.khotbahjumat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.pelbevik.khotbahjumat.api.model.Category;
import org.pelbevik.khotbahjumat.datasource.CategoryListDataSource;
import org.pelbevik.khotbahjumat.datasource.factory.CategoryListDataFactory;
import org.pelbevik.khotbahjumat.utils.NetworkState;

public class CategoriesListViewModel extends ViewModel {

    private LiveData<PagedList<Category>> categoryLiveData;
    private LiveData<NetworkState> networkState;
    private ExecutorService executor;
    private CategoryListDataFactory categoryListDataFactory;

    public CategoriesListViewModel() {
        init();
    }

    private void init() {
        executor = Executors.newSingleThreadExecutor();

        categoryListDataFactory = new CategoryListDataFactory();

        networkState = Transformations.switchMap(categoryListDataFactory.getMutableLiveData(),
                CategoryListDataSource::getNetworkState);

        // With placeholders off, the list only grows as pages arrive. The first load asks for 10
        // categories and each later page for 20.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(20)
                .build();

        categoryLiveData = new LivePagedListBuilder<Integer, Category>(categoryListDataFactory, config)
                .setFetchExecutor(executor)
                .build();
    }

    @Override
    protected void onCleared() {
        // Stops the fetch thread; any paging work still queued after this cannot run.
        executor.shutdown();
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public LiveData<PagedList<Category>> getCategoryLiveData() {
        return categoryLiveData;
    }

    public CategoryListDataFactory getCategoryPageDataFactory() {
        return categoryListDataFactory;
    }

    /**
     * Acts on whichever data source the factory currently holds, not on one captured at
     * construction.
     */
    public void retry(){
        categoryListDataFactory.getCategoryListDataSource().retryPagination();
    }

    /**
     * Lets ViewModelProvider build this ViewModel. It returns a CategoriesListViewModel whatever
     * class is requested, so the unchecked cast holds only when that class is asked for.
     */
    public static class CategoryListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        public CategoryListViewModelFactory() {
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new CategoriesListViewModel();
        }
    }

}
