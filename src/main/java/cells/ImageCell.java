package cells;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.ImageViewItem$ViewHolder;

import presenter.NewsPresenter;

/**
 * An image of a news page with its caption; with a presenter it zooms and opens full screen on a
 * tap.
 */
public class ImageCell extends Cell {
    public String imageUrl;
    /** "w:h", as ConstraintLayout's dimensionRatio takes it. */
    public String aspectRatio;
    public boolean fullWidth;
    public String caption;
    /**
     * With a null presenter the image has no zoom and no full-screen tap.
     */
    public NewsPresenter presenter;

    /**
     * aspectRatio takes the "w:h" form, e.g. "16:9" for a wide image.
     */
    public ImageCell(String imageUrl, String aspectRatio, boolean fullWidth, String caption, NewsPresenter presenter) {
        this.imageUrl = imageUrl;
        this.aspectRatio = aspectRatio;
        this.fullWidth = fullWidth;
        this.caption = caption;
        this.presenter = presenter;
    }

    @Override
    public int layout() {
        return R.layout.image_view_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new ImageViewItem$ViewHolder(view);
    }
}
