/*
 * Adds an optional last row to a PagedListAdapter. It shows a spinner while a page loads, or an
 * error message and retry button after a failure. Subclasses create and bind only the item rows,
 * while this class decides positions and view types from the stored network state. setNetworkState
 * tells the RecyclerView exactly which row to insert, remove or redraw.
 */
package org.pelbevik.khotbahjumat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.pelbevik.khotbahjumat.R;
import org.pelbevik.khotbahjumat.utils.NetworkState;

/**
 * A paged list with one last row while a page loads or after a load failed; that row's retry
 * button calls the callback.
 */
public abstract class NetworkStateListAdapter<T> extends PagedListAdapter<T, RecyclerView.ViewHolder> {

    public interface Callback {
        void onRetryClicked();
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_NETWORK_STATE = 1;

    private final Callback callback;
    /**
     * Null until the first setNetworkState call, which counts as no extra row.
     */
    private NetworkState networkState;

    protected NetworkStateListAdapter(DiffUtil.ItemCallback<T> diffCallback, Callback callback) {
        super(diffCallback);
        this.callback = callback;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent);

    protected abstract void onBindItem(RecyclerView.ViewHolder holder, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return onCreateItemHolder(parent);
        }
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_network_state, parent, false);
        // Set once per inflated row, not on each bind.
        row.findViewById(R.id.retry_button).setOnClickListener(v -> callback.onRetryClicked());
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            onBindItem(holder, getItem(position));
            return;
        }
        // networkState is non-null here because this row exists only while hasExtraRow holds.
        boolean failed = networkState.getStatus() == NetworkState.Status.FAILED;
        holder.itemView.findViewById(R.id.progress_bar).setVisibility(failed ? View.GONE : View.VISIBLE);
        holder.itemView.findViewById(R.id.retry_button).setVisibility(failed ? View.VISIBLE : View.GONE);
        TextView message = holder.itemView.findViewById(R.id.error_message);
        message.setVisibility(failed ? View.VISIBLE : View.GONE);
        message.setText(networkState.getMessage());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 items and a loading state the count is 21, and position 20 is the network row.
        return hasExtraRow() && position == getItemCount() - 1 ? TYPE_NETWORK_STATE : TYPE_ITEM;
    }

    private boolean hasExtraRow() {
        return networkState != null && networkState.getStatus() != NetworkState.Status.SUCCESS;
    }

    /**
     * Compares row presence before and after. With 20 items, LOADING then SUCCESS removes position
     * 20, null then LOADING inserts at 20, and LOADING then FAILED redraws position 20.
     */
    public void setNetworkState(NetworkState newNetworkState) {
        boolean hadExtraRow = hasExtraRow();
        NetworkState previousState = networkState;
        networkState = newNetworkState;
        boolean hasExtraRow = hasExtraRow();
        if (hadExtraRow && !hasExtraRow) {
            notifyItemRemoved(super.getItemCount());
        } else if (hasExtraRow && !hadExtraRow) {
            notifyItemInserted(super.getItemCount());
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(getItemCount() - 1);
        }
    }
}
