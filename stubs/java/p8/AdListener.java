// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener).
package p8;

/**
 * Told how a banner's load ended; the stand-in network only ever answers no fill.
 */
public abstract class AdListener {
    public static final int NO_FILL = 3;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
