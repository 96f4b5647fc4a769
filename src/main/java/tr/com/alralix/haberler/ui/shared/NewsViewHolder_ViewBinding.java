/*
 * Assigns a NewsViewHolder's title, ads and image fields from the row view by id, requiring each
 * view to exist and to have the declared class. unbind clears nothing.
 */
package tr.com.alralix.haberler.ui.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class NewsViewHolder_ViewBinding implements Unbinder {
    public NewsViewHolder_ViewBinding(NewsViewHolder target, View source) {
        // The quoted field names appear in the error raised when a view is missing or has the
        // wrong class.
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.ads = Utils.castView(Utils.findRequiredView(source, R.id.ads, "field 'ads'"), R.id.ads, "field 'ads'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    }

  @Override
  public void unbind() {
  }
}
