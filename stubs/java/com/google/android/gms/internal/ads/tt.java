// Stand-in for the Google Mobile Ads SDK's internal warning log (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * The ads SDK's log.
 */
public final class tt {
    private tt() {
    }

    /** Logs a warning. */
    public static void f(String message) {
        Log.w("Ads", message);
    }
}
