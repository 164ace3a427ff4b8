/*
 * Hosts one fragment at a time in the container and swaps it on each bottom-navigation tap.
 * MainFragment is shown at first launch and for any unmatched item. The toolbar's search field
 * drives a SearchPageViewModel scoped to this activity, so queries reach whichever fragment
 * observes that same instance.
 */
package org.pelbevik.khotbahjumat.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.pelbevik.khotbahjumat.R;
import org.pelbevik.khotbahjumat.fragment.AboutFragment;
import org.pelbevik.khotbahjumat.fragment.BookmarkFragment;
import org.pelbevik.khotbahjumat.fragment.CategoryFragment;
import org.pelbevik.khotbahjumat.fragment.MainFragment;
import org.pelbevik.khotbahjumat.viewmodel.SearchPageViewModel;

/**
 * Recent posts first; the bottom navigation moves between posts, categories, bookmarks and about.
 * The search field searches the posts that MainFragment shows.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(item -> {
            show(item.getItemId());
            // Returning true marks the tapped item as selected.
            return true;
        });
        // After recreation the fragment manager restores the shown fragment itself, so replacing
        // it here would drop its state.
        if (savedInstanceState == null) {
            show(R.id.nav_home);
        }
    }

    private void show(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_category) {
            fragment = new CategoryFragment();
        } else if (itemId == R.id.nav_bookmark) {
            fragment = new BookmarkFragment();
        } else if (itemId == R.id.nav_about) {
            fragment = new AboutFragment();
        } else {
            fragment = new MainFragment();
        }
        // Each call builds a new fragment, so tapping the current item again starts it afresh. The
        // commit runs asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(getString(R.string.search_hint));
        // The same activity-scoped view model that MainFragment observes.
        SearchPageViewModel searchPageViewModel = ViewModelProviders.of(this,
                new SearchPageViewModel.SearchPageViewModelFactory("")).get(SearchPageViewModel.class);
        // ViewModelProviders returns the instance already held for this activity if there is one,
        // so the empty query given to the factory matters only when none exists yet.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchPageViewModel.search(query);
                // False leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field shows the recent posts again.
                if (newText.isEmpty()) {
                    searchPageViewModel.search("");
                }
                return false;
            }
        });
        return true;
    }
}
