/*
 * Looks up the ad row's container, image and separator views by id and stores them in the holder's
 * fields. findRequiredView throws when an id is absent, and castView throws when a view has
 * another type. unbind clears nothing, so the fields keep their views.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class AdmobItem$ViewHolder_ViewBinding implements Unbinder {
  public AdmobItem$ViewHolder_ViewBinding(AdmobItem$ViewHolder target, View source) {
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'"), R.id.adContainer, "field 'adContainer'", RelativeLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.seperator = Utils.findRequiredView(source, R.id.seperator, "field 'seperator'");
  }

  @Override
  public void unbind() {
  }
}
