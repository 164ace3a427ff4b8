/*
 * Binds the fragment_main layout. The abstract class holds the two views found in it, and its
 * static inflate and bind overloads create or attach a binding. Overloads without a component pass
 * DataBindingUtil's default one on to the deprecated overloads. Those hand R.layout.fragment_main
 * to ViewDataBinding's inflateInternal or bind, and the view fields are set once in the
 * constructor.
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
 * Binding for fragment_main: the post list inside its pull-to-refresh layout. No variables.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listBlogPost;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Called with the views already found in the layout; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBlogPost, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBlogPost = listBlogPost;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_main under root and returns its binding; with attachToRoot true, the
   * inflated view is also added to root.
   */
  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, XML layout params on the root are not applied here.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Attaches a binding to a view inflated elsewhere, using the default component.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_main layout.
    return (MainFragmentBinding)bind(component, view, R.layout.fragment_main);
  }
}
