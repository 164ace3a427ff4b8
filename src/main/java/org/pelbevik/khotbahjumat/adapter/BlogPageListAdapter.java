/*
 * Shows paged post cards on top of NetworkStateListAdapter, which adds the loading or error row.
 * This class only inflates and fills the post rows.
 */
package org.pelbevik.khotbahjumat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.pelbevik.khotbahjumat.api.model.BlogPost;
import org.pelbevik.khotbahjumat.databinding.BlogPostItemBinding;
import org.pelbevik.khotbahjumat.handlers.BlogPostHandlers;

/**
 * Post cards; a tap opens the article.
 */
public class BlogPageListAdapter extends NetworkStateListAdapter<BlogPost> {

    /**
     * Rows match by post id and redraw only when equals finds any field changed.
     */
    private static final DiffUtil.ItemCallback<BlogPost> DIFF_CALLBACK = new DiffUtil.ItemCallback<BlogPost>() {
        @Override
        public boolean areItemsTheSame(@NonNull BlogPost oldItem, @NonNull BlogPost newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull BlogPost oldItem, @NonNull BlogPost newItem) {
            return oldItem.equals(newItem);
        }
    };

    public BlogPageListAdapter(Callback callback) {
        super(DIFF_CALLBACK, callback);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        BlogPostItemBinding binding = BlogPostItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Each holder gets one handler at inflation and keeps it while the holder is reused for
        // other posts.
        binding.setHandler(new BlogPostHandlers());
        return new BindingHolder<>(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onBindItem(RecyclerView.ViewHolder holder, BlogPost item) {
        // The cast holds because the base class calls onBindItem only for item rows, and those
        // always come from onCreateItemHolder as this holder type.
        BlogPostItemBinding binding = ((BindingHolder<BlogPostItemBinding>) holder).binding;
        binding.setBlogPost(item);
        binding.executePendingBindings();
    }
}
