/*
 * Binds a list of Post objects to a RecyclerView: a null entry becomes a progress-spinner row and
 * any other entry a card. The list is held by reference, so the owning fragment changes it
 * directly and then calls the matching notify method. Each card keeps every field in a view, and
 * tapping it rebuilds an intent for DetailActivity from those views' text.
 */
package org.pelbevik.khotbahjumat.data;

import android.content.Intent;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.pelbevik.khotbahjumat.DetailActivity;
import org.pelbevik.khotbahjumat.R;
import org.pelbevik.khotbahjumat.apps.AppController;

public class RVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * getItemViewType returns these codes, and onCreateViewHolder builds a progress row for any
     * code other than VIEW_ITEM.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    /**
     * The caller's own list, not a copy; its changes show only after the caller notifies the
     * adapter.
     */
    public List<Post> postList;
    /**
     * Taken from the app singleton, and fetched again in onBindViewHolder if it is null.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public RVAdapter(List<Post> posts) {
        postList = posts;
    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    //Return the type of view to be used at this position
    @Override
    public int getItemViewType(int position) {
        return postList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder pvh;
        if (i == VIEW_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card, viewGroup, false);
            pvh = new DataViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item, viewGroup, false);
            pvh = new ProgressViewHolder(v);
        }
        return pvh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // The holder's class shows which layout onCreateViewHolder inflated for this position.
        if(holder instanceof DataViewHolder) {
            if (imageLoader == null)
                imageLoader = AppController.getInstance().getImageLoader();
            ((DataViewHolder) holder).postId.setText(postList.get(i)._id);

            ((DataViewHolder) holder).postTitle.setText(postList.get(i)._title);

            ((DataViewHolder) holder).postUrl.setText(postList.get(i)._url);

            ((DataViewHolder) holder).postImageUrl.setText(postList.get(i)._imageUrl);

            ((DataViewHolder) holder).postContent.setText(postList.get(i)._content);

            String strCurrentDate = postList.get(i)._date;
            // The server date text is expected in year-month-day hour:minute:second form; the
            // parse format uses the default locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date newDate = null;
            try {
                // On a parse failure the stack trace is printed and newDate stays null.
                newDate = format.parse(strCurrentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Full weekday name, day, abbreviated month, year and 24-hour time, in the device's
            // locale.
            format = new SimpleDateFormat("EEEE, dd MMM yyyy HH:mm", Locale.getDefault());
            // fall back to the raw value when the date could not be parsed
            String date = newDate != null ? format.format(newDate) : strCurrentDate;

            ((DataViewHolder) holder).postDate.setText(date);

            ((DataViewHolder) holder).postDateDefault.setText(postList.get(i)._date);

            ((DataViewHolder) holder).postImage.setImageUrl(postList.get(i)._imageUrl, imageLoader);

        } else {
            ((ProgressViewHolder) holder).progressBar.setEnabled(true);
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * A progress row only enables this bar and binds no data.
         */
        public ContentLoadingProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ContentLoadingProgressBar) v.findViewById(R.id.progressBarCircularIndeterminate);
        }
    }

    /**
     * Holds views for every field, including id, url, image URL and raw date, because onClick
     * reads the extras back from these views rather than from the list.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView postDate, postDateDefault;
        TextView postTitle;
        TextView postContent;
        TextView postId;
        TextView postUrl;
        TextView postImageUrl;
        NetworkImageView postImage;

        DataViewHolder(View itemView) {
            super(itemView);
            postId = (TextView) itemView.findViewById(R.id.postId);
            postTitle = (TextView) itemView.findViewById(R.id.postTitle);
            postContent = (TextView) itemView.findViewById(R.id.postContent);
            postDate = (TextView) itemView.findViewById(R.id.postDate);
            postDateDefault = (TextView) itemView.findViewById(R.id.postDateDefault);
            postUrl = (TextView) itemView.findViewById(R.id.postUrl);
            postImageUrl = (TextView) itemView.findViewById(R.id.postImageUrl);
            postImage = (NetworkImageView) itemView.findViewById(R.id.postImage);

            // The whole card is clickable, not just one child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Extras come from the text last bound to this holder; the date sent is
            // postDateDefault's raw server value, not the formatted one.
            Intent i = new Intent(v.getContext(), DetailActivity.class);
            i.putExtra(Data.INTENT_ID, postId.getText().toString());
            i.putExtra(Data.INTENT_TITLE, postTitle.getText().toString());
            i.putExtra(Data.INTENT_URL, postUrl.getText().toString());
            i.putExtra(Data.INTENT_CONTENT, postContent.getText().toString());
            i.putExtra(Data.INTENT_IMAGE_URL, postImageUrl.getText().toString());
            i.putExtra(Data.INTENT_DATE, postDateDefault.getText().toString());
            v.getContext().startActivity(i);

        }
    }

}
