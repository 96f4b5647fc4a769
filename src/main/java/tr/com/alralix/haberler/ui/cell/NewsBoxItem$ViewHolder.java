/*
 * Binds a boxed news card with a title, an advertorial label shown only for sponsored news, and an
 * image whose ratio is set from the news item before Glide loads it. unbind empties both texts and
 * the image.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import util.GlideOptions;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import cells.NewsBoxCell;

import androidx.constraintlayout.widget.ConstraintLayout;

public class NewsBoxItem$ViewHolder extends BaseViewHolder {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.ads) TextView ads;
    @BindView(R.id.image) ImageView image;

    public NewsBoxItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public final void unbind(Cell item) {
        final NewsBoxCell cell = (NewsBoxCell) item;

        title.setText(null);
        ads.setText(null);
        image.setImageDrawable(null);
    }

    @Override
    public final void bind(Cell item) {
        final NewsBoxCell cell = (NewsBoxCell) item;

        final Context context = image.getContext();

        title.setText(cell.news.title);

        // Plain rows use INVISIBLE rather than GONE, so the label keeps its space and the card
        // does not change height between sponsored and plain news. The text is emptied as well, so
        // no old label lingers.
        if (cell.news.isSponsored()) {
            ads.setVisibility(View.VISIBLE);
            ads.setText(cell.news.advertorialText);
        } else {
            ads.setVisibility(View.INVISIBLE);
            ads.setText("");
        }

        // The ratio is applied before the Glide call, so the target already has its new layout
        // when the load starts.
        ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) image.getLayoutParams());
        params.dimensionRatio = cell.news.imageSize();
        image.setLayoutParams(params);

        Glide.with(context)
                .load(cell.news.image)
                .apply(GlideOptions.options())
                .dontAnimate()
                .into(image);
    }
}
