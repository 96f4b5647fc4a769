package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import b7.l_2;

import butterknife.BindView;

import java.util.ArrayList;

import k2.p_2;

import kh.y_2;

import mf.BaseViewHolder;
import mf.Cell;

import q1.w0_2;

import logging.DebugLog;

import sb.o0_2;
import sb.z1_2;

import sg.DisplayUtils;

import th.b0_2;

import tr.com.alralix.haberler.R;

import w1.a_2;

import y1.h0_2;
import y1.o_2;
import y1.r_2;
import y1.s_2;

import items.FullscreenDialog;

/**
 * Binds one NewsVideo cell to a media3 PlayerView; the player lives on the NewsVideo, not on this
 * holder, so it survives rebinding.
 */
public class NewsVideoItem$ViewHolder extends BaseViewHolder {

    public NewsVideoItem$ViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.container) LinearLayout container;
    @BindView(R.id.videoPlayer) PlayerView playerView;
    @BindView(R.id.exo_sound) ImageButton soundButton;
    public FullscreenDialog fullscreenDialog;

    @Override public final void onBind(Cell cell) {
        NewsVideo video = (NewsVideo) cell;

        DebugLog.log();

        playerView.setShowVrButton(false);
        playerView.setShowSubtitleButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setShowNextButton(false);
        playerView.setShowMultiWindowTimeBar(false);

        Context context = playerView.getContext();

        // the player is created only once per item
        if (video.player == null) {
            b0_2 client = l_2.A();
            a_2 sourceFactory = new a_2(client);

            // player builder with 10 second seek back and forward steps
            r_2 builder = new r_2(context);
            y_2.f(!builder.t);
            // Seek back and seek forward are both 10000 ms, which is 10 seconds per press.
            builder.n = 10000L;
            y_2.f(!builder.t);
            builder.o = 10000L;
            p_2 mediaSourceFactory = new p_2(sourceFactory);
            y_2.f(!builder.t);
            builder.d = new o_2(0, mediaSourceFactory);
            y_2.f(!builder.t);
            // Each setter above is guarded by the builder flag; setting it here means no further
            // builder changes are accepted after this point.
            builder.t = true;

            video.player = new h0_2(builder);

            DebugLog.log();

            // The dialog and fullscreen listener are only set up together with a new player, so a
            // holder rebound to an item that already has one keeps its earlier dialog.
            fullscreenDialog = new FullscreenDialog(this, context, video);
            playerView.setFullscreenButtonClickListener(isFullScreen -> setFullscreen(this, video, isFullScreen));
            playerView.setPlayer(video.player);

            // load the video from its saved position
            q1.h0_2 mediaItem = q1.h0_2.a(Uri.parse(video.url));
            h0_2 player = video.player;
            long position = video.position;
            z1_2 mediaItems = o0_2.D(mediaItem);
            player.Z();
            ArrayList sources = player.m(mediaItems);
            player.Z();
            // Playback starts at the first item from the saved position; on first bind this is
            // whatever value video.position already holds.
            player.M(sources, 0, position, false);
            video.player.H();

            video.player.l.a(new PlayerListener(this));
        }

        // Mode 0 selects the sound-toggle behaviour of the shared click listener.
        soundButton.setOnClickListener(new ItemClickListener(this, video, context, 0));

        // The mute flag is read on every bind, so a change made in one cell reaches the others as
        // they rebind; a missing key means sound on.
        boolean muted = context.getSharedPreferences("Haberler.com", Context.MODE_PRIVATE).getBoolean("video_muted", false);
        if (muted) {
            video.player.S(0f);
        } else {
            video.player.S(1f);
        }

        // This must run after the volume is set so the icon matches the new volume.
        updateSoundIcon(video.player);

        if (video.autoPlay) {
            video.player.O(true);
            DebugLog.log();
        }

        // check for the tablet layout
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            // The cast fixes the container's layout params to that type; a different parent layout
            // would throw here.
            ViewGroup.MarginLayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) container.getLayoutParams();
            int margin = DisplayUtils.getSideMargin(context);

            params.topMargin = 0;
            // Left and right get the same side margin, and the top margin is cleared.
            params.leftMargin = params.rightMargin  = margin;
            container.setLayoutParams(params);
        }
    }

    /**
     * Pauses the player and stores its position so the next bind can resume from the same point.
     */
    @Override public final void onUnbind(Cell cell) {
        NewsVideo video = (NewsVideo) cell;

        // This reaches the view through video.viewHolder, which must still point at a bound holder
        // when unbind runs.
        w0_2 player = video.viewHolder.playerView.getPlayer();
        if (player != null) {
            ((h0_2) player).O(false);
            video.position = ((h0_2) player).t();
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Moves the player view out of the list and into the dialog; a view can only have one parent,
     * so it is removed first.
     */
    public static void setFullscreen(NewsVideoItem$ViewHolder holder, NewsVideo video, boolean fullscreen) {
        if (fullscreen) {
            ((ViewGroup) holder.playerView.getParent()).removeView(holder.playerView);
            holder.fullscreenDialog.addContentView(holder.playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.fullscreenDialog.show();

            video.host.onFullscreenChanged(true);

            // Keeps the screen on only while in fullscreen; exitFullscreen clears it.
            holder.playerView.setKeepScreenOn(true);
        } else {
            holder.exitFullscreen(video);
        }
    }

    /**
     * Reverses setFullscreen: notifies the host, takes the view out of the dialog and adds it back
     * at the end of the container.
     */
    public final void exitFullscreen(NewsVideo video) {
        video.host.onFullscreenChanged(false);

        ((ViewGroup) playerView.getParent()).removeView(playerView);
        fullscreenDialog.dismiss();
        container.addView(playerView);
        playerView.requestFocus();

        playerView.setKeepScreenOn(false);
    }

    public final void updateSoundIcon(s_2 controller) {
        h0_2 exoPlayer = (h0_2) controller;
        exoPlayer.Z();
        // A volume of exactly 0 counts as muted, which matches the 0f set on bind.
        if (exoPlayer.Z == 0f) {
            soundButton.setImageResource(R.drawable.sound_off);
        } else {
            soundButton.setImageResource(R.drawable.sound_on);
        }
    }
}
