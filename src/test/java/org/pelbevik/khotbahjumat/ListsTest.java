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
import org.pelbevik.khotbahjumat.database.SinglePost;
import org.pelbevik.khotbahjumat.databinding.BlogPostItemBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list rows as the screens show them. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void setUp() throws Exception {
        StubSite.use();
    }

    private static SinglePost openedPost(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        return (SinglePost) intent.getSerializableExtra("ArticleActivity.post");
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
        MainActivity activity = MainActivityTest.start();
        ((App) activity.getApplication()).getRepository().addBookmark(BookmarksTest.post());
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_bookmark);
        StubSite.await(() -> activity.findViewById(R.id.list_bookmark) != null
                && ((RecyclerView) activity.findViewById(R.id.list_bookmark)).getAdapter().getItemCount() == 1);
        RecyclerView list = activity.findViewById(R.id.list_bookmark);
        MainActivityTest.layOut(list);

        list.getChildAt(0).performClick();
        assertEquals("Keutamaan Sedekah", openedPost(activity).getTitle());
    }

    @Test
    public void retryRowReloadsAFailedList() throws Exception {
        StubSite.pointAt("http://127.0.0.1:" + StubSite.freePort() + "/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_blog_post);
        StubSite.await(() -> {
            MainActivityTest.layOut(list);
            View retry = list.findViewById(R.id.retry_button);
            return retry != null && retry.getVisibility() == View.VISIBLE;
        });

        StubSite.use();
        list.findViewById(R.id.retry_button).performClick();
        StubSite.await(() -> list.getAdapter().getItemCount() >= 10);
    }

    @Test
    public void categoryTapOpensItsPosts() {
        MainActivity activity = MainActivityTest.start();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_category);
        StubSite.await(() -> activity.findViewById(R.id.list_categories) != null
                && ((RecyclerView) activity.findViewById(R.id.list_categories)).getAdapter().getItemCount() == 3);
        RecyclerView list = activity.findViewById(R.id.list_categories);
        MainActivityTest.layOut(list);

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryPostsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ibadah", intent.getStringExtra("CategoryPostsActivity.category"));
        assertEquals("Ibadah", intent.getStringExtra("CategoryPostsActivity.title"));
    }
}
