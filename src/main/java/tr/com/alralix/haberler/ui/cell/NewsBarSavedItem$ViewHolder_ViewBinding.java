/*
 * Resolves the four views of a saved-news row by id and stores each in the holder: the title text,
 * the thumbnail, and the bookmark and share icons. Each view is cast to its type. A missing id or
 * a view of another type throws while the holder is built, and unbind clears none of the fields.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class NewsBarSavedItem$ViewHolder_ViewBinding implements Unbinder {
  public NewsBarSavedItem$ViewHolder_ViewBinding(NewsBarSavedItem$ViewHolder target, View source) {
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.bookmark = Utils.castView(Utils.findRequiredView(source, R.id.bookmark, "field 'bookmark'"), R.id.bookmark, "field 'bookmark'", ImageView.class);
    target.share = Utils.castView(Utils.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
