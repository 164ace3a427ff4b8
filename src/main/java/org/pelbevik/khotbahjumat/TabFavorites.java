package org.pelbevik.khotbahjumat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.pelbevik.khotbahjumat.data.Data;
import org.pelbevik.khotbahjumat.data.Post;
import org.pelbevik.khotbahjumat.data.RVAdapter;

/**
 * Tab listing the bookmarked posts, rebuilt from shared preferences each time the view is created.
 */
public class TabFavorites extends Fragment {

    private RecyclerView recyclerView;
    LinearLayoutManager llm;
    private RVAdapter adapter;
    private List<Post> postList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_favorites,container,false);
        recyclerView = (RecyclerView) v.findViewById(R.id.rv);
        setRecyclerView();
        // setRecyclerView must run first: requestFavorites ends with
        // adapter.notifyDataSetChanged(), so the adapter has to exist.
        requestFavorites();
        return v;
    }

    public void setRecyclerView(){
        // use a linear layout manager
        llm = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(llm);

        // specify an adapter
        adapter = new RVAdapter(postList);
        // The adapter keeps this same list instance, so whatever requestFavorites puts in postList
        // is what gets shown.
        recyclerView.setAdapter(adapter);

        recyclerView.setItemAnimator(new LandingAnimator());

    }

    public void requestFavorites(){
        // Cleared first so that recreating the view does not append the bookmarks a second time.
        postList.clear();
        //retrieve the Bookmark JSON
        JSONArray bookmark = null;
        //access the information from the settings
        SharedPreferences settings = getActivity().getSharedPreferences(Data.PREFS_NAME, Context.MODE_PRIVATE);
        //retrieve the JSON string from the settings
        String str = settings.getString(Data.PREF_BOOKMARK,"[]");
        try {
            // With no stored bookmarks the default "[]" parses to an empty array and the list
            // stays empty.
            bookmark = new JSONArray(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //iterate through array
        for (int i=0;i < bookmark.length();i++ ){
            //move to each object
            JSONObject jsonObject = bookmark.optJSONObject(i);

            //get the value for Post ID
            String id = jsonObject.optString(Data.NAME_ID);
            //get the value for Post Title
            String title = jsonObject.optString(Data.NAME_TITLE);

            //get the url for sharing
            String url = jsonObject.optString(Data.NAME_URL);

            //bookmarks store the image url directly
            String imageUrl = jsonObject.optString(Data.NAME_IMAGE_URL);

            // Bookmarks store content and date as plain fields. optString gives "" for any missing
            // key.
            String content = jsonObject.optString(Data.NAME_CONTENT);
            String date = jsonObject.optString(Data.NAME_DATE);

            //create a new Post
            Post p = new Post(id, title, url, imageUrl, content, date);
            //apend to PostList
            postList.add(p);
        }
        // Whole list replaced, so a full refresh rather than per-item notifications.
        adapter.notifyDataSetChanged();
    }
}
