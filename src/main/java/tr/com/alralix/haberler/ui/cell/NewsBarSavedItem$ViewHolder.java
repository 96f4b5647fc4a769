/*
 * Binds a saved-news row with a title, a rounded thumbnail and two buttons. A bookmark click goes
 * to a SendClickListener built from this holder, the cell and 0; a share click goes to an
 * ActionClickListener built from code 15 and the cell. Both listeners are replaced on every bind,
 * so a recycled row's buttons act on the cell bound now.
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

import actions.ActionClickListener;

import cells.NewsBarSavedCell;
import cells.SendClickListener;

public class NewsBarSavedItem$ViewHolder extends BaseViewHolder {

    public static final int NONE = 0;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.bookmark) ImageView bookmark;
    @BindView(R.id.share) ImageView share;

    public NewsBarSavedItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public final void unbind(Cell item) {
        // The click listeners are not removed here; the next bind overwrites them.
        title.setText(null);
        image.setImageDrawable(null);
    }

    @Override
    public final void bind(Cell item) {
        final NewsBarSavedCell cell = (NewsBarSavedCell) item;

        final Context context = image.getContext();

        title.setText(cell.news.title);

        // The float pixel radius is truncated to int before it reaches RoundedCorners.
        int radius = (int) context.getResources().getDimension(R.dimen.image_round_corners);

        Glide.with(context)
                .load(cell.news.image)
                .apply(GlideOptions.options())
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .dontAnimate()
                .into(image);

        bookmark.setOnClickListener(new SendClickListener(this, cell, 0));
        share.setOnClickListener(new ActionClickListener(15, cell));
    }
}
