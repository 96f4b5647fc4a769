package tr.com.alralix.haberler.ui.cell;

import androidx.media3.common.Player;

/**
 * Keeps a video cell in step with its player: the sound icon follows the volume, and a video that
 * ends goes back to its start, paused.
 */
public class PlayerListener implements Player.Listener {
    private final NewsVideoItem$ViewHolder holder;

    public PlayerListener(NewsVideoItem$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        if (events.contains(Player.EVENT_VOLUME_CHANGED)) holder.updateSoundIcon(player);
        // The video is paused before the seek, so going back to 0 shows the start instead of
        // playing it again.
        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) && player.getPlaybackState() == Player.STATE_ENDED) {
            player.setPlayWhenReady(false);
            player.seekTo(0);
        }
    }
}
