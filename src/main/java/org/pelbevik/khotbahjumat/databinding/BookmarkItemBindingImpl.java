/*
 * Binds one saved SinglePost to a card and sends card clicks to BookmarkHandlers.openArticle. Each
 * setter stores its value, ORs a bit into mDirtyFlags (0x1 handler, 0x2 bookmark), notifies its
 * property id and requests a rebind; invalidateAll sets 0x4, the full-rebind bit. executeBindings
 * takes and clears the flags and writes only what changed. Bit 0x2 or 0x4 rewrites the date, its
 * visibility, the image and the title, and only 0x4 installs the click listener. The bit order
 * differs from the blog post card, so masks cannot be copied between them.
 */
package org.pelbevik.khotbahjumat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookmarkItemBindingImpl extends BookmarkItemBinding implements org.pelbevik.khotbahjumat.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback1;

    public BookmarkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookmarkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback1 = new org.pelbevik.khotbahjumat.generated.callback.OnClickListener(this, 1);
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
        // Ids 2 and 1 are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setHandler((org.pelbevik.khotbahjumat.handlers.BookmarkHandlers) variable);
        }
        else if (1 == variableId) {
            setBookmark((org.pelbevik.khotbahjumat.database.SinglePost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable org.pelbevik.khotbahjumat.handlers.BookmarkHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 is in neither mask of executeBindings, so a new handler rewrites no view; the
            // click path reads mHandler at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBookmark(@Nullable org.pelbevik.khotbahjumat.database.SinglePost Bookmark) {
        this.mBookmark = Bookmark;
        synchronized(this) {
            // OR keeps any bits still pending until executeBindings consumes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        org.pelbevik.khotbahjumat.handlers.BookmarkHandlers handler = mHandler;
        org.pelbevik.khotbahjumat.database.SinglePost bookmark = mBookmark;
        java.lang.String bookmarkFormattedDate = null;
        java.lang.String bookmarkImageUrl = null;
        int ifNullGoneInt = 0;
        java.lang.String bookmarkTitle = null;

        // 0x6 covers the bookmark bit 0x2 and the full-rebind bit 0x4. After only setBookmark the
        // flags are 0x2: 0x2 & 0x6 = 2 rebuilds the content, while 0x2 & 0x4 = 0 leaves the
        // listener alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bookmark leaves every string null, so title and date are cleared, the
                // date is hidden and setImageUrl gets null.
                if (bookmark != null) {
                    // read bookmark.formattedDate
                    bookmarkFormattedDate = bookmark.getFormattedDate();
                    // read bookmark.imageUrl
                    bookmarkImageUrl = bookmark.getImageUrl();
                    // read bookmark.title
                    bookmarkTitle = bookmark.getTitle();
                    // read bookmark.formattedDate
                    bookmarkFormattedDate = bookmark.getFormattedDate();
                }

                dirtyFlags |= bookmarkFormattedDate != null ? 0x10L : 0x8L;

                // the date is hidden when there is none
                ifNullGoneInt = bookmarkFormattedDate != null ? View.VISIBLE : View.GONE;
        }
        // Same test as above, so views are written only in passes that computed fresh values;
        // otherwise the null defaults would overwrite them.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDate, bookmarkFormattedDate);
            this.itemDate.setVisibility(ifNullGoneInt);
            org.pelbevik.khotbahjumat.utils.DataBinder.setImageUrl(this.itemImage, bookmarkImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, bookmarkTitle);
        }
        // Installed only on a full rebind; later passes keep the same listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        org.pelbevik.khotbahjumat.handlers.BookmarkHandlers handler = mHandler;
        // bookmark
        org.pelbevik.khotbahjumat.database.SinglePost bookmark = mBookmark;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With a null handler the click is ignored; the bookmark is passed even when it is null.
        if (handlerJavaLangObjectNull) {
            handler.openArticle(callbackArg_0, bookmark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
