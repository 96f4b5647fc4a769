package cells;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.WebViewItem$ViewHolder;

/**
 * An HTML snippet of a news page (an embed), with its top margin in pixels.
 */
public class WebItem extends Cell {
    public String html;
    public int margin;

    /**
     * margin is in pixels, so convert dp first. For example, 16 dp is 48 px at density 3.
     */
    public WebItem(String html, int margin) {
        this.html = html;
        this.margin = margin;
    }

    @Override
    public int layout() {
        return R.layout.web_view_item;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new WebViewItem$ViewHolder(view);
    }
}
