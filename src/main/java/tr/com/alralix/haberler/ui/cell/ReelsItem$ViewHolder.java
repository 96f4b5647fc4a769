/*
 * Abstract holder with no members; its constructor passes the base a null view.
 */
package tr.com.alralix.haberler.ui.cell;

import recycler.BaseViewHolder;

public abstract class ReelsItem$ViewHolder extends BaseViewHolder {

    protected ReelsItem$ViewHolder() {
        super(null);
    }
}
