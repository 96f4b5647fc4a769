/*
 * Header row of a news page: it holds the subtitle and date strings as given and is drawn by
 * news_header_item through its holder.
 */
package cells;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.NewsHeaderItem$ViewHolder;

/**
 * The header of a news page: the subtitle and the date.
 */
public class NewsHeaderCell extends Cell {
    public String subtitle;
    public String date;

    public NewsHeaderCell(String subtitle, String date) {
        this.subtitle = subtitle;
        this.date = date;
    }

    @Override
    public int layout() {
        return R.layout.news_header_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new NewsHeaderItem$ViewHolder(view);
    }
}
