/*
 * Shows the recent-posts list and fills it page by page with JSON fetched through Volley. On
 * creation GetCacheTask first tries page 1 from Volley's cache and requests it from the network
 * only when nothing is cached. When the scroll listener calls onLoadMore, a null loading row is
 * appended and the next page is requested; swipe-to-refresh reloads page 1 and replaces the whole
 * list. postList is the same object RVAdapter draws, with null entries drawn as spinners, so each
 * change here is followed by a notify call. A trailing null marks a page request in flight, and
 * the page and error handlers remove it only while it is still there.
 */
package org.pelbevik.khotbahjumat;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.pelbevik.khotbahjumat.apps.AppController;
import org.pelbevik.khotbahjumat.data.Data;
import org.pelbevik.khotbahjumat.data.EndlessRecyclerOnScrollListener;
import org.pelbevik.khotbahjumat.data.Post;
import org.pelbevik.khotbahjumat.data.RVAdapter;

public class TabHome extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Kept as a field because refreshPost builds its replacement scroll listener on this same
     * layout manager.
     */
    LinearLayoutManager llm;
    private RVAdapter adapter;
    /**
     * Shared by reference with RVAdapter; a null entry is a loading row, not a post.
     */
    private List<Post> postList = new ArrayList<>();
    /**
     * Its spinner is switched off by both the success and the error callback of refreshPost.
     */
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_home,container,false);
        recyclerView = (RecyclerView) v.findViewById(R.id.rv);
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.primary_dark, R.color.primary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPost();
            }
        });

        setRecyclerView();
        // Must run after setRecyclerView, because GetCacheTask's onPreExecute inserts a loading
        // row through the adapter.
        new GetCacheTask().execute();

        return v;
    }


    public void setRecyclerView(){
        // use a linear layout manager
        llm = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(llm);

        // specify an adapter
        adapter = new RVAdapter(postList);
        recyclerView.setAdapter(adapter);

        recyclerView.setItemAnimator(new FadeInUpAnimator());

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(llm) {
            @Override
            public void onLoadMore(int current_page) {
                // With 10 posts the null lands at index 10 and item 10 is reported inserted;
                // addRecentPost or the error handler takes it out again when this page answers.
                postList.add(null);
                adapter.notifyItemInserted(postList.size() - 1);

                // current_page comes from the scroll listener and is concatenated onto the page
                // URL.
                requestRecentPost(current_page);
            }
        });

    }

    public void refreshPost(){
        // The new listener counts pages from 1 again. It replaces the old one, so only one loads
        // more.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(llm) {
            @Override
            public void onLoadMore(int current_page) {
                postList.add(null);
                adapter.notifyItemInserted(postList.size() - 1);

                requestRecentPost(current_page);
            }
        });

        // Always asks for page 1: the number is concatenated onto the URL, which ends in "page=".
        JsonObjectRequest postReq = new JsonObjectRequest(Data.POST_RECENT_LINK + 1,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(getClass().getSimpleName(), response.toString());

                        //get posts JSONArray
                        final JSONArray postArray = response.optJSONArray(Data.NAME_POST);
                        //iterate through array
                        postList.clear();
                        // Clearing also drops any trailing loading row, so a page request still in
                        // flight finds no null at the end and is ignored by addRecentPost's guard
                        // and the error handler's guard.
                        adapter.notifyDataSetChanged();
                        // Walks the array from the end and inserts each post at index 0, so the
                        // list ends in array order: for A, B, C the list goes [C], then [B, C],
                        // then [A, B, C].
                        for (int i=1;i<=postArray.length();i++ ){
                            //move to each object, from the last one
                            JSONObject obj = postArray.optJSONObject(postArray.length()-i);

                            //get the value for Post ID
                            final String id = obj.optString(Data.NAME_ID);

                            final String title = obj.optString(Data.NAME_TITLE);

                            //get the url for sharing
                            final String url = obj.optString(Data.NAME_URL);

                            //get Image Url
                            String imageUrl = "";
                            // Only the first attachment's url is used; with no attachments array
                            // or no object at index 0 the image URL stays empty.
                            JSONArray attachment = obj.optJSONArray(Data.NAME_ATTACHMENT);
                            //if there is imageUrl
                            if(attachment != null){
                                //get the object of the first array
                                JSONObject image = attachment.optJSONObject(0);
                                if(image != null){
                                    //get the "url" value, this is the imageUrl
                                    imageUrl = image.optString(Data.NAME_IMAGE_URL);
                                }
                            }
                            final String content = obj.optString(Data.NAME_CONTENT);
                            final String date = obj.optString(Data.NAME_DATE);

                            Post p = new Post(id, title, url, imageUrl, content, date);
                            postList.add(0, p);

                        }
                        adapter.notifyDataSetChanged();
                        // Stops the pull-to-refresh spinner only after the adapter has been told
                        // about the new list.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(getClass().getSimpleName(), "Error: " + error.getMessage());
                // The spinner is stopped on failure too, and the list keeps whatever it held
                // before.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        AppController.getInstance().addToRequestQueue(postReq);
    }

    /**
     * Requests page i; a successful response goes through addRecentPost, which also removes the
     * loading row added by the caller.
     */
    public void requestRecentPost(int i){
        JsonObjectRequest postReq = new JsonObjectRequest(Data.POST_RECENT_LINK + i,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(getClass().getSimpleName(), response.toString());

                        addRecentPost(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(getClass().getSimpleName(), "Error: " + error.getMessage());
                // A refresh that answered first has already cleared the loading row.
                if (postList.isEmpty() || postList.get(postList.size() - 1) != null) {
                    return;
                }
                // After removal the size equals the index the loading row had: 11 entries with the
                // null at 10 leave size 10, so item 10 is reported removed.
                postList.remove(postList.size()-1);
                adapter.notifyItemRemoved(postList.size());
            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(postReq);
    }

    /**
     * Appends the posts of one page response in array order, after removing the loading row that
     * its request relied on.
     */
    public void addRecentPost(JSONObject jsonObject){
        // A refresh that answered first has cleared the list and its loading row; this page was
        // asked for by the old list, so it is dropped.
        if (postList.isEmpty() || postList.get(postList.size() - 1) != null) {
            return;
        }

        //remove the progress placeholder
        postList.remove(postList.size() - 1);
        // Same index arithmetic as the error handler in requestRecentPost.
        adapter.notifyItemRemoved(postList.size());

        //get posts JSONArray
        JSONArray postArray = jsonObject.optJSONArray(Data.NAME_POST);
        //iterate through array
        for (int i=0;i < postArray.length();i++ ){
            //move to each object
            JSONObject obj = postArray.optJSONObject(i);

            //get the value for Post ID
            String id = obj.optString(Data.NAME_ID);

            String title = obj.optString(Data.NAME_TITLE);

            //get the url for sharing
            String url = obj.optString(Data.NAME_URL);

            //get Image Url
            String imageUrl = "";
            //get the "attachment" JsonArray
            JSONArray attachment = obj.optJSONArray(Data.NAME_ATTACHMENT);
            //if there is imageUrl
            if(attachment != null){
                //get the object of the first array
                JSONObject image = attachment.optJSONObject(0);
                if(image != null){
                    //get the "url" value, this is the imageUrl
                    imageUrl = image.optString(Data.NAME_IMAGE_URL);
                }
            }

            String content = obj.optString(Data.NAME_CONTENT);
            String date = obj.optString(Data.NAME_DATE);

            Post p = new Post(id, title, url, imageUrl, content, date);
            postList.add(p);
            // Each post is added at the end and announced on its own, so RecyclerView runs an
            // insert animation for every row.
            adapter.notifyItemInserted(postList.size() - 1);

        }

    }

    /**
     * Shows cached page 1 without waiting for the network: onPreExecute and onPostExecute run on
     * the main thread, doInBackground off it.
     */
    private class GetCacheTask extends AsyncTask<Void,Void,JSONObject> {

        @Override
        protected void onPreExecute() {
            // Adds the loading row that addRecentPost or the error handler of requestRecentPost
            // later removes.
            postList.add(null);
            adapter.notifyItemInserted(postList.size() - 1);
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {

            Cache cache = AppController.getInstance().getRequestQueue().getCache();
            // Looked up under the same string that page-1 requests use as their URL.
            Cache.Entry entry = cache.get(Data.POST_RECENT_LINK + 1);
            if(entry != null){
                try {
                    // Cached bytes are decoded as UTF-8 before being parsed as JSON.
                    String data = new String(entry.data, "UTF-8");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject = new JSONObject(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject != null) {
                        return jsonObject;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Reached when no entry is cached or the bytes could not be decoded.
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            if(jsonObject == null){
                // Nothing cached, so page 1 is fetched, and the loading row stays until that
                // answers; when the cache did hold page 1 no network request is made here.
                requestRecentPost(1);
            }
            else {
                addRecentPost(jsonObject);
            }
        }
    }

}
