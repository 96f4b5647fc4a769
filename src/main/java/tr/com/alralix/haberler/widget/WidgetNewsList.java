/*
 * Provides a home-screen list widget. onUpdate gives every placed widget a list fed by
 * WidgetNewsListService, plus an item-click template and a refresh button, and both broadcast back
 * to this class. onReceive handles those broadcasts: ACTION_OPEN starts RouterActivity with the
 * item's id, and POST_REFRESH makes every instance reload its list data. Every action is then
 * passed to the base class, which dispatches the standard widget callbacks such as onUpdate.
 */
package tr.com.alralix.haberler.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import logging.DebugLog;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.activities.RouterActivity;

public class WidgetNewsList extends AppWidgetProvider {
    /**
     * Using appWidgetId as the request code gives each widget its own PendingIntent, and
     * FLAG_UPDATE_CURRENT replaces the extras of one that already exists.
     */
    public final PendingIntent getPendingIntent(Context context, int appWidgetId, String action) {
        Intent intent = new Intent(context, this.getClass());
        intent.setAction(action);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        int flags;
        // From Android 12 a mutability flag is required. The intent is mutable because each list
        // item's fill-in intent has to merge its extras into the click template.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return PendingIntent.getBroadcast(context, appWidgetId, intent, flags);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("ACTION_OPEN")) {
            Intent openIntent = new Intent(context, RouterActivity.class);
            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The item id arrives as an int extra, 0 when it is absent, and is passed on as a
            // string.
            openIntent.putExtra("id", String.valueOf(intent.getIntExtra("id", 0)));

            context.startActivity(openIntent);
        } else if (intent.getAction().equals("POST_REFRESH")) {
            DebugLog.log();

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, getClass());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            // Reloads the list of every instance, not only the one that was tapped, so each list's
            // data is requested again.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.listView);
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_news_list);

            // Service that supplies the list items
            Intent intent = new Intent(context, WidgetNewsListService.class);
            views.setRemoteAdapter(appWidgetId, R.id.listView, intent);

            // Item clicks are broadcast back to this provider
            views.setPendingIntentTemplate(R.id.listView, getPendingIntent(context, appWidgetId, "ACTION_OPEN"));

            views.setOnClickPendingIntent(R.id.refresh, getPendingIntent(context, appWidgetId, "POST_REFRESH"));

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
