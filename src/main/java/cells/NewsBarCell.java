package cells;

import android.view.View;

import com.talrinex.network.model.News;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.NewsBarItem$ViewHolder;

/**
 * A compact news row (a related news item): image, title and date.
 */
public class NewsBarCell extends Cell {
    public News news;

    /**
     * The row holds this news object by reference, so later changes to it show on the next bind.
     */
    public NewsBarCell(News news) {
        this.news = news;
    }

    @Override
    public int layout() {
        return R.layout.news_bar_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new NewsBarItem$ViewHolder(view);
    }
}
