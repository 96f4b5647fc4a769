/*
 * Finds the title, value, both icons and the divider by id and assigns them to the holder's
 * fields. unbind does nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class SettingItem$ViewHolder_ViewBinding implements Unbinder {
    public SettingItem$ViewHolder_ViewBinding(SettingItem$ViewHolder target, View source) {
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.value = Utils.castView(Utils.findRequiredView(source, R.id.value, "field 'value'"), R.id.value, "field 'value'", TextView.class);
        target.iconLeft = Utils.castView(Utils.findRequiredView(source, R.id.left_icon, "field 'iconLeft'"), R.id.left_icon, "field 'iconLeft'", ImageView.class);
        target.iconRight = Utils.castView(Utils.findRequiredView(source, R.id.right_icon, "field 'iconRight'"), R.id.right_icon, "field 'iconRight'", ImageView.class);
        // The divider is kept as a plain View, so only its presence is checked, not its type.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

  @Override
  public void unbind() {
  }
}
