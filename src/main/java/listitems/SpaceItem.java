/*
 * A blank settings_space row whose height in dp is set on the cell and applied to the row's view
 * on each bind.
 */
package listitems;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import util.DisplayUtils;

import tr.com.alralix.haberler.R;

/**
 * Empty space of the given height (dp) closing a list.
 */
public class SpaceItem extends Cell {
    public int height;

    @Override
    public int layout() {
        return R.layout.settings_space;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new BaseViewHolder(view) {
            @Override
            public void onBind(Cell cell) {
                // Set again on every bind, so a recycled row takes the height of the cell it now
                // shows.
                itemView.getLayoutParams().height = DisplayUtils.dpToPx(((SpaceItem) cell).height, itemView.getContext());
            }
        };
    }
}
