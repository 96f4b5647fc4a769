/*
 * Shows a SettingSectionHeader's title in a single TextView, with no layout changes, and clears
 * the text on unbind.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import items.SettingSectionHeader;

public class SettingSectionHeaderItem$ViewHolder extends BaseViewHolder {

    public SettingSectionHeaderItem$ViewHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.title) TextView title;

    @Override public final void onBind(Cell cell) {
        SettingSectionHeader header = (SettingSectionHeader) cell;

        title.setText(header.title);
    }

    @Override public final void onUnbind(Cell cell) {
        title.setText(null);
    }
}
