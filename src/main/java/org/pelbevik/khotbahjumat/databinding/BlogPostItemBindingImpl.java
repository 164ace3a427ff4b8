/*
 * Binds one BlogPost to a card and sends card clicks to BlogPostHandlers.openArticle. Each setter
 * stores its value, ORs a bit into mDirtyFlags (0x1 post, 0x2 handler), notifies its property id
 * and requests a rebind; invalidateAll sets 0x4 instead, the full-rebind bit. executeBindings then
 * takes and clears the flags and writes only what changed. Bit 0x1 or 0x4 rewrites the date, its
 * visibility, the image and the title, and only 0x4 installs the click listener.
 */
package org.pelbevik.khotbahjumat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BlogPostItemBindingImpl extends BlogPostItemBinding implements org.pelbevik.khotbahjumat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: mapBindings finds the four views without an id map and places them
        // in slots 0 to 3 (card, title, date, image, as cast below).
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public BlogPostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlogPostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.itemDate.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new org.pelbevik.khotbahjumat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so the first pass after construction
                // sets the content and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setBlogPost((org.pelbevik.khotbahjumat.api.model.BlogPost) variable);
        }
        else if (2 == variableId) {
            setHandler((org.pelbevik.khotbahjumat.handlers.BlogPostHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlogPost(@Nullable org.pelbevik.khotbahjumat.api.model.BlogPost BlogPost) {
        this.mBlogPost = BlogPost;
        synchronized(this) {
            // OR keeps any bits still pending until executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable org.pelbevik.khotbahjumat.handlers.BlogPostHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings, so a new handler rewrites no view; the
            // click path reads mHandler at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then reset inside the lock, so a setter running meanwhile leaves its bit for
            // the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        org.pelbevik.khotbahjumat.api.model.BlogPost blogPost = mBlogPost;
        org.pelbevik.khotbahjumat.handlers.BlogPostHandlers handler = mHandler;
        java.lang.String blogPostImageUrl = null;
        java.lang.String blogPostFormattedDate = null;
        int ifNullGoneInt = 0;
        java.lang.String blogPostTitle = null;

        // 0x5 covers the post bit 0x1 and the full-rebind bit 0x4. After only setBlogPost the
        // flags are 0x1: 0x1 & 0x5 = 1 rebuilds the content, while 0x1 & 0x4 = 0 leaves the
        // listener alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null post leaves every string null, so title and date are cleared, the date is
                // hidden and setImageUrl gets null.
                if (blogPost != null) {
                    // read blogPost.imageUrl
                    blogPostImageUrl = blogPost.getImageUrl();
                    // read blogPost.formattedDate
                    blogPostFormattedDate = blogPost.getFormattedDate();
                    // read blogPost.title
                    blogPostTitle = blogPost.getTitle();
                    // read blogPost.formattedDate
                    blogPostFormattedDate = blogPost.getFormattedDate();
                }

                dirtyFlags |= blogPostFormattedDate != null ? 0x10L : 0x8L;

                // the date is hidden when there is none
                ifNullGoneInt = blogPostFormattedDate != null ? View.VISIBLE : View.GONE;
        }
        // Same test as above, so views are written only in passes that computed fresh values;
        // otherwise the null defaults would overwrite them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDate, blogPostFormattedDate);
            this.itemDate.setVisibility(ifNullGoneInt);
            org.pelbevik.khotbahjumat.utils.DataBinder.setImageUrl(this.itemImage, blogPostImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, blogPostTitle);
        }
        // Installed only on a full rebind; later passes keep the same listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootView.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // blogPost
        org.pelbevik.khotbahjumat.api.model.BlogPost blogPost = mBlogPost;
        // handler
        org.pelbevik.khotbahjumat.handlers.BlogPostHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With a null handler the click is ignored; the post is passed even when it is null.
        if (handlerJavaLangObjectNull) {
            handler.openArticle(callbackArg_0, blogPost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
