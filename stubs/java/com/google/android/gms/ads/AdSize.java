// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads.AdSize).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A banner size in dp; an inline adaptive banner also has a maximum height.
 */
public class AdSize {
    public final int width;
    public final int height;
    public int maxHeight;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner anchored to the screen edge, of the given width; 50 dp high like a phone banner. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed 50 dp here; the real SDK derives height from the screen.
        return new AdSize(width, 50);
    }

    /** A banner inside scrolling content, of the given width and at most maxHeight dp high. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        AdSize inlineSize = new AdSize(width, 0);
        inlineSize.maxHeight = maxHeight;
        // Below 32 dp the log is only a warning; the size is still applied.
        if (maxHeight < 32) {
            Log.w("Ads", "The maximum height set for the inline adaptive ad size was " + maxHeight
                    + " dp, which is below the minimum recommended value of 32 dp.");
        }
        return inlineSize;
    }
}
