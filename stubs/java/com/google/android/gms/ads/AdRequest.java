// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest).
package com.google.android.gms.ads;

/**
 * One ad request, made by its builder.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    /** Builds an ad request; the stand-in takes no options. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
