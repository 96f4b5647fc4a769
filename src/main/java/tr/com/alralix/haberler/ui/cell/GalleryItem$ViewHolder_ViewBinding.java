package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import tr.com.alralix.haberler.R;

/**
 * The index view is looked up and cast, but it is not assigned to any field of the target.
 */
public class GalleryItem$ViewHolder_ViewBinding implements Unbinder {
  public GalleryItem$ViewHolder_ViewBinding(final GalleryItem$ViewHolder target, View source) {
    TextView index = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.index, "field 'index'"), R.id.index, "field 'index'", TextView.class);
    // the holder has no field for this view, so binding always fails
    throw null;
  }

  @Override
  public void unbind() {
  }
}
