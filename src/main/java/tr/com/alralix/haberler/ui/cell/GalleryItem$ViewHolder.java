package tr.com.alralix.haberler.ui.cell;

import mf.BaseViewHolder;

/**
 * This holder passes a null view to its parent and declares no bound fields.
 */
public abstract class GalleryItem$ViewHolder extends BaseViewHolder {

    protected GalleryItem$ViewHolder() {
        super(null);
    }
}
