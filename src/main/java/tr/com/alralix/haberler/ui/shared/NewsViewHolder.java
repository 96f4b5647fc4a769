package tr.com.alralix.haberler.ui.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;

/**
 * Holds the image, title and ads views of one news row.
 */
public class NewsViewHolder extends BaseViewHolder {
    @BindView
    public ImageView image;

    @BindView
    public TextView title;

    @BindView
    public TextView ads;

    public NewsViewHolder(View v) {
        super(v);
    }
}
