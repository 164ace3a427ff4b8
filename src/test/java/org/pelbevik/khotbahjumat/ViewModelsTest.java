/*
 * Drives the three list view models the way the fragments use them, against the site that StubSite
 * serves, and checks a few BlogPost getters directly. Every test starts from setUp, which points
 * StubSite at the stub. The view-model tests then build a view model and attach an always-on
 * observer so its paged LiveData starts loading. They then poll with StubSite.await until the list
 * reaches the expected size, and only then assert. The retry test first points at a port with no
 * site behind it, then restores the stub before retrying.
 */
package org.pelbevik.khotbahjumat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelbevik.khotbahjumat.api.model.BlogPost;
import org.pelbevik.khotbahjumat.api.model.Category;
import org.pelbevik.khotbahjumat.utils.NetworkState;
import org.pelbevik.khotbahjumat.viewmodel.CategoriesListViewModel;
import org.pelbevik.khotbahjumat.viewmodel.CategoryPageViewModel;
import org.pelbevik.khotbahjumat.viewmodel.SearchPageViewModel;
import org.robolectric.RobolectricTestRunner;

/** The view models as the fragments use them, against the stub site. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins pointed at the stub site, even after a test
        // that repointed it.
        StubSite.use();
    }

    /**
     * Paged LiveData does no loading until it has an active observer. observeForever with an empty
     * callback keeps it active without a lifecycle owner, and the same instance comes back so the
     * test can read getValue() from it.
     */
    private static <T> LiveData<T> observed(LiveData<T> data) {
        data.observeForever(value -> { });
        return data;
    }

    /**
     * Collects the titles in list order, so an assertion on the result checks order as well as
     * content.
     */
    private static List<String> titles(PagedList<BlogPost> posts) {
        List<String> titles = new ArrayList<>();
        for (BlogPost post : posts) titles.add(post.getTitle());
        return titles;
    }

    @Test
    public void recentPostsLoadPageOneThenTheNextPage() {
        LiveData<PagedList<BlogPost>> posts = observed(new SearchPageViewModel("").getBlogPostLiveData());
        // The value stays null until the first page arrives, and then holds the 10 posts of page
        // one.
        StubSite.await(() -> posts.getValue() != null && posts.getValue().size() == 10);
        assertEquals("Memperbanyak Dzikir", posts.getValue().get(0).getTitle());

        // Reading around index 9, the last item of the first page, makes the PagedList fetch the
        // next page. The list grows from 10 to 12, so that page holds 2 posts, and index 11 is the
        // last of them.
        posts.getValue().loadAround(9);
        StubSite.await(() -> posts.getValue().size() == 12);
        assertEquals("Menunaikan Amanah", posts.getValue().get(11).getTitle());
    }

    @Test
    public void searchReplacesTheListAndAnEmptyQueryBringsBackRecentPosts() {
        SearchPageViewModel viewModel = new SearchPageViewModel("");
        LiveData<PagedList<BlogPost>> posts = observed(viewModel.getBlogPostLiveData());
        StubSite.await(() -> posts.getValue() != null && posts.getValue().size() == 10);

        // The same LiveData object receives a new PagedList for the query, so nothing has to be
        // observed again. This query matches a single post.
        viewModel.search("sedekah");
        StubSite.await(() -> posts.getValue().size() == 1);
        assertEquals(103, posts.getValue().get(0).getId());
        assertEquals("https://sermons.example/wp-content/uploads/2020/01/sedekah.jpg",
                posts.getValue().get(0).getImageUrl());

        // An empty query goes back to the recent-posts listing, which is again 10 long.
        viewModel.search("");
        StubSite.await(() -> posts.getValue().size() == 10);
    }

    @Test
    public void categoryIndexListsTheCategories() {
        LiveData<PagedList<Category>> categories = observed(new CategoriesListViewModel().getCategoryLiveData());
        StubSite.await(() -> categories.getValue() != null && categories.getValue().size() == 3);
        assertEquals("akhlak", categories.getValue().get(0).getCategorySlug());
        assertEquals("Akhlak", categories.getValue().get(0).getCategoryName());
    }

    @Test
    public void categoryPostsAreThatCategorysPosts() {
        // Posts come back in the site's order, 4 for this slug. They are compared as one joined
        // string, so both order and count must match.
        LiveData<PagedList<BlogPost>> posts = observed(new CategoryPageViewModel("ibadah").getBlogPostLiveData());
        StubSite.await(() -> posts.getValue() != null && posts.getValue().size() == 4);
        assertEquals("[Memperbanyak Dzikir, Hikmah Ibadah Haji, Menyambut Bulan Ramadhan, "
                + "Menjaga Shalat Lima Waktu]", titles(posts.getValue()).toString());
    }

    @Test
    public void failedLoadIsRetried() throws Exception {
        // Nothing is expected to answer on this local port, so the first page load fails and the
        // network state moves to FAILED.
        StubSite.pointAt("http://127.0.0.1:" + StubSite.freePort() + "/");
        SearchPageViewModel viewModel = new SearchPageViewModel("");
        LiveData<PagedList<BlogPost>> posts = observed(viewModel.getBlogPostLiveData());
        LiveData<NetworkState> state = observed(viewModel.getNetworkState());
        StubSite.await(() -> state.getValue() != null
                && state.getValue().getStatus() == NetworkState.Status.FAILED);
        // A failed first load still publishes a PagedList, just an empty one, so getValue() is not
        // null here.
        assertEquals(0, posts.getValue().size());

        // The site must be restored before retry(), or the retried request would go to the same
        // dead port and fail again. The retried load then fills page one and sets SUCCESS.
        StubSite.use();
        viewModel.retry();
        StubSite.await(() -> posts.getValue().size() == 10);
        assertEquals(NetworkState.Status.SUCCESS, state.getValue().getStatus());
    }

    @Test
    public void formattedDateIsReadableRawWhenUnparsedAndNullWhenMissing() throws Exception {
        // A date in the form year-month-day hour:minute:second is rewritten with weekday, day,
        // short month, year and time. For example, 2020-10-16 11:30:00 gives Friday, 16 Oct 2020
        // 11:30.
        assertEquals("Friday, 16 Oct 2020 11:30",
                new BlogPost(new JSONObject("{\"date\":\"2020-10-16 11:30:00\"}")).getFormattedDate());
        // A date that does not fit that pattern is returned as it came, not dropped.
        assertEquals("16/10/2020", new BlogPost(new JSONObject("{\"date\":\"16/10/2020\"}")).getFormattedDate());
        // An empty date string gives null rather than an empty string.
        assertNull(new BlogPost(new JSONObject("{\"date\":\"\"}")).getFormattedDate());
        // With no attachments the image URL is an empty string, not null.
        assertEquals("", new BlogPost(new JSONObject("{\"attachments\":[]}")).getImageUrl());
    }
}
