/*
 * Finds the required title and subtitle TextViews by id and assigns them to the holder's fields.
 * unbind does nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class UpdateItem$ViewHolder_ViewBinding implements Unbinder {
    public UpdateItem$ViewHolder_ViewBinding(UpdateItem$ViewHolder target, View source) {
        // Either lookup fails if its id is missing from the layout or the view there is not a
        // TextView.
        target.title = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.subtitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
    }

  @Override
  public void unbind() {
  }
}
