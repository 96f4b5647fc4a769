/*
 * Binds a compact news row with a title, a formatted date and a thumbnail that Glide center-crops
 * and rounds with the corner radius from resources. unbind clears all three views, so a recycled
 * row shows nothing stale while the next image loads.
 */
package tr.com.alralix.haberler.ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.GlideOptions;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;

import cells.NewsBarCell;

public class NewsBarItem$ViewHolder extends BaseViewHolder {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.date) TextView date;
    @BindView(R.id.image) ImageView image;

    public NewsBarItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public final void unbind(Cell item) {
        title.setText(null);
        date.setText(null);
        image.setImageDrawable(null);
    }

    @Override
    public final void bind(Cell item) {
        final NewsBarCell cell = (NewsBarCell) item;

        final Context context = image.getContext();

        title.setText(cell.news.title);
        date.setText(cell.news.dateToString());

        // getDimension returns pixels as a float, and the cast drops the fraction; for example,
        // 8.5 becomes 8.
        int radius = (int) context.getResources().getDimension(R.dimen.image_round_corners);

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped picture and
        // not on the source image.
        Glide.with(context)
                .load(cell.news.image)
                .apply(GlideOptions.options())
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .dontAnimate()
                .into(image);
    }
}
