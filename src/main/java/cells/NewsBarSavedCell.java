package cells;

import android.view.View;

import com.talrinex.network.model.News;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.NewsBarSavedItem$ViewHolder;
import tr.com.alralix.haberler.ui.fragments.SavedNewsFragment;

/**
 * A saved news row; its owner removes it when its bookmark is tapped.
 */
public class NewsBarSavedCell extends Cell {
    public News news;
    /**
     * This must be set: the bookmark (SendClickListener code 0) calls owner.removeNews with this
     * row's news.
     */
    public SavedNewsFragment owner;

    @Override
    public int layout() {
        return R.layout.news_bar_saved_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new NewsBarSavedItem$ViewHolder(view);
    }
}
