/*
 * Looks up the required ImageView with id image in the source view and checks its type, keeping it
 * only in a local variable. unbind does nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class ReelItem$ViewHolder_ViewBinding implements Unbinder {
    public ReelItem$ViewHolder_ViewBinding(ReelItem$ViewHolder target, View source) {
        ImageView image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        throw null;
    }

  @Override
  public void unbind() {
  }
}
