/*
 * Robolectric tests of two home-screen widgets. The headlines widget of WidgetProvider is filled
 * from the news server's "widget" endpoint, and the rows of the WidgetNewsList list widget come
 * from NewsRemoteViewsFactory. Widgets are created through the AppWidgetManager shadow and
 * inflated with getViewFor. Results are checked through the intents and broadcasts the application
 * shadow records. setUp fixes the default time zone and runs AsyncTask background work inline;
 * tearDown restores the zone and sets widgetCount back to 3.
 */
package tr.com.alralix.haberler.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.android.internal.appwidget.IAppWidgetService;
import com.example.myapp.WidgetProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import newsserver.NewsServer;
import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.TestSupport;
import tr.com.alralix.haberler.ui.activities.RouterActivity;
import widgetviews.NewsRemoteViewsFactory;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final App app = App.getInstance();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private final ShadowAppWidgetManager widgets = shadowOf(manager);
    /**
     * Read when the test object is built, before setUp changes the default, so tearDown can put it
     * back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private NewsServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        server.widgetCount = 3;
        // The server parses publishDate with an offset, so the shown hours such as "09:40" depend
        // on this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        // FetchNewsTask's background work runs at once; its post-execute waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        server.widgetCount = 3;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private int headlinesWidget() {
        // createWidget runs the provider's update for the new id. Idling then lets the fetch
        // result, posted to the main looper, fill the views before the id is returned.
        int id = widgets.createWidget(WidgetProvider.class, R.layout.home_widget_layout);
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    @Test
    public void headlinesWidgetShowsTheThreeTitlesAndTimes() {
        View view = widgets.getViewFor(headlinesWidget());
        // These are the first three non-advertorial items the server lists under "manset", each
        // time shown as HH:mm.
        assertEquals("Meteoroloji'den İstanbul için kuvvetli yağış uyarısı", text(view, R.id.news_title));
        assertEquals("Merkez Bankası faiz kararını açıkladı", text(view, R.id.second_news_title));
        assertEquals("Boğaz'da gemi trafiği yoğun sis nedeniyle durduruldu", text(view, R.id.third_news_title));
        assertEquals("09:40", text(view, R.id.news_time));
        assertEquals("09:15", text(view, R.id.second_news_time));
        assertEquals("08:50", text(view, R.id.third_news_time));

        view.findViewById(R.id.second_news_title).performClick();
        assertEquals(RouterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headlinesWidgetKeepsItsTextWhenTheServerHasFewerThanThreeOrFails() {
        // With two headlines the widget keeps its loading text even though the request was made.
        // With failing set, every request answers HTTP 500 and the text stays as well.
        server.widgetCount = 2;
        View view = widgets.getViewFor(headlinesWidget());
        assertEquals("Yükleniyor...", text(view, R.id.news_title));
        assertTrue(server.requests.contains("widget"));

        server.failing = true;
        view = widgets.getViewFor(headlinesWidget());
        assertEquals("Yükleniyor...", text(view, R.id.second_news_title));
    }

    private int[] refreshTarget(int widgetId) {
        // Returns the widget ids carried by the last broadcast, which must be an APPWIDGET_UPDATE.
        widgets.getViewFor(widgetId).findViewById(R.id.refresh_button).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.get(sent.size() - 1).getAction());
        return sent.get(sent.size() - 1).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
    }

    @Test
    public void headlinesWidgetRefreshesItsOwnWidget() {
        int first = headlinesWidget();
        int second = headlinesWidget();
        // Each widget's button must name only its own id, not every widget of the provider.
        assertArrayEquals(new int[] {first}, refreshTarget(first));
        assertArrayEquals(new int[] {second}, refreshTarget(second));
    }

    @Test
    public void listFactoryGivesOneRowPerNewsItemWithItsId() {
        NewsRemoteViewsFactory factory = new NewsRemoteViewsFactory(app, new Intent());
        factory.onCreate();
        factory.onDataSetChanged();
        // The rows should be the first 30 manset items minus advertorials; for example, 2
        // advertorials among them give 28 rows.
        long ads = app.getApi().getCategoryNews("manset", 30, 0).blockingGet().news.stream().filter(n -> n.isAdvertorial).count();
        assertEquals(30 - ads, factory.getCount());

        RemoteViews views = factory.getViewAt(0);
        // With this flag the row's fill-in click is kept as a tag under the framework's
        // fillInIntent id, where the test reads it back.
        views.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        View row = views.apply(app, null);
        assertEquals("Meteoroloji'den İstanbul için kuvvetli yağış uyarısı", text(row, R.id.title));
        assertEquals("09:40", text(row, R.id.time));
        int fillIn = Resources.getSystem().getIdentifier("fillInIntent", "id", "android");
        Intent intent = ReflectionHelpers.getField(row.getTag(fillIn), "mFillIntent");
        assertEquals(102, intent.getIntExtra("id", 0));
    }

    @Test
    public void openStartsTheRouterWithTheNewsId() {
        new WidgetNewsList().onReceive(app, new Intent("ACTION_OPEN").putExtra("id", 103));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(RouterActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("103", open.getStringExtra("id"));
    }

    @Test
    public void refreshAsksForEveryListAgain() {
        int first = widgets.createWidget(WidgetNewsList.class, R.layout.widget_news_list);
        int second = widgets.createWidget(WidgetNewsList.class, R.layout.widget_news_list);
        // The home screen's side: it hears which lists changed and reloads them from their factories.
        List<Object[]> changed = new ArrayList<>();
        // Replaces the manager's service with a proxy that records the arguments of
        // notifyAppWidgetViewDataChanged and returns null for every call. args[1] holds the widget
        // ids and args[2] the view id. The proxy is set only after both widgets exist.
        ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IAppWidgetService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("notifyAppWidgetViewDataChanged")) changed.add(args);
                    return null;
                }));

        // POST_REFRESH must notify once for both list widgets. The ids may come in any order, so
        // they are sorted before comparing.
        new WidgetNewsList().onReceive(app, new Intent("POST_REFRESH"));
        assertEquals(1, changed.size());
        int[] ids = ((int[]) changed.get(0)[1]).clone();
        Arrays.sort(ids);
        assertArrayEquals(new int[] {Math.min(first, second), Math.max(first, second)}, ids);
        assertEquals(R.id.listView, changed.get(0)[2]);
    }
}
