/*
 * Assigns the image row's picture and caption views, found by id in the row view and cast to
 * ImageView and TextView. A missing id or a wrong view type throws while the holder is built, and
 * unbind leaves both fields set.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class ImageViewItem$ViewHolder_ViewBinding implements Unbinder {
  public ImageViewItem$ViewHolder_ViewBinding(final ImageViewItem$ViewHolder holder, View source) {
    holder.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    holder.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
