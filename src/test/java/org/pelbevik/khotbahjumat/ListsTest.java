/*
 * Tests the list rows of the main screen's tabs against the stub site: post cards, bookmark cards,
 * the retry row after a failed load, and category rows. Each test points the data links at the
 * stub site, starts MainActivity and uses StubSite.await to run the main looper until background
 * loads land. Lists are laid out by hand so that RecyclerView creates its child views.
 */
package org.pelbevik.khotbahjumat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelbevik.khotbahjumat.activity.ArticleActivity;
import org.pelbevik.khotbahjumat.activity.CategoryPostsActivity;
import org.pelbevik.khotbahjumat.activity.MainActivity;
import org.pelbevik.khotbahjumat.database.DataRepository;
import org.pelbevik.khotbahjumat.database.SinglePost;
import org.pelbevik.khotbahjumat.databinding.BlogPostItemBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list rows as the screens show them. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void setUp() throws Exception {
        // Re-points the links before each test, since one test moves them to a dead port.
        StubSite.use();
    }

    private static SinglePost openedPost(MainActivity activity) {
        // Takes the intent the click queued, checks that it targets ArticleActivity and reads the
        // post passed in its extra.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        return (SinglePost) intent.getSerializableExtra("ArticleActivity.post");
    }

    /** Selects a tab and waits until its list holds count rows, then lays the list out. */
    private static RecyclerView showTabList(MainActivity activity, int navItem, int listId, int count) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(navItem);
        // The list may not exist until the fragment transaction runs on the looper, hence the null
        // check.
        StubSite.await(() -> activity.findViewById(listId) != null
                && ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount() == count);
        RecyclerView list = activity.findViewById(listId);
        MainActivityTest.layOut(list);
        return list;
    }

    @Test
    public void postCardShowsTitleAndDateAndOpensTheArticle() {
        MainActivity activity = MainActivityTest.start();
        RecyclerView list = activity.findViewById(R.id.list_blog_post);
        MainActivityTest.layOut(list);
        BlogPostItemBinding first = BlogPostItemBinding.bind(list.getChildAt(0));
        assertEquals("Memperbanyak Dzikir", first.itemTitle.getText().toString());
        assertEquals("Friday, 16 Oct 2020 11:30", first.itemDate.getText().toString());
        assertEquals(View.VISIBLE, first.itemDate.getVisibility());

        first.getRoot().performClick();
        assertEquals(111, openedPost(activity).getId());

        // Scrolling near the end lets the paged list ask for the next page, and the wait holds
        // until the count reaches 12.
        list.scrollToPosition(11);
        StubSite.await(() -> list.getAdapter().getItemCount() == 12);
        MainActivityTest.layOut(list);
        BlogPostItemBinding last = BlogPostItemBinding.bind(list.findViewHolderForAdapterPosition(11).itemView);
        assertEquals("Menunaikan Amanah", last.itemTitle.getText().toString());
        assertEquals(View.GONE, last.itemDate.getVisibility());
    }

    @Test
    public void bookmarkCardOpensTheArticle() throws Exception {
        // The view model factory keeps the first test's Application in a static field; each test
        // has a new one, whose repository the fragment must use.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Started after the factory reset, so the fragment's view model is built with this test's
        // Application.
        MainActivity activity = MainActivityTest.start();
        DataRepository repository = ((App) activity.getApplication()).getRepository();
        repository.addBookmark(BookmarksTest.post());
        RecyclerView list = showTabList(activity, R.id.nav_bookmark, R.id.list_bookmark, 1);

        list.getChildAt(0).performClick();
        assertEquals("Keutamaan Sedekah", openedPost(activity).getTitle());

        // Shown again, the tab has a new list; the replaced one no longer follows the bookmarks.
        RecyclerView.Adapter<?> replaced = list.getAdapter();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_about);
        RecyclerView shown = showTabList(activity, R.id.nav_bookmark, R.id.list_bookmark, 1);
        repository.removeBookmark(BookmarksTest.post());
        StubSite.await(() -> shown.getAdapter().getItemCount() == 0);
        assertEquals(1, replaced.getItemCount());
    }

    @Test
    public void retryRowReloadsAFailedList() throws Exception {
        // freePort closes its socket before returning, so nothing listens there and every load
        // fails with a connection error.
        StubSite.pointAt("http://127.0.0.1:" + StubSite.freePort() + "/");
        // Built directly, since start would wait for rows that never come.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_blog_post);
        StubSite.await(() -> {
            // Laid out on every pass, since the retry row only exists as a child view after
            // layout.
            MainActivityTest.layOut(list);
            View retry = list.findViewById(R.id.retry_button);
            return retry != null && retry.getVisibility() == View.VISIBLE;
        });

        // The links go back to the stub site before the click; the stored retry calls pageUrl
        // again, so the repeated load reaches the stub site.
        StubSite.use();
        list.findViewById(R.id.retry_button).performClick();
        StubSite.await(() -> list.getAdapter().getItemCount() >= 10);
    }

    @Test
    public void categoryTapOpensItsPosts() {
        MainActivity activity = MainActivityTest.start();
        RecyclerView list = showTabList(activity, R.id.nav_category, R.id.list_categories, 3);

        // The second row is the one whose slug and title the intent must carry.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryPostsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ibadah", intent.getStringExtra("CategoryPostsActivity.category"));
        assertEquals("Ibadah", intent.getStringExtra("CategoryPostsActivity.title"));
    }
}
