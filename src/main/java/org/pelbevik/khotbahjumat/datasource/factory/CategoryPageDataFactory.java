/*
 * Supplies the paging library with CategoryPageDataSource instances, each built for the category
 * fixed at construction, and publishes the latest one through a LiveData so it can be reached for
 * invalidation.
 */
package org.pelbevik.khotbahjumat.datasource.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import org.pelbevik.khotbahjumat.datasource.CategoryPageDataSource;

public class CategoryPageDataFactory extends DataSource.Factory{

    private CategoryPageDataSource categoryPageDataSource;
    private MutableLiveData<CategoryPageDataSource> mutableLiveData;
    private String category;

    public CategoryPageDataFactory(String category){
        this.category = category;
        this.mutableLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource create() {
        // Every source this factory makes shares the same category; showing a different category
        // takes a new factory.
        categoryPageDataSource = new CategoryPageDataSource(category);
        mutableLiveData.postValue(categoryPageDataSource);
        return categoryPageDataSource;
    }

    public MutableLiveData<CategoryPageDataSource> getMutableLiveData(){
        return mutableLiveData;
    }

    public CategoryPageDataSource getCategoryPageDataSource(){
        return categoryPageDataSource;
    }
}
