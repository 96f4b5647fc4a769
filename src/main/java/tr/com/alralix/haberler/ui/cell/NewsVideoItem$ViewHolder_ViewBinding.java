/*
 * Looks up the container, PlayerView and sound button by id in the item view and assigns them to
 * the holder's fields, in Butter Knife style. unbind does nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class NewsVideoItem$ViewHolder_ViewBinding implements Unbinder {
    public NewsVideoItem$ViewHolder_ViewBinding(NewsVideoItem$ViewHolder target, View source) {
        // findRequiredView fails when the id is absent and castView fails on a wrong type, so the
        // layout must hold all three views with these exact types.
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
        target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.videoPlayer, "field 'playerView'"), R.id.videoPlayer, "field 'playerView'", PlayerView.class);
        target.soundButton = Utils.castView(Utils.findRequiredView(source, R.id.exo_sound, "field 'soundButton'"), R.id.exo_sound, "field 'soundButton'", ImageButton.class);
    }

  @Override
  public void unbind() {
  }
}
