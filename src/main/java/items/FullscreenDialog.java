package items;

import android.app.Dialog;
import android.content.Context;

import tr.com.alralix.haberler.ui.cell.NewsVideo;
import tr.com.alralix.haberler.ui.cell.NewsVideoItem$ViewHolder;

/**
 * The full-screen window a video cell's player moves into; back returns it to the cell.
 */
public class FullscreenDialog extends Dialog {
    private final NewsVideoItem$ViewHolder holder;
    private final NewsVideo video;

    public FullscreenDialog(NewsVideoItem$ViewHolder holder, Context context, NewsVideo video) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.holder = holder;
        this.video = video;
    }

    @Override
    public void onBackPressed() {
        holder.exitFullscreen(video);
    }
}
