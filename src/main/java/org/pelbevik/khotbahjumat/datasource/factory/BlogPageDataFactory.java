/*
 * Builds a fresh BlogPageDataSource each time the paging library asks for one, keeps it as the
 * current source, and posts it to a LiveData so observers can reach the newest source, for example
 * to invalidate it.
 */
package org.pelbevik.khotbahjumat.datasource.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import org.pelbevik.khotbahjumat.datasource.BlogPageDataSource;

public class BlogPageDataFactory extends DataSource.Factory{

    private BlogPageDataSource blogPageDataSource;

    private MutableLiveData<BlogPageDataSource> mutableLiveData;

    public BlogPageDataFactory(){
        this.mutableLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource create() {
        blogPageDataSource = new BlogPageDataSource();
        // postValue delivers on the main thread later, so the LiveData briefly lags the field.
        mutableLiveData.postValue(blogPageDataSource);
        return blogPageDataSource;
    }


    public MutableLiveData<BlogPageDataSource> getMutableLiveData(){
        return mutableLiveData;
    }

    public BlogPageDataSource getBlogPageDataSource(){
        return blogPageDataSource;
    }
}
