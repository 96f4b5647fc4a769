package logging;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's debug log: every value given, under the tag PHKLOG.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Object... values) {
        // Arrays.toString joins every value into one bracketed line, and null values print as
        // "null".
        Log.d("PHKLOG", Arrays.toString(values));
    }
}
