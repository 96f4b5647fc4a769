/*
 * Static access to strings in the app's private preferences file. Each call opens the file by
 * name, and writes go through apply, so they are saved in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings in the app's "Haberler.com" preferences; a missing key reads as "".
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("Haberler.com", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
