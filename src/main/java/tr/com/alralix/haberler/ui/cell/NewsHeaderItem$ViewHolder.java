/*
 * Fills an article header with its subtitle and date, and gives the subtitle the standard side
 * margin from DisplayUtils with no top margin. unbind clears both texts.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import util.DisplayUtils;

import tr.com.alralix.haberler.R;

import cells.NewsHeaderCell;

import androidx.constraintlayout.widget.ConstraintLayout;

public class NewsHeaderItem$ViewHolder extends BaseViewHolder {

    @BindView(R.id.subtitle) TextView subtitle;
    @BindView(R.id.date) TextView date;

    public NewsHeaderItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public final void unbind(Cell item) {
        subtitle.setText(null);
        date.setText(null);
    }

    @Override
    public final void bind(Cell item) {
        final NewsHeaderCell cell = (NewsHeaderCell) item;

        subtitle.setText(cell.subtitle);
        date.setText(cell.date);

        // The margins are written on every bind, so a recycled header always gets the margin
        // computed for the current context rather than keeping an older value.
        ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) subtitle.getLayoutParams());
        params.topMargin = 0;

        int margin = DisplayUtils.getMargin(subtitle.getContext());

        params.leftMargin = margin;
        params.rightMargin = margin;

        subtitle.setLayoutParams(params);
    }
}
