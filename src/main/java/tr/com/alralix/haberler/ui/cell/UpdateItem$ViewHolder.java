/*
 * Copies an UpdateCell's title and subtitle into two TextViews on bind and clears both on unbind.
 * The cast in onUnbind is not otherwise used.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import items.UpdateCell;

public class UpdateItem$ViewHolder extends BaseViewHolder {

    public UpdateItem$ViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.title) TextView title;
    @BindView(R.id.subtitle) TextView subtitle;

    @Override public final void onBind(Cell cell) {
        UpdateCell c = (UpdateCell) cell;

        title.setText(c.title);
        subtitle.setText(c.subtitle);
    }

    @Override public final void onUnbind(Cell cell) {
        UpdateCell c = (UpdateCell) cell;

        subtitle.setText(null);
        title.setText(null);
    }
}
