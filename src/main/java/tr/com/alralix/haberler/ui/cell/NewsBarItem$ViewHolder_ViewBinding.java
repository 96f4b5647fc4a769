/*
 * Finds the news row's title, date and image views by id, casts each to its widget type and stores
 * it in the holder for bind and unbind to use. findRequiredView throws if an id is absent, and
 * unbind frees nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class NewsBarItem$ViewHolder_ViewBinding implements Unbinder {
  public NewsBarItem$ViewHolder_ViewBinding(NewsBarItem$ViewHolder target, View source) {
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
