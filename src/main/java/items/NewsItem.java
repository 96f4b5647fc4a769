/*
 * A list row that holds one News and is drawn by news_item; AdItem extends it and changes the
 * layout and holder while keeping the news.
 */
package items;

import android.view.View;

import com.talrinex.network.model.News;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.NewsItem$ViewHolder;

/**
 * A news card in a list.
 */
public class NewsItem extends Cell {
    public News news;

    @Override
    public int layout() {
        return R.layout.news_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new NewsItem$ViewHolder(view);
    }
}
