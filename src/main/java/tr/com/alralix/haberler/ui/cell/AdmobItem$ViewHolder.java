/*
 * Fills a recycler row with an ad from an AdItem cell. For the ADMOB type it builds a Google
 * Mobile Ads banner at bind time; for the NATIVE type it loads a static image with Glide. bind
 * clears the container first and then picks a branch by adType. The banner gets an inline adaptive
 * size when the cell's adWidth is positive, and otherwise the ad's fixed size. unbind does
 * nothing, so the earlier banner is dropped only by the next bind's removeAllViews.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import util.GlideOptions;

import util.Size;

import recycler.BaseViewHolder;
import recycler.Cell;

import logging.DebugLog;

import util.DisplayUtils;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.enums.AdType;

import items.AdItem;

public class AdmobItem$ViewHolder extends BaseViewHolder {

    @BindView(R.id.adContainer) RelativeLayout adContainer;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.seperator) View seperator;

    public AdmobItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public final void unbind(Cell item) {
    }

    @Override
    public final void bind(Cell item) {
        final AdItem cell = (AdItem) item;

        // Removes any AdView left by an earlier bind of this recycled holder; without this step,
        // banners would pile up in the container.
        adContainer.removeAllViews();

        Context context = adContainer.getContext();
        Size adSize = cell.news.adSize();

        // Any other adType leaves the container empty and the image in whatever visibility the
        // last bind gave it.
        if (cell.adType == AdType.ADMOB) {
            image.setVisibility(View.GONE);

            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = new AdView(adContainer.getContext());

            if (cell.adWidth > 0) {
                // The ad's own height in dp becomes the inline banner's height cap, while
                // cell.adWidth is its width. For example, an ad of 320x50 gives a cap of 50.
                int maxHeight = (int) adSize.height;
                // inline adaptive banner limited to the ad's height
                AdSize inlineSize = AdSize.getInlineAdaptiveBannerAdSize(cell.adWidth, maxHeight);

                adView.setAdSize(inlineSize);
                DebugLog.log(cell.adWidth);
            } else {
                // Fixed banner at the ad's own width and height, truncated to int; for example,
                // 300.0 by 250.0 gives a 300x250 AdSize.
                adView.setAdSize(new AdSize((int) adSize.width, (int) adSize.height));
                DebugLog.log();
            }
            // The ad unit id is read from the news item's url field.
            adView.setAdUnitId(cell.news.url);
            adView.loadAd(adRequest);
            adView.setAdListener(new AdLoadListener(this));

            adContainer.addView(adView);
        } else if (cell.adType == AdType.NATIVE) {
            image.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(cell.news.image)
                    .apply(GlideOptions.options())
                    .dontAnimate()
                    .into(image);

            // The cast requires the image's parent to lay it out with FrameLayout params; any
            // other parent type throws a ClassCastException here. Width and height are converted
            // from dp through DisplayUtils.
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) image.getLayoutParams());
            layoutParams.width = DisplayUtils.dpToPx((int) adSize.width, context);
            layoutParams.height = DisplayUtils.dpToPx((int) adSize.height, context);
            image.setLayoutParams(layoutParams);
        }
    }
}
