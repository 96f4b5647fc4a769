package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import tr.com.alralix.haberler.R;

/**
 * Binds subtitle and date. Both are required and must be TextViews.
 */
public class NewsHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  public NewsHeaderItem$ViewHolder_ViewBinding(NewsHeaderItem$ViewHolder target, View source) {
    target.subtitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
    target.date = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
