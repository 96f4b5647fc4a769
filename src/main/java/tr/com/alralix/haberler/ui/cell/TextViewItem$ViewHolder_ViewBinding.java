/*
 * Finds the container, index, title and separator by id and assigns them to the holder's fields.
 * unbind does nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class TextViewItem$ViewHolder_ViewBinding implements Unbinder {
    public TextViewItem$ViewHolder_ViewBinding(TextViewItem$ViewHolder target, View source) {
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
        target.index = Utils.castView(Utils.findRequiredView(source, R.id.index, "field 'index'"), R.id.index, "field 'index'", TextView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        // The separator is kept as a plain View, so only its presence is checked, not its type.
        target.seperator = Utils.findRequiredView(source, R.id.seperator, "field 'seperator'");
    }

  @Override
  public void unbind() {
  }
}
