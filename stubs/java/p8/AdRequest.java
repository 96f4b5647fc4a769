// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest).
package p8;

import d6.AdRequestBuilder;

/**
 * One ad request, made from its builder.
 */
public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
