/*
 * Looks up the required TextView with id title in the item view and assigns it to the holder's
 * title field. unbind does nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class SectionHeaderItem$ViewHolder_ViewBinding implements Unbinder {
    public SectionHeaderItem$ViewHolder_ViewBinding(SectionHeaderItem$ViewHolder target, View source) {
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    }

  @Override
  public void unbind() {
  }
}
