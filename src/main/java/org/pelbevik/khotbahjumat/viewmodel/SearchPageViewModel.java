/*
 * Holds the paged search results for a query and their network state, both built in the
 * constructor from the first query. The data factory makes a data source for each list generation.
 * networkState uses switchMap to follow whichever source the factory last published. A new search
 * changes the factory's query and invalidates the current source so that paging builds the list
 * again. Fetches run on a private single-thread executor, which is shut down when the ViewModel is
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
import org.pelbevik.khotbahjumat.datasource.SearchPageDataSource;
import org.pelbevik.khotbahjumat.datasource.factory.SearchPageDataFactory;
import org.pelbevik.khotbahjumat.utils.NetworkState;

public class SearchPageViewModel extends ViewModel {

    private LiveData<PagedList<BlogPost>> blogPostLiveData;
    private LiveData<NetworkState> networkState;
    private ExecutorService executor;
    private SearchPageDataFactory searchPageDataFactory;

    public SearchPageViewModel(String query) {
        init(query);
    }

    private void init(String query) {
        executor = Executors.newSingleThreadExecutor();

        searchPageDataFactory = new SearchPageDataFactory(query);

        networkState = Transformations.switchMap(searchPageDataFactory.getMutableLiveData(),
                SearchPageDataSource::getNetworkState);

        // With placeholders off, the list only grows as pages arrive. The first load asks for 10
        // results and each later page for 20.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(20)
                .build();

        blogPostLiveData = new LivePagedListBuilder<Integer, BlogPost>(searchPageDataFactory, config)
                .setFetchExecutor(executor)
                .build();
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public LiveData<PagedList<BlogPost>> getBlogPostLiveData() {
        return blogPostLiveData;
    }

    public SearchPageDataFactory getSearchPageDataFactory() {
        return searchPageDataFactory;
    }

    /**
     * The order matters: the factory must hold the new query before the current source is
     * invalidated, because invalidation makes paging ask the factory for a fresh source and reload
     * from the start. If no source exists yet, only the query is stored.
     */
    public void search(String query) {
        searchPageDataFactory.search(query);
        if (searchPageDataFactory.getMutableLiveData().getValue() != null) {
            searchPageDataFactory.getMutableLiveData().getValue().invalidate();
        }
    }

    /**
     * Acts on whichever data source the factory currently holds, so after a new search it retries
     * the newest query.
     */
    public void retry(){
        searchPageDataFactory.getSearchPageDataSource().retryPagination();
    }

    /**
     * Carries the first query into the ViewModel. It ignores modelClass and always builds a
     * SearchPageViewModel, so the unchecked cast holds only when that class is requested.
     */
    public static class SearchPageViewModelFactory extends ViewModelProvider.NewInstanceFactory{
        private String query;

        public SearchPageViewModelFactory(String query) {
            this.query = query;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SearchPageViewModel(query);
        }
    }

}
