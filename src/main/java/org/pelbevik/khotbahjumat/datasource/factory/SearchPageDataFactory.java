/*
 * Creates a SearchPageDataSource for the current query each time paging asks, keeping the latest
 * one and posting it to a LiveData for observers.
 */
package org.pelbevik.khotbahjumat.datasource.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import org.pelbevik.khotbahjumat.datasource.SearchPageDataSource;

public class SearchPageDataFactory extends DataSource.Factory {

    private SearchPageDataSource searchPageDataSource;

    private MutableLiveData<SearchPageDataSource> mutableLiveData;

    private String query;

    public SearchPageDataFactory(String query){
        this.query = query;
        this.mutableLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource create() {
        searchPageDataSource = new SearchPageDataSource(query);
        mutableLiveData.postValue(searchPageDataSource);
        return searchPageDataSource;
    }


    public MutableLiveData<SearchPageDataSource> getMutableLiveData(){
        return mutableLiveData;
    }

    public SearchPageDataSource getSearchPageDataSource(){
        return searchPageDataSource;
    }

    /**
     * Only stores the query: the running source keeps its old query, and the new value takes
     * effect when paging next calls create, which happens after the current source is invalidated.
     */
    public void search(String query) {
        this.query = query;
    }
}
