/*
 * Finds the city row's title text and arrow image by id and assigns them to the holder. It throws
 * if either id is missing or points at a view of the wrong type. unbind has nothing to release.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class CityItem$ViewHolder_ViewBinding implements Unbinder {
  public CityItem$ViewHolder_ViewBinding(CityItem$ViewHolder target, View source) {
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.arrow = Utils.castView(Utils.findRequiredView(source, R.id.arrow, "field 'arrow'"), R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
