/*
 * Hands the paging library a new CategoryListDataSource on each create call and publishes that
 * same instance through a LiveData, so a caller such as a refresh handler can reach and invalidate
 * the current source.
 */
package org.pelbevik.khotbahjumat.datasource.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import org.pelbevik.khotbahjumat.datasource.CategoryListDataSource;

public class CategoryListDataFactory extends DataSource.Factory {

    private CategoryListDataSource categoryListDataSource;
    private MutableLiveData<CategoryListDataSource> mutableLiveData;

    public CategoryListDataFactory(){
        mutableLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource create() {
        categoryListDataSource = new CategoryListDataSource();
        // postValue is delivered later on the main thread, so observers may still see the previous
        // source for a moment.
        mutableLiveData.postValue(categoryListDataSource);
        return categoryListDataSource;
    }

    public MutableLiveData<CategoryListDataSource> getMutableLiveData(){
        return mutableLiveData;
    }

    public CategoryListDataSource getCategoryListDataSource(){
        return categoryListDataSource;
    }
}
