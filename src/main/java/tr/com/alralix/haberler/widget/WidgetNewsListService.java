/*
 * Supplies the widget's list rows by returning a NewsRemoteViewsFactory built with the application
 * context and the request intent.
 */
package tr.com.alralix.haberler.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import widgetviews.NewsRemoteViewsFactory;

public class WidgetNewsListService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NewsRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}
