/*
 * Robolectric tests for the news detail screen, each built from items that news() fetches from the
 * local news server. page() starts NewsDetailActivity on a list and start index and waits for the
 * current pager page; shown() returns that page's NewsFragment. The row test turns the itemList
 * into short labels with describe() and binds each cell with bind(), as the list would. Other
 * tests drive taps, swipes, pinch gestures built by touch(), and the bookmark button, with
 * NewsChangedEvent posts counted in events.
 */
package tr.com.alralix.haberler.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrinex.network.model.News;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import recycler.BaseViewHolder;
import recycler.Cell;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import items.AdItem;
import items.TextViewCell;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.TestSupport;
import tr.com.alralix.haberler.ui.activities.NewsDetailActivity;
import tr.com.alralix.haberler.ui.activities.RouterActivity;
import tr.com.alralix.haberler.ui.fragments.NewsFragment;

import ui.NewsChangedEvent;

import cells.ImageCell;
import cells.NewsBarCell;
import cells.WebItem;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {
    /**
     * Counts NewsChangedEvent posts; it changes only while the bookmark test has this object
     * registered.
     */
    private int events;

    @Subscribe
    public void onNewsChanged(NewsChangedEvent event) {
        events++;
    }

    /**
     * Concatenates the news lists of each id's detail response, in argument order, after pointing
     * the API at the local server.
     */
    private static ArrayList<News> news(String... ids) {
        TestSupport.server();
        ArrayList<News> list = new ArrayList<>();
        for (String id : ids) list.addAll(App.getInstance().getApi().getNewsDetail(id).blockingGet().news);
        return list;
    }

    private static NewsDetailActivity page(ArrayList<News> news, int index) {
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class,
                NewsDetailActivity.intent(App.getInstance(), news, index)).setup().get();
        TestSupport.await(() -> shown(activity) != null);
        return activity;
    }

    private static NewsFragment shown(NewsDetailActivity activity) {
        // Pager fragments are looked up by the tag "f" plus the page number, so this is null until
        // the current page's fragment exists.
        return (NewsFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + activity.pager.getCurrentItem());
    }

    /** Makes and binds the cell's holder, as the list does. */
    private static BaseViewHolder bind(Cell cell) {
        // The layout is inflated against a throwaway FrameLayout with attachToRoot false, so
        // layout params are made but the view is not added to it.
        FrameLayout parent = new FrameLayout(App.getInstance());
        BaseViewHolder holder = cell.holder(android.view.LayoutInflater.from(parent.getContext()).inflate(cell.layout(), parent, false));
        holder.bind(cell);
        return holder;
    }

    private static String describe(Cell cell) {
        if (cell instanceof TextViewCell) {
            TextViewCell c = (TextViewCell) cell;
            // Tag, then the list index if any, then at most the first six characters. For example,
            // an ol row "Şile" with index "4." gives ol4.:Şile; Math.min keeps shorter texts in
            // range.
            return c.tag + (c.index != null ? c.index : "") + ":" + c.text.substring(0, Math.min(6, c.text.length()));
        }
        // A missing caption prints as "null", as in the first image row.
        if (cell instanceof ImageCell) return "image:" + ((ImageCell) cell).caption;
        if (cell instanceof NewsBarCell) return "bar:" + ((NewsBarCell) cell).news.id;
        return cell.getClass().getSimpleName();
    }

    @Test
    public void pageListsTheNewsItemAsRowsInOrder() {
        NewsFragment fragment = shown(page(news("102"), 0));
        TestSupport.await(() -> fragment.itemList.size() == 27);
        List<String> rows = new ArrayList<>();
        for (Cell cell : fragment.itemList.getItems()) {
            rows.add(describe(cell));
            // Binding every cell checks that each holder binds its cell without throwing.
            bind(cell);
        }
        assertEquals(Arrays.asList("title:Meteor", "NewsHeaderCell", "image:null", "p:Meteor", "h3:Hangi ",
                "p:Uyarıy", "ol1.:Başakş", "ol2.:Esenyu", "ol3.:Sultan", "ol4.:Şile", "image:Kadıköy'de sağanak yağış",
                "ol•:Zorunl", "ol•:Araçla", "ol•:AFAD v", "AdItem", "WebItem", "p:Valili", "CommentHeaderItem",
                "CommentItem", "CommentItem", "CommentItem", "CommentShowAllItem", "CommentLoginItem", "SectionHeader",
                "bar:103", "bar:207", "bar:601"), rows);
        // Per the labels above, position 2 is the first image, 14 the in-page ad and 15 the
        // embedded web item.
        assertEquals("1280:720", ((ImageCell) fragment.itemList.get(2)).aspectRatio);
        assertEquals(fragment.presenter, ((ImageCell) fragment.itemList.get(2)).presenter);
        assertEquals("ca-app-pub-test/inpage", ((AdItem) fragment.itemList.get(14)).news.url);
        assertTrue(((WebItem) fragment.itemList.get(15)).html.contains("twitter-tweet"));
        WebView embed = bind(fragment.itemList.get(15)).itemView.findViewById(R.id.webView);
        // The embed's HTML must reach the WebView through loadDataWithBaseURL unchanged.
        assertEquals(((WebItem) fragment.itemList.get(15)).html, shadowOf(embed).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void textRowsAreStyledByTagAndNumbered() {
        // getTextSize returns pixels, so the expected sizes are scaled by the display density.
        float density = App.getInstance().getResources().getDisplayMetrics().density;
        String[] tags = {"p", "ol", "h3", "title"};
        float[] sizes = {16, 15, 19, 24};
        float[] spacing = {1.4f, 1.3f, 1.2f, 1.1f};
        for (int i = 0; i < tags.length; i++) {
            BaseViewHolder holder = bind(new TextViewCell(tags[i], "Metin", null, false));
            TextView title = holder.itemView.findViewById(R.id.title);
            // The tag is the assertion message, so a failure names the style that is off.
            assertEquals(tags[i], sizes[i] * density, title.getTextSize(), 0.01f);
            assertEquals(tags[i], spacing[i], title.getLineSpacingMultiplier(), 0.01f);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.index).getVisibility());
        }
        BaseViewHolder row = bind(new TextViewCell("ol", "Şile", "4.", true));
        assertEquals("4.", ((TextView) row.itemView.findViewById(R.id.index)).getText().toString());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.index).getVisibility());
        // A numbered row with the last argument true gets a 16 dp separator, compared in whole
        // pixels after rounding.
        assertEquals(Math.round(16 * density), row.itemView.findViewById(R.id.seperator).getLayoutParams().height);
    }

    @Test
    public void swipeStartsAtIndex() {
        NewsDetailActivity activity = page(news("102", "103", "104"), 1);
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals(103, shown(activity).news.id);
        // false skips the scroll animation; the new page's fragment is still created later, hence
        // the wait.
        activity.pager.setCurrentItem(2, false);
        TestSupport.await(() -> shown(activity) != null);
        assertEquals(104, shown(activity).news.id);
    }

    @Test
    public void relatedRowOpensThatNews() {
        NewsDetailActivity activity = page(news("102"), 0);
        NewsFragment fragment = shown(activity);
        // Waits for the comments to load before taking the last position, which the row test shows
        // is the related row for news 601.
        TestSupport.await(() -> fragment.itemList.getItems().stream().anyMatch(cell -> cell instanceof cells.CommentItem));
        int last = fragment.itemList.size() - 1;
        fragment.recyclerView.scrollToPosition(last);
        TestSupport.await(() -> fragment.recyclerView.findViewHolderForAdapterPosition(last) != null);
        fragment.recyclerView.findViewHolderForAdapterPosition(last).itemView.performClick();
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        News opened = ((ArrayList<News>) next.getSerializableExtra("data")).get(0);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(601, opened.id);
        // The opened item already has a body when the new screen starts.
        assertTrue(opened.body != null);
    }

    /**
     * Takes x, y pairs, one per pointer, with pointer ids 0, 1 and so on; four values make a
     * two-finger event.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void imageZoomsOnAPinchAndOpensFullScreenOnATap() {
        NewsFragment fragment = shown(page(news("102"), 0));
        TestSupport.await(() -> fragment.recyclerView.findViewHolderForAdapterPosition(2) != null);
        ImageView image = fragment.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image);
        View.OnTouchListener zoom = shadowOf(image).getOnTouchListener();

        zoom.onTouch(image, touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The second finger goes down as pointer index 1, encoded in the action's pointer-index
        // bits.
        zoom.onTouch(image, touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 200));
        zoom.onTouch(image, touch(MotionEvent.ACTION_MOVE, 50, 50, 300, 300));
        // The gap between the fingers grows from about 141 px to 354 px, then 566 px, and the
        // image is expected to scale past 1.5.
        zoom.onTouch(image, touch(MotionEvent.ACTION_MOVE, 0, 0, 400, 400));
        assertTrue(image.getScaleX() > 1.5f);
        // A pinch does not count as a tap, so no full-screen dialog has opened.
        assertEquals(null, ShadowDialog.getLatestDialog());

        zoom.onTouch(image, touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 400, 400));
        zoom.onTouch(image, touch(MotionEvent.ACTION_UP, 0, 0));
        // After both fingers lift, a second of looper time lets the image settle back at scale 1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1f, image.getScaleX(), 0f);

        zoom.onTouch(image, touch(MotionEvent.ACTION_DOWN, 100, 100));
        // A down and up at the same point with no move is a tap, and it shows the full-screen
        // dialog.
        zoom.onTouch(image, touch(MotionEvent.ACTION_UP, 100, 100));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bookmarkSavesThenUnsavesAndShowsTheStateOnReturn() {
        ActivityController<NewsDetailActivity> first = Robolectric.buildActivity(NewsDetailActivity.class,
                NewsDetailActivity.intent(App.getInstance(), news("102"), 0)).setup();
        NewsDetailActivity activity = first.get();
        // Registered only for this test and removed in finally, since the default EventBus is
        // shared by the whole process.
        EventBus.getDefault().register(this);
        try {
            activity.save.performClick();
            assertEquals(102, App.getInstance().savedNews.get(0).id);
            assertEquals(1, events);
            assertEquals("Kaydedildi", activity.save.getText().toString());

            // the same item opened again on another page and unsaved there
            first.pause();
            NewsDetailActivity other = page(news("102"), 0);
            other.save.performClick();
            assertFalse(App.getInstance().isSaved(activity.news.get(0)));
            assertEquals(2, events);
            // The first screen was paused while the other one unsaved the item, so its label is
            // right only if it is refreshed on resume.
            first.resume();
            assertEquals("Kaydet", activity.save.getText().toString());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void launcherWithAnIdOpensThatNews() {
        TestSupport.server();
        // An id extra sends the launcher straight to that news item's detail screen, and the item
        // arrives with its video field set.
        Intent intent = new Intent(App.getInstance(), RouterActivity.class).putExtra("id", "104");
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, intent).setup().get();
        TestSupport.await(() -> shadowOf(router).peekNextStartedActivity() != null);
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        News opened = ((ArrayList<News>) next.getSerializableExtra("data")).get(0);
        assertEquals(104, opened.id);
        assertTrue(opened.video != null);
    }
}
