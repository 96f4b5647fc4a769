/*
 * Finds the four required ImageViews by id (logo, twitter, dribble and brokoli) and assigns them
 * to the holder's fields. unbind does nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class SettingFooterItem$ViewHolder_ViewBinding implements Unbinder {
    public SettingFooterItem$ViewHolder_ViewBinding(SettingFooterItem$ViewHolder target, View source) {
        // Each lookup fails if its id is missing from the layout or the view there is not an
        // ImageView. The extra cast repeats the type that castView already returns.
        target.logo = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'", ImageView.class);
        target.twitter = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.twitter, "field 'twitter'"), R.id.twitter, "field 'twitter'", ImageView.class);
        target.dribble = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.dribble, "field 'dribble'"), R.id.dribble, "field 'dribble'", ImageView.class);
        target.brokoli = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.brokoli, "field 'brokoli'"), R.id.brokoli, "field 'brokoli'", ImageView.class);
    }

  @Override
  public void unbind() {
  }
}
