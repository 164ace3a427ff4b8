/*
 * Gives the bookmark screen typed access to the RecyclerView in fragment_bookmark, and static ways
 * to inflate that layout or attach to a tree already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component on to ViewDataBinding.inflateInternal or
 * bind, with the layout id.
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

import org.pelbevik.khotbahjumat.R;

public abstract class BookmarkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listBookmark;

  /**
   * The concrete subclass passes the RecyclerView already cast; _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected BookmarkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBookmark = listBookmark;
  }

  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<BookmarkFragmentBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkFragmentBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  public static BookmarkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so view should be the root of a fragment_bookmark tree.
    return (BookmarkFragmentBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}
