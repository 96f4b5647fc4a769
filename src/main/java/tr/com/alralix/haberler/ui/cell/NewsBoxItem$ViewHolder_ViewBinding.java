/*
 * Looks up the box card's title, advertorial label and image by id in the row view, casts each to
 * its widget type and stores it in the holder. Any missing id or mismatched type throws during
 * holder creation, and unbind releases nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class NewsBoxItem$ViewHolder_ViewBinding implements Unbinder {
  public NewsBoxItem$ViewHolder_ViewBinding(NewsBoxItem$ViewHolder target, View source) {
    target.title = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.ads = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.ads, "field 'ads'"), R.id.ads, "field 'ads'", TextView.class);
    target.image = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
