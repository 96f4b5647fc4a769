package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Holder base: binds its views with ButterKnife; bind and unbind hand on to onBind and onUnbind,
 * which do nothing unless a holder overrides them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /** The row this holder shows now. */
    public Cell cell;

    public BaseViewHolder(View view) {
        super(view);
        // This runs after super, so a subclass's annotated fields are bound before its own
        // constructor body runs.
        ButterKnife.bind(this, view);
    }

    /**
     * bind does not set the cell field; only onBind sees the cell.
     */
    public void bind(Cell cell) {
        onBind(cell);
    }

    public void unbind(Cell cell) {
        onUnbind(cell);
    }

    public void onBind(Cell cell) {
    }

    public void onUnbind(Cell cell) {
    }
}
