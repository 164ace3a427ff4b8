/*
 * Gives the article screen typed access to the views of the activity_article layout, and static
 * ways to get that access by inflating the layout or by attaching to a tree already inflated from
 * it. Each overload without a component passes DataBindingUtil's default component on to its four-
 * or two-argument twin. Those twins end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, given the layout id. A concrete subclass supplies the six views through
 * the protected constructor, so each final field is set once, when the binding is built.
 */
package org.pelbevik.khotbahjumat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.pelbevik.khotbahjumat.R;

public abstract class ArticleActivityBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton bookmarkButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already cast and in this fixed order; _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ArticleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton bookmarkButton, CoordinatorLayout coordinator, Button errorButton,
      ProgressBar progressBar, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.coordinator = coordinator;
    this.errorButton = errorButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ArticleActivityBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new tree comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ArticleActivityBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  public static ArticleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a tree inflated from
    // activity_article.
    return (ArticleActivityBinding)bind(component, view, R.layout.activity_article);
  }
}
