/*
 * Checks bookmarks end to end. One test saves and removes a post through the app's repository
 * while watching the bookmark view model's list. The other turns a post into a GDriveItem string
 * and back, and builds a deleted marker from it.
 */
package org.pelbevik.khotbahjumat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelbevik.khotbahjumat.database.DataRepository;
import org.pelbevik.khotbahjumat.database.SinglePost;
import org.pelbevik.khotbahjumat.services.GDriveItem;
import org.pelbevik.khotbahjumat.viewmodel.BookmarkViewModel;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    /**
     * Shared fixture, also used by the other test classes; id 103 is the id the bookmark lookups
     * use.
     */
    static SinglePost post() {
        return new SinglePost(103, "Keutamaan Sedekah", "https://sermons.example/2020/01/keutamaan-sedekah/",
                "https://sermons.example/sedekah.jpg", "<p>Sedekah.</p>", "2020-01-17 11:30:00");
    }

    @Test
    public void savedPostIsListedUntilRemoved() {
        App app = (App) RuntimeEnvironment.getApplication();
        DataRepository repository = app.getRepository();
        LiveData<List<SinglePost>> bookmarks = new BookmarkViewModel(app).getBookmarks();
        // The observer keeps the LiveData active; without it getValue would stay null and await
        // would time out.
        bookmarks.observeForever(list -> { });
        // Waits for the first emission before checking that the list starts empty.
        StubSite.await(() -> bookmarks.getValue() != null);
        assertTrue(bookmarks.getValue().isEmpty());

        SinglePost post = post();
        repository.addBookmark(post);
        StubSite.await(() -> bookmarks.getValue().size() == 1);
        assertEquals("Keutamaan Sedekah", bookmarks.getValue().get(0).getTitle());
        assertTrue(bookmarks.getValue().get(0).getCreateAt() > 0);

        repository.removeBookmark(post);
        StubSite.await(() -> bookmarks.getValue().isEmpty());
    }

    @Test
    public void gDriveItemCarriesAPostThereAndBack() throws Exception {
        SinglePost post = post();
        post.setCreateAt(1579254600000L);
        post.setUpdateAt(1579258200000L);

        // Turns the item into text with toString and parses that into a new item before rebuilding
        // the post, so every field must survive the text form.
        SinglePost back = new GDriveItem(new GDriveItem(post).toString()).generatePost();
        assertEquals(103, back.getId());
        assertEquals(post.getTitle(), back.getTitle());
        assertEquals(post.getUrl(), back.getUrl());
        assertEquals(post.getImageUrl(), back.getImageUrl());
        assertEquals(post.getContent(), back.getContent());
        assertEquals(post.getDate(), back.getDate());
        // The two times differ by 3,600,000 ms, so a swap of createAt and updateAt would fail
        // here.
        assertEquals(1579254600000L, back.getCreateAt());
        assertEquals(1579258200000L, back.getUpdateAt());

        GDriveItem item = new GDriveItem(post);
        // The deleted item keeps the title but has no content key, and the source item stays
        // whole.
        GDriveItem deleted = item.generateDeletedItem();
        assertTrue(deleted.isDeleted());
        assertFalse(deleted.has(GDriveItem.JSON_KEY_CONTENT));
        assertEquals("Keutamaan Sedekah", deleted.getTitle());
        assertFalse(item.isDeleted());
        assertEquals("<p>Sedekah.</p>", item.getContent());
    }
}
