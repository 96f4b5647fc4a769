/*
 * Finds the card, title and image views by id in the row view and stores them in the holder; the
 * cardView field is resolved from the id card. A missing id or a wrong type throws during holder
 * creation, and unbind releases nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class NewsItem$ViewHolder_ViewBinding implements Unbinder {
  public NewsItem$ViewHolder_ViewBinding(NewsItem$ViewHolder target, View source) {
    target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'cardView'"), R.id.card, "field 'cardView'", CardView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
