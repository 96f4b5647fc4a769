/*
 * Finds the header row's subtitle and date TextViews by id and stores them in the holder. A
 * missing id or a non-TextView throws at construction, and unbind leaves the fields set.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class NewsHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  public NewsHeaderItem$ViewHolder_ViewBinding(NewsHeaderItem$ViewHolder target, View source) {
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
