/*
 * Shows a SectionHeader's title and, on each bind, indents it by the shared side margin plus 16
 * dp. onUnbind clears the text.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import util.DisplayUtils;

import tr.com.alralix.haberler.R;

import items.SectionHeader;

public class SectionHeaderItem$ViewHolder extends BaseViewHolder {

    public SectionHeaderItem$ViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.title) TextView title;

    @Override public final void onBind(Cell cell) {
        SectionHeader header = (SectionHeader) cell;

        title.setText(header.title);
        // The cast requires the title's parent to be a ConstraintLayout. The left margin is
        // assigned, not added to, so recycling the holder never accumulates indentation.
        ViewGroup.MarginLayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) title.getLayoutParams();
        params.leftMargin = DisplayUtils.getSideMargin(title.getContext()) + DisplayUtils.dpToPx(16, title.getContext());
        title.setLayoutParams(params);
    }

    @Override public final void onUnbind(Cell cell) {
        title.setText(null);
    }
}
