/*
 * Maps a layout resource id to the binding class that wires that layout's views, so data binding
 * can build the right binding for an inflated view.
 */
package org.pelbevik.khotbahjumat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelbevik.khotbahjumat.databinding.ArticleActivityBindingImpl;
import org.pelbevik.khotbahjumat.databinding.BlogPostItemBindingImpl;
import org.pelbevik.khotbahjumat.databinding.BookmarkFragmentBindingImpl;
import org.pelbevik.khotbahjumat.databinding.BookmarkItemBindingImpl;
import org.pelbevik.khotbahjumat.databinding.CategoryFragmentBindingImpl;
import org.pelbevik.khotbahjumat.databinding.MainFragmentBindingImpl;

/**
 * Picks the binding class for each data-binding layout of the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the id against each data-binding layout in turn. A new data-binding layout needs its
   * own branch here with its Impl class, or inflating it through data binding gets no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_article) {
      return new ArticleActivityBindingImpl(component, view);
    } else if (layoutId == R.layout.item_blog_post) {
      return new BlogPostItemBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_bookmark) {
      return new BookmarkFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.item_bookmark) {
      return new BookmarkItemBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_category) {
      return new CategoryFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_main) {
      return new MainFragmentBindingImpl(component, view);
    }
    // Any other id, including a layout without data binding, returns null.
    return null;
  }
}
