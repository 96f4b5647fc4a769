package items;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.TextViewItem$ViewHolder;

/**
 * A text block of a news page, styled by its tag (p, h3, ol, title); index numbers a list entry.
 */
public class TextViewCell extends Cell {
    public String tag;
    public String text;
    /**
     * index is text, not a number, and holds the number shown before a list entry.
     */
    public String index;
    public boolean largeMargin;

    /**
     * tag picks the style: p, h3, ol or title.
     */
    public TextViewCell(String tag, String text, String index, boolean largeMargin) {
        this.tag = tag;
        this.text = text;
        this.index = index;
        this.largeMargin = largeMargin;
    }

    @Override
    public int layout() {
        return R.layout.text_view_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new TextViewItem$ViewHolder(view);
    }
}
