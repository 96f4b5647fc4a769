package tr.com.alralix.haberler.ui.fragments;

import androidx.viewpager2.widget.ViewPager2;

import logging.DebugLog;

/**
 * Follows the share screen's page changes (written to the debug log).
 */
public class SharePageCallback extends ViewPager2.OnPageChangeCallback {
    public final ShareFragment fragment;

    public SharePageCallback(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Only the index is logged: 0 the image page, 1 the link page, as in BannerAdapter.
        DebugLog.log("share page", position);
    }
}
