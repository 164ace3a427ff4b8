package org.pelbevik.khotbahjumat;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelbevik.khotbahjumat.activity.MainActivity;
import org.pelbevik.khotbahjumat.databinding.BlogPostItemBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        StubSite.use();
    }

    /** The README's start command runs this: it prints what the first screen shows. */
    @Test
    public void startsWithRecentPosts() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.list_blog_post);
        StubSite.await(() -> list.getAdapter().getItemCount() >= 10);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder(controller.get().getTitle() + "\n");
        for (int i = 0; i < list.getChildCount(); i++) {
            BlogPostItemBinding card = BlogPostItemBinding.bind(list.getChildAt(i));
            shown.append("- ").append(card.itemTitle.getText()).append(" (").append(card.itemDate.getText()).append(")\n");
        }
        System.out.println(shown);
        assertEquals("Memperbanyak Dzikir", BlogPostItemBinding.bind(list.getChildAt(0)).itemTitle.getText().toString());
    }
}
