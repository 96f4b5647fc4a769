/*
 * Robolectric tests for the home screen's news lists. They cover paging, the video tab, search,
 * advertorial placement and impressions, taps that open a news detail or a web page, and the
 * category list in the ui.main package. setUp prepares the app config, the test server and
 * ActivityHome. tab selects a pager page and waits until its fragment has a view and items, and
 * host adds a fragment straight into the activity's content view. search builds a search fragment
 * with the "search" and "text" arguments and waits until its spinner is hidden.
 */
package tr.com.alralix.haberler.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.talrinex.network.model.News;

import items.AdItem;
import items.NewsItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import newsserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.TestSupport;
import tr.com.alralix.haberler.enums.AdType;
import tr.com.alralix.haberler.ui.activities.ActivityHome;
import tr.com.alralix.haberler.ui.activities.NewsDetailActivity;
import tr.com.alralix.haberler.ui.activities.WebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {
    private NewsServer server;
    private ActivityController<ActivityHome> controller;
    private ActivityHome home;

    @Before
    public void setUp() {
        // App config is prepared before the server and the home activity are set up.
        TestSupport.appWithConfig();
        server = TestSupport.server();
        controller = Robolectric.buildActivity(ActivityHome.class).setup();
        home = controller.get();
    }

    /** The home screen's tab at position, once its list is loaded. */
    private NewsListFragment tab(int position) {
        ((ViewPager2) home.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        // Each check also advances a frame, because the pager creates the fragment and the list
        // lays out only as the main looper runs.
        TestSupport.await(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag("f" + position);
            frame();
            return f != null && f.getView() != null && ((NewsListFragment) f).itemList.size() > 0;
        });
        return (NewsListFragment) home.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Lets the next frame lay the views out. */
    private static void frame() {
        // Advances the paused main looper's clock by 20 ms so that pending layout and scroll
        // callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private <T extends Fragment> T host(T fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        // commitNow makes the fragment's view exist by the time host returns.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private NewsListFragment search(String text) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("search", true);
        arguments.putString("text", text);
        NewsListFragment fragment = host(new NewsListFragment(), arguments);
        // A hidden spinner means the search has finished, with or without matches.
        TestSupport.await(() -> fragment.spinner.getVisibility() == View.GONE);
        return fragment;
    }

    private static List<Integer> ids(NewsListFragment fragment) {
        // Maps each row to the id of the news it carries, in list order.
        return fragment.itemList.getItems().stream().map(c -> ((NewsItem) c).news.id).collect(Collectors.toList());
    }

    /**
     * Builds an advertorial in memory for feeding onNewsLoaded directly; the subtitle follows the
     * same "imp-" plus id form as the keys server.impressions is queried with.
     */
    private static News advertorial(int id, String url, int commentCount) {
        News news = new News();
        news.id = id;
        news.isAdvertorial = true;
        news.url = url;
        news.comment_count = commentCount;
        news.subtitle = "imp-" + id;
        return news;
    }

    @Test
    public void headlinesLoadTheFirstPageThenTheNextOnScroll() {
        NewsListFragment fragment = tab(0);
        // The first page holds 30 rows from the page=0 request, and no next page is asked for
        // before scrolling.
        assertEquals(30, fragment.itemList.size());
        assertTrue(server.requests.contains("getCategoryNews?category=manset&count=30&page=0"));
        assertTrue(server.requests.stream().noneMatch(r -> r.endsWith("page=1")));

        // a failed next page is asked for again on the next scroll to the end
        server.failing = true;
        // Reaching row 29 asks for page 1, which fails; the test waits until that request is made
        // and loading has ended.
        fragment.recyclerView.scrollToPosition(29);
        TestSupport.await(() -> {
            frame();
            return server.requests.contains("getCategoryNews?category=manset&count=30&page=1") && !fragment.isLoading;
        });
        server.failing = false;
        // Scrolling back to the top first makes the next scroll to the end count as a new arrival
        // there.
        fragment.recyclerView.scrollToPosition(0);
        frame();
        fragment.recyclerView.scrollToPosition(29);
        TestSupport.await(() -> {
            frame();
            // 35 rows means the retried page 1 added 5 and no page 2 was requested.
            return fragment.itemList.size() == 35;
        });
        assertTrue(server.requests.stream().noneMatch(r -> r.endsWith("page=2")));
    }

    @Test
    public void videoTabShowsTheVideoFeed() {
        // Tab 2 lists the video feed's news ids in this order.
        assertEquals(Arrays.asList(104, 401, 402, 403), ids(tab(2)));
    }

    @Test
    public void searchListsTheMatchingNewsOnce() throws InterruptedException {
        NewsListFragment fragment = search("tatil");
        // Real time passes and the looper is drained so that any repeated search request would
        // already be logged before the count below.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Sorted because only the set of matches is checked, not their order.
        assertEquals(Arrays.asList(202, 208), ids(fragment).stream().sorted().collect(Collectors.toList()));
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("getNews?category=tatil&")).count());
        assertEquals(View.GONE, fragment.warningText.getVisibility());

        // pull to refresh leaves search mode; coming back to the screen still works
        fragment.refresh();
        // No assertion follows; the test fails only if pausing and resuming after leaving search
        // mode throws.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchWithoutMatchesShowsTheHint() {
        NewsListFragment fragment = search("zzzz");
        TestSupport.await(() -> fragment.warningText.getVisibility() == View.VISIBLE);
        // The hint text contains a line break, replaced by a space before comparing.
        assertEquals("Bu arama ile ilgili haber bulamadık.", fragment.warningText.getText().toString().replace('\n', ' '));
    }

    @Test
    public void advertorialsArePlacedByTheirRulesAndTheirImpressionsReachTheServer() {
        NewsListFragment fragment = tab(0);
        // first item with a url: native (comment_count 1); then 2 native, 0 a news card, 4 AdMob
        assertEquals(AdType.NATIVE, ((AdItem) fragment.itemList.get(0)).adType);
        assertEquals(101, ((AdItem) fragment.itemList.get(0)).news.id);
        assertEquals(NewsItem.class, fragment.itemList.get(4).getClass());
        assertEquals(AdType.ADMOB, ((AdItem) fragment.itemList.get(7)).adType);
        assertEquals(AdType.NATIVE, ((AdItem) fragment.itemList.get(11)).adType);
        // The native advertorial's image is 320 dp wide, converted to pixels for the home
        // activity's display.
        View image = fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        assertEquals(util.DisplayUtils.dpToPx(320, home), image.getLayoutParams().width);
        // Impressions are reported for advertorials 101, 105 and 112, while 108 gets none.
        TestSupport.await(() -> server.impressions("imp-101") > 0 && server.impressions("imp-105") > 0
                && server.impressions("imp-112") > 0);
        assertEquals(0, server.impressions("imp-108"));

        // an advertorial first in the list needs a url; AdMob with one, 3 counts as AdMob later on
        fragment.itemList.clear();
        News plain = new News();
        NewsListFragment.onNewsLoaded(fragment, new ArrayList<>(Arrays.asList(advertorial(1, "", 1), plain,
                advertorial(2, "x", 3))));
        NewsListFragment.onNewsLoaded(fragment, new ArrayList<>(Arrays.asList(advertorial(3, "u", 4))));
        assertEquals(Arrays.asList(0, 2, 3), ids(fragment));
        assertEquals(AdType.ADMOB, ((AdItem) fragment.itemList.get(1)).adType);
    }

    @Test
    public void tapOnNewsOpensTheDetailWithTheListWithoutAdvertorials() {
        NewsListFragment fragment = tab(0);
        // Row 2 is news 103; the detail gets the 26 non-advertorial news starting 102, 103, with
        // index 1 pointing at the tapped one.
        fragment.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        List<News> data = (List<News>) intent.getSerializableExtra("data");
        assertEquals(26, data.size());
        assertTrue(data.stream().noneMatch(n -> n.isAdvertorial));
        assertEquals(Arrays.asList(102, 103), Arrays.asList(data.get(0).id, data.get(1).id));
        assertEquals(1, intent.getIntExtra("index", -1));
    }

    @Test
    public void tapOnAnAdvertorialOpensItsPageInTheWebView() {
        NewsListFragment fragment = tab(0);
        // Row 0 is advertorial 101; tapping it starts WebviewActivity with its url, which that
        // activity then loads.
        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://reklam.example/kampanya/elektronik", intent.getStringExtra("url"));
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("https://reklam.example/kampanya/elektronik",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void oldPostsListShowsTheCategoryPosts() {
        Bundle arguments = new Bundle();
        // The fourth home category is the one requested as "gundem"; this list is the ui.main
        // NewsListFragment, a different class with the same simple name.
        arguments.putSerializable("category", home.categories.get(3));
        tr.com.alralix.haberler.ui.main.NewsListFragment fragment =
                host(new tr.com.alralix.haberler.ui.main.NewsListFragment(), arguments);
        TestSupport.await(() -> fragment.adapter.getItemCount() > 0);

        assertEquals(Arrays.asList(201, 202, 203, 204, 205, 206, 207, 208),
                fragment.adapter.items.stream().map(n -> n.id).collect(Collectors.toList()));
        assertTrue(server.requests.contains("getCategoryPosts?category=gundem&count=30&offset=0&filter="));

        // Keeps the shown list to prove that loadNews swaps in a new list object with the same 8
        // items, replacing the rows rather than adding to them.
        Object shown = fragment.adapter.items;
        fragment.loadNews();
        TestSupport.await(() -> fragment.adapter.items != shown);
        assertEquals(8, fragment.adapter.getItemCount());
    }
}
