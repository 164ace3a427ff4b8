/*
 * Gives typed access to the category screen's list and pull-to-refresh views. It offers inflate
 * and bind entry points that all resolve to the fragment_category layout, and
 * CategoryFragmentBindingImpl does the concrete work.
 */
package org.pelbevik.khotbahjumat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.pelbevik.khotbahjumat.R;

/**
 * Binding for fragment_category: the category list inside its pull-to-refresh layout. No variables.
 */
public abstract class CategoryFragmentBinding extends ViewDataBinding {
  /**
   * These fields are filled from the view tree once at construction and never change.
   */
  @NonNull
  public final RecyclerView listCategories;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is how many observable objects the binding tracks; the implementation passes
   * 0.
   */
  protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listCategories, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCategories = listCategories;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating with a parent ends here. The component is passed through to the binding, which looks
   * up binding adapters on it.
   */
  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, for a caller that places the root itself, as
   * an activity does with setContentView.
   */
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, XML layout params on the root are not applied here.
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static CategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_category layout.
    return (CategoryFragmentBinding)bind(component, view, R.layout.fragment_category);
  }
}
