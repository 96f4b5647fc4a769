package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;

import tr.com.alralix.haberler.R;

/**
 * A gallery row's holder: its view and the index text bound from it.
 */
public abstract class GalleryItem$ViewHolder extends BaseViewHolder {
    @BindView(R.id.index) TextView index;

    protected GalleryItem$ViewHolder(View view) {
        super(view);
    }
}
