/*
 * One listener class serves the cells' clicks and picks its action by the code given at
 * construction. The holder and the cell are cast to the types that code expects.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

/**
 * The cells' shared click listener; code 0 is a video's sound button.
 */
public class ItemClickListener implements View.OnClickListener {
    private final BaseViewHolder holder;
    private final Cell item;
    private final Context context;
    private final int code;

    public ItemClickListener(BaseViewHolder holder, Cell item, Context context, int code) {
        this.holder = holder;
        this.item = item;
        this.context = context;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0: {
                // mute or unmute, for every video cell
                SharedPreferences prefs = context.getSharedPreferences("Haberler.com", Context.MODE_PRIVATE);
                // Flips the stored flag and writes it back, so the mute state outlasts this cell;
                // the default of false means sound is on until the first tap.
                boolean muted = !prefs.getBoolean("video_muted", false);
                prefs.edit().putBoolean("video_muted", muted).apply();
                NewsVideo video = (NewsVideo) item;
                // Volume 0 mutes and 1 is full volume; the icon is updated afterwards so it
                // reflects the player's new state.
                video.player.setVolume(muted ? 0f : 1f);
                ((NewsVideoItem$ViewHolder) holder).updateSoundIcon(video.player);
                break;
            }
        }
    }
}
