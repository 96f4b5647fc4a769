/*
 * Robolectric tests for the "my page" screen, which is reached by opening CitiesActivity with the
 * sayfam category after resetting the local news server. The saved-news and notifications lists
 * are child fragments of MyPageFragment and are found with page(). Rows come from row(), which
 * forces a layout so the RecyclerView creates view holders, and are then clicked. Results are read
 * from the app's saved list, the fragment's itemList, view visibility and the next started
 * activity.
 */
package tr.com.alralix.haberler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrinex.network.model.News;

import java.util.ArrayList;

import adapters.ItemAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tr.com.alralix.haberler.ui.activities.CitiesActivity;
import tr.com.alralix.haberler.ui.activities.NewsDetailActivity;
import tr.com.alralix.haberler.ui.activities.ShareActivity;
import tr.com.alralix.haberler.ui.activities.WebviewActivity;
import tr.com.alralix.haberler.ui.fragments.MyPageFragment;
import tr.com.alralix.haberler.ui.fragments.NotificationsFragment;
import tr.com.alralix.haberler.ui.fragments.SavedNewsFragment;
import ui.NewsChangedEvent;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    /**
     * A news item with an image on the loopback address and a page URL; the share test builds it
     * again from the same id to get the expected values.
     */
    static News news(int id) {
        News news = new News();
        news.id = id;
        news.title = "Haber " + id;
        news.image = "http://127.0.0.1/image/" + id + ".png";
        news.url = "https://haberler.example/haber/" + id;
        return news;
    }

    /**
     * server() points the app's API at the local server and clears its failure flag and request
     * log before the screen opens.
     */
    static CitiesActivity myPage() {
        TestSupport.server();
        return CitiesTest.open("sayfam", "Benim Sayfam");
    }

    /**
     * Returns the first child fragment of MyPageFragment that is an instance of type, or null if
     * none exists yet.
     */
    static <T extends Fragment> T page(CitiesActivity activity, Class<T> type) {
        Fragment myPage = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment fragment : myPage.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /**
     * Without a measure and layout pass the RecyclerView has bound no rows, and
     * findViewHolderForAdapterPosition would return null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void myPageShowsSavedNewsAndNotificationsTabs() {
        CitiesActivity activity = myPage();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MyPageFragment);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Kaydedilenler", tabs.getTabAt(0).getText());
        assertEquals("Bildirimler", tabs.getTabAt(1).getText());
    }

    @Test
    public void savedNewsListRemovalEmptyViewRefreshAndTap() {
        App app = App.getInstance();
        // Starts from an empty saved list, so the count is exactly the one item saved next.
        app.savedNews.clear();
        app.saveNews(news(1));
        CitiesActivity activity = myPage();
        SavedNewsFragment saved = page(activity, SavedNewsFragment.class);
        assertEquals(1, saved.itemList.size());
        assertEquals(View.GONE, saved.requireView().findViewById(R.id.emptyView).getVisibility());

        row(saved.requireView().findViewById(R.id.recyclerView), 0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the whole list in "data" and the tapped position in "index";
        // the item at that position must be news 1.
        assertEquals(1, ((ArrayList<News>) detail.getSerializableExtra("data")).get(detail.getIntExtra("index", -1)).id);

        // The bookmark button on a saved row unsaves it. The item leaves both the fragment's list
        // and the app's saved list, and the empty view appears.
        row(saved.requireView().findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.bookmark).performClick();
        assertEquals(0, saved.itemList.size());
        assertEquals(0, app.savedNews.size());
        assertEquals(View.VISIBLE, saved.requireView().findViewById(R.id.emptyView).getVisibility());

        app.saveNews(news(2));
        // The count is checked right after the post with no looper run, so the list must reload
        // while the event is delivered.
        EventBus.getDefault().post(new NewsChangedEvent());
        assertEquals(1, saved.itemList.size());
        assertEquals(View.GONE, saved.requireView().findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void shareOpensTheShareScreenWithImageAndLinkPagesAndCloseFinishesIt() {
        App app = App.getInstance();
        app.savedNews.clear();
        app.saveNews(news(3));
        CitiesActivity activity = myPage();
        SavedNewsFragment saved = page(activity, SavedNewsFragment.class);
        row(saved.requireView().findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.share).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        ViewPager2 pager = share.findViewById(R.id.viewPager);
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, which lets row()
        // reach and lay out the share pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        row(pages, 0).itemView.performClick();
        // The started intent wraps the actual send intent under EXTRA_INTENT; that inner intent
        // carries the type and the stream.
        Intent image = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", image.getType());
        assertEquals(news(3).image, image.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // Page 1 shares the link: its row shows the URL, and a click sends the URL as EXTRA_TEXT.
        pager.setCurrentItem(1, false);
        RecyclerView.ViewHolder link = row(pages, 1);
        assertEquals(news(3).url, ((TextView) link.itemView.findViewById(R.id.url)).getText().toString());
        link.itemView.performClick();
        assertEquals(news(3).url, ((Intent) shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        share.findViewById(R.id.close).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void notificationsLoadAndATapWithAUrlOpensTheWebView() {
        CitiesActivity activity = myPage();
        NotificationsFragment notifications = page(activity, NotificationsFragment.class);
        // Notifications load in the background; once items are in, the spinner must be hidden.
        TestSupport.await(() -> notifications.itemList.size() > 0);
        assertEquals(View.GONE, notifications.requireView().findViewById(R.id.spinner).getVisibility());
        ItemAdapter adapter = (ItemAdapter) ((RecyclerView) notifications.requireView().findViewById(R.id.recyclerView)).getAdapter();
        for (int i = 0; i < notifications.itemList.size(); i++) {
            String url = ((items.NewsItem) notifications.itemList.get(i)).news.url;
            adapter.clickListener.onClick(null, adapter, notifications.itemList.get(i), i);
            // getNextStartedActivity consumes the intent, so each pass sees only what its own
            // click started. An item with an empty url starts nothing.
            Intent web = shadowOf(activity).getNextStartedActivity();
            if (url.isEmpty()) {
                assertNull(web);
            } else {
                assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
                assertEquals(url, web.getStringExtra("url"));
            }
        }
    }
}
