// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads.AdSize).
package o8;

import android.content.Context;

/**
 * A banner size in dp; e marks an inline adaptive banner, f its maximum height.
 */
public class AdSize {
    public final int width;
    public final int height;
    public boolean e;
    public int f;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner anchored to the screen edge, of the given width; 50 dp high like a phone banner. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
