/*
 * Exercises the screens outside the main lists: the article page with its load error, retry and
 * bookmark toggle; the posts of one category; and the about tab's items and links. Activities are
 * built with Robolectric from explicit intents, and the WebView is driven through its shadow's
 * client. StubSite.await runs the looper until database or network work shows up on screen.
 */
package org.pelbevik.khotbahjumat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelbevik.khotbahjumat.activity.ArticleActivity;
import org.pelbevik.khotbahjumat.activity.CategoryPostsActivity;
import org.pelbevik.khotbahjumat.activity.MainActivity;
import org.pelbevik.khotbahjumat.data.Data;
import org.pelbevik.khotbahjumat.database.SinglePost;
import org.pelbevik.khotbahjumat.databinding.BlogPostItemBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        StubSite.use();
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects the views whose text contains the string, ignoring case, and returns the first
        // one or null.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void articleShowsThePostAndTogglesItsBookmark() {
        // The post travels under the same extra key that list clicks use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("ArticleActivity.post", BookmarksTest.post());
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        assertEquals("Keutamaan Sedekah", activity.getTitle().toString());
        WebView webView = activity.findViewById(R.id.web_view);
        // The content is wrapped in Data's HTML start and end before it is loaded.
        assertEquals(Data.HTML_START + "<p>Sedekah.</p>" + Data.HTML_END,
                shadowOf(webView).getLastLoadDataWithBaseURL().data);

        View progress = activity.findViewById(R.id.progress_bar);
        View error = activity.findViewById(R.id.error_button);
        // Feeds a load error straight to the page's client, after which the error button must
        // show.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", "file:///android_asset/");
        assertEquals(View.VISIBLE, error.getVisibility());
        // Tapping it must hide the button and show the progress bar until the page reports
        // finished.
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/");
        assertEquals(View.GONE, progress.getVisibility());

        LiveData<SinglePost> saved = ((App) activity.getApplication()).getRepository().getBookmark(103);
        // Observed so the LiveData stays active and its value follows the database.
        saved.observeForever(post -> { });
        View bookmark = activity.findViewById(R.id.bookmark_button);
        View coordinator = activity.findViewById(R.id.coordinator);
        // The first tap saves post 103 and the second removes it. Each wait runs the looper until
        // the row appears or disappears, and then the snackbar text is looked up under the
        // coordinator.
        bookmark.performClick();
        StubSite.await(() -> saved.getValue() != null);
        assertNotNull(withText(coordinator, activity.getString(R.string.bookmark_added)));
        bookmark.performClick();
        StubSite.await(() -> saved.getValue() == null);
        assertNotNull(withText(coordinator, activity.getString(R.string.bookmark_removed)));
    }

    @Test
    public void categoryPostsListsThatCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryPostsActivity.class)
                .putExtra("CategoryPostsActivity.category", "ibadah")
                .putExtra("CategoryPostsActivity.title", "Ibadah");
        CategoryPostsActivity activity = Robolectric.buildActivity(CategoryPostsActivity.class, intent).setup().get();
        assertEquals("Ibadah", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.list_blog_post);
        // Waits for the category's four rows, which use the same card layout as the main list.
        StubSite.await(() -> list.getAdapter().getItemCount() == 4);
        MainActivityTest.layOut(list);
        assertEquals("Memperbanyak Dzikir", BlogPostItemBinding.bind(list.getChildAt(0)).itemTitle.getText().toString());
    }

    @Test
    public void aboutListsItsItemsAndOpensLinks() {
        MainActivity activity = MainActivityTest.start();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_about);
        // One looper pass commits the tab switch before the fragment is looked up.
        StubSite.await(() -> true);
        Fragment about = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        View root = about.getView();
        for (int text : new int[] {R.string.app_name, R.string.about_version_title, R.string.about_contact,
                R.string.about_youtube, R.string.about_google_play_pelbevik}) {
            assertNotNull(withText(root, activity.getString(text)));
        }
        // The version text is matched directly rather than through a string resource.
        assertNotNull(withText(root, "1.0"));

        ((View) withText(root, activity.getString(R.string.about_website)).getParent().getParent()).performClick();
        // The clickable row sits two parents above its text, and tapping it must start an
        // ACTION_VIEW for the site's address.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://sermons.example/", link.getDataString());

        ((View) withText(root, activity.getString(R.string.about_license)).getParent().getParent()).performClick();
        // The license row opens the open-source licenses menu screen.
        assertEquals(OssLicensesMenuActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
