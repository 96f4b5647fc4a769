/*
 * Static wrappers over Firebase Analytics: one for named events and one that logs a screen view
 * with the screen's name and the activity's class.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: screens and events, sent to Firebase Analytics.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    /**
     * Example: from a MainActivity, logScreen(activity, "home") logs "screen_view" with
     * screen_name "home" and screen_class "MainActivity".
     */
    public static void logScreen(Activity activity, String screen) {
        Bundle params = new Bundle();
        params.putString("screen_name", screen);
        params.putString("screen_class", activity.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent("screen_view", params);
    }

    public static void logEvent(Context context, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
