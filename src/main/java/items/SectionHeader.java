/*
 * A section title row in a list: it holds the title given to its constructor and is drawn by
 * section_header_item through its holder.
 */
package items;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.SectionHeaderItem$ViewHolder;

/**
 * A section title in a list.
 */
public class SectionHeader extends Cell {
    public String title;

    public SectionHeader(String title) {
        this.title = title;
    }

    @Override
    public int layout() {
        return R.layout.section_header_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new SectionHeaderItem$ViewHolder(view);
    }
}
