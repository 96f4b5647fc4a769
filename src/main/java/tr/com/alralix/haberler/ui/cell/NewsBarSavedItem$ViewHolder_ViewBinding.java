package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import tr.com.alralix.haberler.R;

/**
 * Binds title, image, bookmark and share. All four are required and must be of the cast types.
 */
public class NewsBarSavedItem$ViewHolder_ViewBinding implements Unbinder {
  public NewsBarSavedItem$ViewHolder_ViewBinding(NewsBarSavedItem$ViewHolder target, View source) {
    target.title = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.image = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.bookmark = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bookmark, "field 'bookmark'"), R.id.bookmark, "field 'bookmark'", ImageView.class);
    target.share = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
