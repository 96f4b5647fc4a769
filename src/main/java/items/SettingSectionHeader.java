/*
 * Title row of a settings section, drawn by settings_section_header; TitleItem extends it without
 * changes, and its title is set after construction.
 */
package items;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.SettingSectionHeaderItem$ViewHolder;

/**
 * The title row of a settings section.
 */
public class SettingSectionHeader extends Cell {
    public String title;

    @Override
    public int layout() {
        return R.layout.settings_section_header;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new SettingSectionHeaderItem$ViewHolder(view);
    }
}
