/*
 * Gives a blog post list card typed access to the four views of item_blog_post and holds the two
 * values it uses: a BlogPost for the card's content and a BlogPostHandlers for its clicks. The
 * setters are abstract so the concrete subclass can mark a dirty bit and request a rebind on each
 * change, while the getters just return the stored field. Overloads without a component pass
 * DataBindingUtil's default on, ending in ViewDataBinding.inflateInternal or bind with the item
 * layout id.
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
import org.pelbevik.khotbahjumat.api.model.BlogPost;
import org.pelbevik.khotbahjumat.handlers.BlogPostHandlers;

public abstract class BlogPostItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CardView rootView;

  /**
   * Written by setBlogPost; null is allowed and leaves title, date and image url unset (null) when
   * the views are bound.
   */
  @Bindable
  protected BlogPost mBlogPost;

  /**
   * Null is allowed; a click on the card then does nothing.
   */
  @Bindable
  protected BlogPostHandlers mHandler;

  protected BlogPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDate, ImageView itemImage, TextView itemTitle, CardView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.rootView = rootView;
  }

  /**
   * Assigning mBlogPost directly instead of calling this would leave the views showing the old
   * post, since no rebind is requested.
   */
  public abstract void setBlogPost(@Nullable BlogPost blogPost);

  @Nullable
  public BlogPost getBlogPost() {
    return mBlogPost;
  }

  public abstract void setHandler(@Nullable BlogPostHandlers handler);

  @Nullable
  public BlogPostHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlogPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the card is added to root only when attachToRoot is true.
    return ViewDataBinding.<BlogPostItemBinding>inflateInternal(inflater, R.layout.item_blog_post, root, attachToRoot, component);
  }

  @NonNull
  public static BlogPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlogPostItemBinding>inflateInternal(inflater, R.layout.item_blog_post, null, false, component);
  }

  public static BlogPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so view should be the root of an item_blog_post tree.
    return (BlogPostItemBinding)bind(component, view, R.layout.item_blog_post);
  }
}
