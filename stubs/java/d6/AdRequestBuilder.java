// Stand-in for Google Mobile Ads' AdRequest.Builder (com.google.android.gms.ads.AdRequest.Builder).
package d6;

/**
 * Builds an ad request; the stand-in takes no options.
 */
public class AdRequestBuilder {
}
