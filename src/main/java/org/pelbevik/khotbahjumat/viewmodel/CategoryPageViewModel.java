/*
 * Holds the paged list of blog posts for one category and its network state, both built once in
 * the constructor from the given category. The data factory makes a data source for each list
 * generation. networkState uses switchMap to follow whichever source the factory last published.
 * Page fetches run on a private single-thread executor, which is shut down when the ViewModel is
 * cleared.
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

import org.pelbevik.khotbahjumat.api.model.BlogPost;
import org.pelbevik.khotbahjumat.datasource.CategoryPageDataSource;
import org.pelbevik.khotbahjumat.datasource.factory.CategoryPageDataFactory;
import org.pelbevik.khotbahjumat.utils.NetworkState;

public class CategoryPageViewModel extends ViewModel {

    private LiveData<PagedList<BlogPost>> blogPostLiveData;
    private LiveData<NetworkState> networkState;
    private ExecutorService executor;
    private CategoryPageDataFactory categoryPageDataFactory;

    public CategoryPageViewModel(String category) {
        init(category);
    }

    private void init(String category) {
        executor = Executors.newSingleThreadExecutor();

        // The category is fixed for the ViewModel's life; showing a different category needs a new
        // instance.
        categoryPageDataFactory = new CategoryPageDataFactory(category);

        networkState = Transformations.switchMap(categoryPageDataFactory.getMutableLiveData(),
                CategoryPageDataSource::getNetworkState);

        // With placeholders off, the list only grows as pages arrive. The first load asks for 10
        // posts and each later page for 20.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(20)
                .build();

        blogPostLiveData = new LivePagedListBuilder<Integer, BlogPost>(categoryPageDataFactory, config)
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

    public LiveData<PagedList<BlogPost>> getBlogPostLiveData() {
        return blogPostLiveData;
    }

    public CategoryPageDataFactory getCategoryPageDataFactory() {
        return categoryPageDataFactory;
    }

    /**
     * Acts on whichever data source the factory currently holds, not on one captured at
     * construction.
     */
    public void retry(){
        categoryPageDataFactory.getCategoryPageDataSource().retryPagination();
    }

    /**
     * Carries the category into the ViewModel, since the provider calls create with only a class.
     * It ignores modelClass and always builds a CategoryPageViewModel, so the unchecked cast holds
     * only when that class is requested.
     */
    public static class CategoryPageViewModelFactory extends ViewModelProvider.NewInstanceFactory{
        private String category;

        public CategoryPageViewModelFactory(String category) {
            this.category = category;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new CategoryPageViewModel(category);
        }
    }

}
