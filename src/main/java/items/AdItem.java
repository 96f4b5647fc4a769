package items;

import android.view.View;

import recycler.BaseViewHolder;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.enums.AdType;
import tr.com.alralix.haberler.ui.cell.AdmobItem$ViewHolder;

/**
 * An ad in a news list: an AdMob banner or a native ad image. It is a news item, so a tap on it
 * is a tap on its news (an advertorial opens its web page; an AdMob slot does nothing).
 */
public class AdItem extends NewsItem {
    public AdType adType;
    /** The width in dp of an inline adaptive banner; 0 for the ad's own size. */
    public int adWidth;

    /**
     * The ad has its own layout and holder, so it never shares a news card's holder even though it
     * is a NewsItem.
     */
    @Override
    public int layout() {
        return R.layout.admob_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new AdmobItem$ViewHolder(view);
    }
}
