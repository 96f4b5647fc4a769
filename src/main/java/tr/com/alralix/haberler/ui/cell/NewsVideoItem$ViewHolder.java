/*
 * Binds a NewsVideo cell to a Media3 PlayerView. On the first bind of an item it builds an
 * ExoPlayer that fetches media over OkHttp, loads the item's URL at its saved position, prepares
 * it, and stores the player on the NewsVideo so later binds reuse it. Every bind then attaches
 * that player to the view, the fullscreen dialog and the sound button, and applies the volume.
 * onUnbind pauses the player and writes its position back to the item. setFullscreen and
 * exitFullscreen move the same PlayerView between the row's container and the FullscreenDialog and
 * report the change to the item's host.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import okhttp3.OkHttpClient;

import butterknife.BindView;

import java.util.ArrayList;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import recycler.BaseViewHolder;
import recycler.Cell;

import androidx.media3.common.Player;

import logging.DebugLog;

import com.google.common.collect.ImmutableList;

import util.DisplayUtils;

import androidx.media3.common.MediaItem;

import tr.com.alralix.haberler.R;

import androidx.media3.exoplayer.ExoPlayer;


import items.FullscreenDialog;

public class NewsVideoItem$ViewHolder extends BaseViewHolder {

    public NewsVideoItem$ViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.container) LinearLayout container;
    @BindView(R.id.videoPlayer) PlayerView playerView;
    @BindView(R.id.exo_sound) ImageButton soundButton;
    /**
     * Replaced on every bind. setFullscreen and exitFullscreen use the dialog from the latest
     * bind, so they must not run before the first onBind.
     */
    public FullscreenDialog fullscreenDialog;

    @Override public final void onBind(Cell cell) {
        NewsVideo video = (NewsVideo) cell;
        // The item keeps a reference to the holder that bound it last, and onUnbind reaches the
        // PlayerView through this reference.
        video.viewHolder = this;

        DebugLog.log();

        playerView.setShowVrButton(false);
        playerView.setShowSubtitleButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setShowNextButton(false);
        playerView.setShowMultiWindowTimeBar(false);

        Context context = playerView.getContext();

        // the player is created only once per item
        if (video.player == null) {
            // Each newly built player gets its own OkHttpClient, and all of that item's media
            // requests go through it.
            OkHttpClient client = new OkHttpClient();
            OkHttpDataSource.Factory sourceFactory = new OkHttpDataSource.Factory(client);

            // player builder with 10 second seek back and forward steps
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            builder.setSeekBackIncrementMs(10000L);
            builder.setSeekForwardIncrementMs(10000L);
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(sourceFactory);
            builder.setMediaSourceFactory(mediaSourceFactory);

            video.player = builder.build();

            DebugLog.log();

            // load the video from its saved position
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(video.url));
            ExoPlayer player = video.player;
            long position = video.position;
            ImmutableList<MediaItem> mediaItems = ImmutableList.of(mediaItem);
            // Playback starts at index 0 of a one-item list, at the stored position in
            // milliseconds. For example, a position of 45000 resumes at 45 seconds.
            player.setMediaItems(mediaItems, 0, position);
            video.player.prepare();

            // The listener is attached only when the player is built, so it keeps the holder that
            // created the player.
            video.player.addListener(new PlayerListener(this));
        }

        // Every bind sets up the dialog, the fullscreen listener and the player view, so a holder
        // rebound to an item that already has a player shows that item's video.
        fullscreenDialog = new FullscreenDialog(this, context, video);
        playerView.setFullscreenButtonClickListener(isFullScreen -> setFullscreen(this, video, isFullScreen));
        playerView.setPlayer(video.player);

        // Clicks are handled by ItemClickListener with code 0. The settings footer uses the same
        // class with code 1.
        soundButton.setOnClickListener(new ItemClickListener(this, video, context, 0));

        // The mute flag is read from the "Haberler.com" private preferences on every bind, so a
        // saved change takes effect on the next bind. A missing key means sound on.
        boolean muted = context.getSharedPreferences("Haberler.com", Context.MODE_PRIVATE).getBoolean("video_muted", false);
        if (muted) {
            video.player.setVolume(0f);
        } else {
            video.player.setVolume(1f);
        }

        // This must come after setVolume so that the icon reflects the volume just applied.
        updateSoundIcon(video.player);

        // Without autoPlay, playWhenReady is left as it was. onUnbind clears it, so a rebound item
        // stays paused.
        if (video.autoPlay) {
            video.player.setPlayWhenReady(true);
            DebugLog.log();
        }

        // check for the tablet layout
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            // The cast requires the container's parent to be a ConstraintLayout. The params are
            // edited in place and then reapplied so the change takes effect.
            ViewGroup.MarginLayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) container.getLayoutParams();
            int margin = DisplayUtils.getSideMargin(context);

            params.topMargin = 0;
            params.leftMargin = params.rightMargin  = margin;
            container.setLayoutParams(params);
        }
    }

    @Override public final void onUnbind(Cell cell) {
        NewsVideo video = (NewsVideo) cell;

        // The player is looked up through the holder stored on the item. The null check covers a
        // view that has no player attached.
        Player player = video.viewHolder.playerView.getPlayer();
        if (player != null) {
            player.setPlayWhenReady(false);
            // onBind passes this value to setMediaItems only when it has to build a new player.
            video.position = player.getCurrentPosition();
        }
    }

    public static final int DEFAULT_VALUE = 0;

    public static void setFullscreen(NewsVideoItem$ViewHolder holder, NewsVideo video, boolean fullscreen) {
        if (fullscreen) {
            ((ViewGroup) holder.playerView.getParent()).removeView(holder.playerView);
            holder.fullscreenDialog.addContentView(holder.playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.fullscreenDialog.show();

            video.host.onFullscreenChanged(true);

            // The keep-screen-on flag is held only while fullscreen; exitFullscreen clears it.
            holder.playerView.setKeepScreenOn(true);
        } else {
            holder.exitFullscreen(video);
        }
    }

    /**
     * Reverses setFullscreen: it notifies the host, detaches the view from the dialog, dismisses
     * the dialog and reattaches the view to the row.
     */
    public final void exitFullscreen(NewsVideo video) {
        video.host.onFullscreenChanged(false);

        ((ViewGroup) playerView.getParent()).removeView(playerView);
        fullscreenDialog.dismiss();
        // addView appends the player at the end of the container's children.
        container.addView(playerView);
        playerView.requestFocus();

        playerView.setKeepScreenOn(false);
    }

    /**
     * Only a volume of exactly 0 shows the muted icon. For example, 0.5 shows the sound-on icon.
     */
    public final void updateSoundIcon(Player controller) {
        if (controller.getVolume() == 0f) {
            soundButton.setImageResource(R.drawable.sound_off);
        } else {
            soundButton.setImageResource(R.drawable.sound_on);
        }
    }
}
