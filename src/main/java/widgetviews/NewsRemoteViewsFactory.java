package widgetviews;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talrinex.network.model.News;

import java.util.ArrayList;
import java.util.List;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;

/**
 * The rows of the news list widget: the headlines from the news server (advertorials left out),
 * each with its title and time; a row's fill-in intent carries the news id as int "id".
 */
public class NewsRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    private List<News> news = new ArrayList<>();

    public NewsRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
    }

    @Override
    public void onCreate() {
    }

    /** Runs on a binder thread, so it may wait for the server; on an error the rows stay. */
    @Override
    public void onDataSetChanged() {
        try {
            List<News> list = new ArrayList<>();
            // blockingGet waits for the server on this thread. Advertorials are dropped, so the
            // widget can show fewer rows than requested.
            for (News item : App.getInstance().getApi().getCategoryNews("manset", 30, 0).blockingGet().news) {
                if (!item.isAdvertorial) list.add(item);
            }
            // Swapped in only after the loop, so a failure midway keeps the old rows.
            news = list;
        } catch (RuntimeException e) {
            // blockingGet rethrows failures as runtime exceptions; catching them keeps the old
            // rows.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        news.clear();
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        News item = news.get(position);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_news_item);
        views.setTextViewText(R.id.title, item.title);
        views.setTextViewText(R.id.time, item.dateToString());
        // The row's intent carries only the news id, as an int extra "id".
        views.setOnClickFillInIntent(R.id.widget_news_row, new Intent().putExtra("id", item.id));
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null keeps the system's default loading row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The news id, so with stable ids a row keeps its identity across reloads.
        return news.get(position).id;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
