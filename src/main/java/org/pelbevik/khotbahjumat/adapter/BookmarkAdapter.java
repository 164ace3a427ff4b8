/*
 * Shows the saved posts as bound cards. The caller supplies the whole list each time it changes,
 * and every row is redrawn.
 */
package org.pelbevik.khotbahjumat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.pelbevik.khotbahjumat.database.SinglePost;
import org.pelbevik.khotbahjumat.databinding.BookmarkItemBinding;
import org.pelbevik.khotbahjumat.handlers.BookmarkHandlers;

/**
 * Saved posts as cards; a tap opens the article.
 */
public class BookmarkAdapter extends RecyclerView.Adapter<BindingHolder<BookmarkItemBinding>> {

    /**
     * Starts empty so the list can be drawn before the first setBookmarks call.
     */
    private List<SinglePost> bookmarks = new ArrayList<>();

    public void setBookmarks(List<SinglePost> bookmarks) {
        // Keeps the caller's list itself, not a copy, so changing it later without another call
        // leaves the rows out of step.
        this.bookmarks = bookmarks;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder<BookmarkItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookmarkItemBinding binding = BookmarkItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        binding.setHandler(new BookmarkHandlers());
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<BookmarkItemBinding> holder, int position) {
        holder.binding.setBookmark(bookmarks.get(position));
        // Applies the bindings now, so a reused row shows the new bookmark before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }
}
