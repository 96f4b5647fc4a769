/*
 * Shows one city in a list. A city with id 0 is drawn in the header style with no arrow; every
 * other city uses body text with a visible arrow. Rows flagged recent get the favorited
 * background, and all others get the normal cell background.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import listitem.CityItem;

public class CityItem$ViewHolder extends BaseViewHolder {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.arrow) ImageView arrow;

    public CityItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public final void unbind(Cell item) {
        // Only the title is cleared; the arrow, text style and background are all reset by the
        // next bind.
        title.setText(null);
    }

    @Override
    public final void bind(Cell item) {
        final CityItem cell = (CityItem) item;

        Context context = title.getContext();

        title.setText(cell.city.name);

        if (cell.city.id == 0) {
            arrow.setVisibility(View.GONE);
            title.setTextAppearance(context, R.style.Text_CityHeader);
        } else {
            arrow.setVisibility(View.VISIBLE);
            title.setTextAppearance(context, R.style.Text_p);
        }

        // Both branches set a color, so a recycled row never keeps the previous city's highlight.
        if (cell.recent) {
            itemView.setBackgroundColor(context.getResources().getColor(R.color.favorited_city_background));
        } else {
            itemView.setBackgroundColor(context.getResources().getColor(R.color.cell_background));
        }
    }
}
