/*
 * A settings_divider row; it has no data, so a plain BaseViewHolder binds nothing.
 */
package listitems;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

/**
 * A thin divider line in a list.
 */
public class DividerItem extends Cell {
    @Override
    public int layout() {
        return R.layout.settings_divider;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new BaseViewHolder(view);
    }
}
