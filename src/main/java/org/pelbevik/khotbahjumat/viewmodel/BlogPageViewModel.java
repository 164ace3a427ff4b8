/*
 * Holds the paged list of blog posts and its network state for one screen, both built once in the
 * constructor. The data factory makes a data source for each list generation. networkState uses
 * switchMap to follow whichever source the factory last published. LivePagedListBuilder runs page
 * fetches on a private single-thread executor, which is shut down when the ViewModel is cleared.
 */
package org.pelbevik.khotbahjumat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.pelbevik.khotbahjumat.api.model.BlogPost;
import org.pelbevik.khotbahjumat.datasource.BlogPageDataSource;
import org.pelbevik.khotbahjumat.datasource.factory.BlogPageDataFactory;
import org.pelbevik.khotbahjumat.utils.NetworkState;

public class BlogPageViewModel extends ViewModel {

    private LiveData<PagedList<BlogPost>> blogPostLiveData;
    private LiveData<NetworkState> networkState;
    private ExecutorService executor;
    private BlogPageDataFactory blogPageDataFactory;

    public BlogPageViewModel() {
        init();
    }

    private void init(){
        executor = Executors.newSingleThreadExecutor();

        blogPageDataFactory = new BlogPageDataFactory();

        networkState = Transformations.switchMap(blogPageDataFactory.getMutableLiveData(),
                BlogPageDataSource::getNetworkState);

        // With placeholders off, the list only grows as pages arrive. The first load asks for 10
        // items and each later page for 20.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(20)
                .build();

        blogPostLiveData = new LivePagedListBuilder<Integer, BlogPost>(blogPageDataFactory, config)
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

    public BlogPageDataFactory getBlogPageDataFactory() {
        return blogPageDataFactory;
    }

    /**
     * Acts on whichever data source the factory currently holds, not on one captured at
     * construction.
     */
    public void retry(){
        blogPageDataFactory.getBlogPageDataSource().retryPagination();
    }
}
