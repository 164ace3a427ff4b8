/*
 * Gives a bookmark card typed access to the four views of item_bookmark and holds the two values
 * it uses: a SinglePost for the card's content and a BookmarkHandlers for its clicks. The setters
 * are abstract so the concrete subclass can mark a dirty bit and request a rebind on each change,
 * while the getters return the stored field. Overloads without a component pass DataBindingUtil's
 * default on, ending in ViewDataBinding.inflateInternal or bind with the item layout id.
 */
package org.pelbevik.khotbahjumat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelbevik.khotbahjumat.R;
import org.pelbevik.khotbahjumat.database.SinglePost;
import org.pelbevik.khotbahjumat.handlers.BookmarkHandlers;

public abstract class BookmarkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CardView rootView;

  /**
   * Written by setBookmark; null is allowed and leaves title, date and image url unset (null) when
   * the views are bound.
   */
  @Bindable
  protected SinglePost mBookmark;

  /**
   * Null is allowed; a click on the card then does nothing.
   */
  @Bindable
  protected BookmarkHandlers mHandler;

  protected BookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDate, ImageView itemImage, TextView itemTitle, CardView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.rootView = rootView;
  }

  /**
   * Assigning mBookmark directly instead of calling this would leave the views showing the old
   * bookmark, since no rebind is requested.
   */
  public abstract void setBookmark(@Nullable SinglePost bookmark);

  @Nullable
  public SinglePost getBookmark() {
    return mBookmark;
  }

  public abstract void setHandler(@Nullable BookmarkHandlers handler);

  @Nullable
  public BookmarkHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the card is added to root only when attachToRoot is true.
    return ViewDataBinding.<BookmarkItemBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkItemBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  public static BookmarkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so view should be the root of an item_bookmark tree.
    return (BookmarkItemBinding)bind(component, view, R.layout.item_bookmark);
  }
}
