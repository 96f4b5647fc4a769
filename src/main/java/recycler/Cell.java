package recycler;

import android.view.View;

import adapters.ItemAdapter;

/**
 * One row of a list: it names the layout that shows it and makes the holder for that layout.
 */
public abstract class Cell {
    /** The adapter that shows this row, set when the row is bound. */
    public ItemAdapter adapter;

    public abstract int layout();

    /**
     * Returns the holder for a view of layout(); BaseViewHolder's constructor binds its views.
     */
    public abstract BaseViewHolder holder(View view);
}
