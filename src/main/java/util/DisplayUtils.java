package util;

import android.content.Context;

import tr.com.alralix.haberler.R;

/**
 * Sizes in pixels for this screen.
 */
public final class DisplayUtils {
    /** The widest a news column gets on a tablet, in dp. */
    public static final int MAX_CONTENT_WIDTH = 720;

    private DisplayUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        // Rounded to the nearest pixel: 12 dp at density 2.75 gives 33 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The side margin of text and cells. */
    public static int getSideMargin(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.side_margin);
    }

    /** The side margin that centres a column of content: on tablets at most MAX_CONTENT_WIDTH wide. */
    public static int getMargin(Context context) {
        int side = getSideMargin(context);
        if (!context.getResources().getBoolean(R.bool.isTablet)) return side;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // A 2000 px wide tablet at density 2 gives (2000 - 1440) / 2 = 280 px a side; a narrower
        // one keeps the side margin.
        return Math.max(side, (width - dpToPx(MAX_CONTENT_WIDTH, context)) / 2);
    }
}
