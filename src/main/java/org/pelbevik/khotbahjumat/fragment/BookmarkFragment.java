/*
 * Shows bookmark entities in a vertical list. The view is inflated with data binding and given a
 * BookmarkAdapter; once the activity exists, the activity-scoped BookmarkViewModel's bookmark
 * LiveData feeds that adapter each time it changes.
 */
package org.pelbevik.khotbahjumat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.pelbevik.khotbahjumat.R;
import org.pelbevik.khotbahjumat.adapter.BookmarkAdapter;
import org.pelbevik.khotbahjumat.databinding.BookmarkFragmentBinding;
import org.pelbevik.khotbahjumat.viewmodel.BookmarkViewModel;

public class BookmarkFragment extends Fragment {


    private BookmarkFragmentBinding binding;
    private BookmarkViewModel bookmarkViewModel;
    private BookmarkAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes; the view is still rebuilt
        // each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark, container, false);

        // A new adapter is made with every view; onActivityCreated runs after onCreateView, so the
        // observer below always finds it set.
        adapter = new BookmarkAdapter();

        binding.listBookmark.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listBookmark.setAdapter(adapter);

        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so the same ViewModel and its data are shared with other
        // fragments of that activity and outlive this fragment's view.
        bookmarkViewModel = ViewModelProviders.of
                (requireActivity()).get(BookmarkViewModel.class);

        // The view is the lifecycle owner, so the observer goes with the view and a re-created view
        // does not leave the old adapter observing.
        bookmarkViewModel.getBookmarks().observe(getViewLifecycleOwner(), bookmarkEntities -> {
            // A null value is skipped, leaving the adapter showing its previous bookmarks.
            if(bookmarkEntities != null){
                adapter.setBookmarks(bookmarkEntities);
            }
        });
    }
}
