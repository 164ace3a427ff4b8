/*
 * Shows paged category rows on top of NetworkStateListAdapter. Each row is a plain TextView with a
 * click listener rather than a data binding.
 */
package org.pelbevik.khotbahjumat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.pelbevik.khotbahjumat.R;
import org.pelbevik.khotbahjumat.api.model.Category;
import org.pelbevik.khotbahjumat.handlers.CategoryHandlers;

/**
 * Category names; a tap opens that category's posts.
 */
public class CategoryAdapter extends NetworkStateListAdapter<Category> {

    /**
     * Same id means same row; it redraws when the slug or name differs. Both come from optString,
     * which gives an empty string for a missing field, so equals never meets null.
     */
    private static final DiffUtil.ItemCallback<Category> DIFF_CALLBACK = new DiffUtil.ItemCallback<Category>() {
        @Override
        public boolean areItemsTheSame(@NonNull Category oldItem, @NonNull Category newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Category oldItem, @NonNull Category newItem) {
            return oldItem.getCategorySlug().equals(newItem.getCategorySlug())
                    && oldItem.getCategoryName().equals(newItem.getCategoryName());
        }
    };

    private final CategoryHandlers handlers = new CategoryHandlers();

    public CategoryAdapter(Callback callback) {
        super(DIFF_CALLBACK, callback);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        // ViewHolder is abstract, hence the empty anonymous subclass. The root of item_category
        // must be a TextView for onBindItem's cast.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false)) {
        };
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, Category item) {
        ((TextView) holder.itemView).setText(item.getCategoryName());
        // The listener is set on every bind so a reused row opens the category it now shows.
        holder.itemView.setOnClickListener(v -> handlers.openCategoryPosts(v, item));
    }
}
