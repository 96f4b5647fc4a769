package items;

import android.app.Dialog;
import android.content.Context;

import tr.com.alralix.haberler.ui.cell.NewsVideo;
import tr.com.alralix.haberler.ui.cell.NewsVideoItem$ViewHolder;

/**
 * The full-screen window a video cell's player moves into; back returns it to the cell through the
 * player's own full-screen button (the player is its content), so that the player's full-screen
 * state and icon follow.
 */
public class FullscreenDialog extends Dialog {
    public FullscreenDialog(NewsVideoItem$ViewHolder holder, Context context, NewsVideo video) {
        // The theme is black, full screen and without a title bar, so the player fills the whole
        // display.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void onBackPressed() {
        // Back doesn't dismiss the dialog itself. It clicks the player's full-screen button, which
        // moves the player back to its cell.
        findViewById(androidx.media3.ui.R.id.exo_fullscreen).performClick();
    }
}
