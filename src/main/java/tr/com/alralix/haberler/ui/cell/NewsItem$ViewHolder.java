/*
 * Binds a news card with a title and a Glide image that is center-cropped and rounded. On tablets
 * the corners use the resource radius, and the card gets the standard side margins with no top
 * margin. On phones the radius is 1 and the image takes the news item's ratio instead. unbind
 * clears the title and the image.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.GlideOptions;

import recycler.BaseViewHolder;
import recycler.Cell;

import util.DisplayUtils;

import tr.com.alralix.haberler.R;

import items.NewsItem;

import androidx.constraintlayout.widget.ConstraintLayout;

public class NewsItem$ViewHolder extends BaseViewHolder {

    @BindView(R.id.card) CardView cardView;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.image) ImageView image;

    public NewsItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public final void unbind(Cell item) {
        title.setText(null);
        image.setImageDrawable(null);
    }

    @Override
    public final void bind(Cell item) {
        final NewsItem cell = (NewsItem) item;

        final Context context = image.getContext();
        final boolean tablet = context.getResources().getBoolean(R.bool.isTablet);

        // Phones use 1 rather than 0 so the radius passed to RoundedCorners stays positive.
        int radius = tablet ?
                (int) context.getResources().getDimension(R.dimen.image_round_corners) : 1;

        title.setText(cell.news.title);

        Glide.with(context)
                .load(cell.news.image)
                .apply(GlideOptions.options())
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .dontAnimate()
                .into(image);

        // Each branch changes different views: tablets never set the image ratio, and phones never
        // touch the card margins, so the view a branch skips keeps its existing layout values.
        if (tablet) {
            ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) cardView.getLayoutParams());
            params.topMargin = 0;

            int margin = DisplayUtils.getMargin(context);

            params.leftMargin = margin;
            params.rightMargin = margin;

            cardView.setLayoutParams(params);
        }

        else {
            // The ratio comes from the news item's imageSize, and on phones it replaces whatever
            // ratio an earlier bind left on the image.
            ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) image.getLayoutParams());
            params.dimensionRatio = cell.news.imageSize();

            image.setLayoutParams(params);
        }
    }
}
