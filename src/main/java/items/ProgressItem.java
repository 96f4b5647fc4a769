package items;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

/**
 * A spinner row at the end of a list while more is loading.
 */
public class ProgressItem extends Cell {
    @Override
    public int layout() {
        return R.layout.progress_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        // The holder is plain because the spinner has nothing to bind.
        return new BaseViewHolder(view);
    }
}
