package tr.com.alralix.haberler.ui.cell;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

/**
 * A video in a news page: its URL, its player (made on first bind, kept across rebinds) and the
 * position to resume from.
 */
public class NewsVideo extends Cell {

    /** The screen that shows the cell; told when the video enters or leaves full screen. */
    public interface Host {
        void onFullscreenChanged(boolean fullscreen);
    }

    /**
     * The player belongs to the cell, not the view, so it outlives rebinds; NewsFragment releases
     * it when the page is destroyed.
     */
    public ExoPlayer player;
    public String url;
    public long position;
    /**
     * Decided once, when the page adds the cell, from the video setting in NewsFragment.autoPlay.
     */
    public boolean autoPlay;
    public Host host;
    /** The holder that shows this video now, set when it is bound. */
    public NewsVideoItem$ViewHolder viewHolder;

    @Override
    public int layout() {
        return R.layout.news_video_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new NewsVideoItem$ViewHolder(view);
    }
}
