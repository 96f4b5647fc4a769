package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import tr.com.alralix.haberler.R;

public class UpdateItem$ViewHolder_ViewBinding implements Unbinder {
    public UpdateItem$ViewHolder_ViewBinding(UpdateItem$ViewHolder target, View source) {
        // Both text views are required and type-checked when the holder is created.
        target.title = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.subtitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
    }

  @Override
  public void unbind() {
  }
}
