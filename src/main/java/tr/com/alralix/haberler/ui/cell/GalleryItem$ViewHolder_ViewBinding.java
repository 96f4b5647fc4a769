/*
 * Sets the gallery holder's index field to the TextView found by id in the row view. A missing id
 * or a non-TextView throws at construction, and unbind releases nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

/**
 * Binds the index view of a gallery row to its holder.
 */
public class GalleryItem$ViewHolder_ViewBinding implements Unbinder {
  public GalleryItem$ViewHolder_ViewBinding(final GalleryItem$ViewHolder target, View source) {
    target.index = Utils.castView(Utils.findRequiredView(source, R.id.index, "field 'index'"), R.id.index, "field 'index'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
