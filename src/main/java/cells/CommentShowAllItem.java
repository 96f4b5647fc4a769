package cells;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.comment.CommentShowAll$ViewHolder;

/**
 * The button that opens all comments of a news item (CommentsActivity with these extras).
 */
public class CommentShowAllItem extends Cell {
    /**
     * These fields are passed as the "newsId", "newsTitle" and "newsImage" extras when
     * ActionClickListener code 17 opens the comments.
     */
    public int newsId;
    public String newsTitle;
    public String newsImage;

    @Override
    public int layout() {
        return R.layout.comment_show_all;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new CommentShowAll$ViewHolder(view);
    }
}
