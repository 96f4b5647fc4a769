/*
 * Holds the image, title and ads views of one news row so a recycler adapter can reuse them.
 * NewsViewHolder_ViewBinding fills the fields from the row view.
 */
package tr.com.alralix.haberler.ui.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;

import tr.com.alralix.haberler.R;

public class NewsViewHolder extends BaseViewHolder {
    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.ads)
    public TextView ads;

    public NewsViewHolder(View v) {
        super(v);
    }
}
