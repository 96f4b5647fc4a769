// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads;

/**
 * Told how a banner's load ended; the stand-in network only ever answers no fill.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
