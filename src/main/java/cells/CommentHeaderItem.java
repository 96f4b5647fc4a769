/*
 * Header row of a comment section: it holds the comment count and is drawn by the
 * comment_header_cell layout through its holder.
 */
package cells;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.comment.CommentHeaderCell$ViewHolder;

/**
 * The "Yorumlar (N)" header of a news page's comment section.
 */
public class CommentHeaderItem extends Cell {
    public int count;

    @Override
    public int layout() {
        return R.layout.comment_header_cell;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new CommentHeaderCell$ViewHolder(view);
    }
}
