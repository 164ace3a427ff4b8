/*
 * Base for the app's paged lists. PageKeyedDataSource calls loadInitial for page 1 and loadAfter
 * for each later key, and both go through load, which posts LOADING, fetches and parses the page,
 * then posts LOADED or an error. Subclasses supply the link for a page, the item array's key and
 * the parsing of one item. On failure the call that failed is stored as a Runnable, so
 * retryPagination repeats it with the same params and callback.
 */
package org.pelbevik.khotbahjumat.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.pelbevik.khotbahjumat.data.Data;
import org.pelbevik.khotbahjumat.utils.NetworkState;

/**
 * Loads the site's JSON API page by page, starting at page 1, while the answer's page count says
 * there are more. A failed load sets the failed state and is kept for retryPagination().
 */
public abstract class JsonPageDataSource<T> extends PageKeyedDataSource<Integer, T> {

    /**
     * One thread shared by every instance, so retried loads run off the main thread one at a time.
     */
    private static final Executor RETRY_EXECUTOR = Executors.newSingleThreadExecutor();

    private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private volatile Runnable retry;

    protected abstract String pageUrl(int page);

    protected abstract T parse(JSONObject item);

    protected String listKey() {
        return Data.NAME_POST;
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public void retryPagination() {
        // Takes and clears the stored load first, so a second call before any new failure does
        // nothing.
        Runnable failed = retry;
        retry = null;
        if (failed != null) {
            RETRY_EXECUTOR.execute(failed);
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, T> callback) {
        JSONObject answer = load(1, () -> loadInitial(params, callback));
        if (answer != null) {
            callback.onResult(items(answer), null, nextPage(answer, 1));
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull LoadCallback<Integer, T> callback) {
        // Pages only go forward from page 1.
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull LoadCallback<Integer, T> callback) {
        JSONObject answer = load(params.key, () -> loadAfter(params, callback));
        if (answer != null) {
            callback.onResult(items(answer), nextPage(answer, params.key));
        }
    }

    private JSONObject load(int page, Runnable again) {
        networkState.postValue(NetworkState.LOADING);
        try {
            // pageUrl is called on each attempt, so a retry reads the subclass's link as it stands
            // at that moment.
            JSONObject answer = new JSONObject(fetch(pageUrl(page)));
            networkState.postValue(NetworkState.LOADED);
            return answer;
        } catch (IOException | JSONException e) {
            // Stored before the error is posted; the callback is not called, so the list waits for
            // a retry.
            retry = again;
            networkState.postValue(NetworkState.error(e.toString()));
            return null;
        }
    }

    private List<T> items(JSONObject answer) {
        List<T> items = new ArrayList<>();
        JSONArray array = answer.optJSONArray(listKey());
        // A missing or non-array key gives a null array and so an empty page.
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(parse(array.optJSONObject(i)));
        }
        return items;
    }

    private static Integer nextPage(JSONObject answer, int page) {
        // The page count comes from the answer: with 3 pages, page 2 gives 3 and page 3 gives
        // null, which ends paging; a missing count reads as 0.
        return page < answer.optInt(Data.NAME_PAGES) ? page + 1 : null;
    }

    private static String fetch(String link) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Any status other than 200 becomes an IOException, so load stores a retry for it just
            // as for a network failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + link);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every exception path.
            connection.disconnect();
        }
    }
}
