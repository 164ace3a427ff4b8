/*
 * Drives MainActivity on the stub site: the opening post list, moving between bottom navigation
 * tabs, and searching from the toolbar. start and layOut are shared with the other test classes.
 * start returns only once the first page of posts has reached the list.
 */
package org.pelbevik.khotbahjumat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelbevik.khotbahjumat.activity.MainActivity;
import org.pelbevik.khotbahjumat.databinding.BlogPostItemBinding;
import org.pelbevik.khotbahjumat.fragment.AboutFragment;
import org.pelbevik.khotbahjumat.fragment.BookmarkFragment;
import org.pelbevik.khotbahjumat.fragment.CategoryFragment;
import org.pelbevik.khotbahjumat.fragment.MainFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        StubSite.use();
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_blog_post);
        // At least 10 rows means the first page has been delivered to the adapter.
        StubSite.await(() -> list.getAdapter().getItemCount() >= 10);
        return activity;
    }

    static void layOut(View view) {
        // Exact specs of 1080 by 1920 let the RecyclerView measure and lay out its children
        // without a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The README's start command runs this: it prints what the first screen shows. */
    @Test
    public void startsWithRecentPosts() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.list_blog_post);
        layOut(list);
        // Builds the printed text: the title line, then one line per visible card with its title
        // and date.
        StringBuilder shown = new StringBuilder(activity.getTitle() + "\n");
        for (int i = 0; i < list.getChildCount(); i++) {
            BlogPostItemBinding card = BlogPostItemBinding.bind(list.getChildAt(i));
            shown.append("- ").append(card.itemTitle.getText()).append(" (").append(card.itemDate.getText()).append(")\n");
        }
        System.out.println(shown);
        assertEquals("Memperbanyak Dzikir", BlogPostItemBinding.bind(list.getChildAt(0)).itemTitle.getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void navigationShowsEachFragment() {
        MainActivity activity = start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Each id pairs with the fragment class at the same index; home comes last, to show the
        // first tab can be returned to.
        int[] items = {R.id.nav_category, R.id.nav_bookmark, R.id.nav_about, R.id.nav_home};
        Class<?>[] fragments = {CategoryFragment.class, BookmarkFragment.class, AboutFragment.class, MainFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            // The condition holds at once, so this only runs the looper one pass, which is enough
            // for the fragment transaction to commit.
            StubSite.await(() -> true);
            assertEquals(fragments[i], activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }

    private static SearchView findSearchView(View view) {
        // Searches depth-first over the whole window's view tree and returns the first SearchView
        // found, or null.
        if (view instanceof SearchView) return (SearchView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = findSearchView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchFromTheToolbarChangesTheList() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.list_blog_post);
        SearchView searchView = findSearchView(activity.getWindow().getDecorView());

        // Passing true submits the query, which replaces the list with the search results.
        searchView.setQuery("sedekah", true);
        StubSite.await(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals("Keutamaan Sedekah", BlogPostItemBinding.bind(list.getChildAt(0)).itemTitle.getText().toString());

        // An empty query, not submitted, must bring the list back to at least 10 recent posts.
        searchView.setQuery("", false);
        StubSite.await(() -> list.getAdapter().getItemCount() >= 10);
    }
}
