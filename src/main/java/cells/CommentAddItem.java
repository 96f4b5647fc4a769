package cells;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.comment.CommentAddCell$ViewHolder;
import tr.com.alralix.haberler.ui.fragments.CommentAddTarget;

/**
 * The signed-in user's box for a new comment on a news page.
 */
public class CommentAddItem extends Cell {
    /**
     * These describe the signed-in user shown beside the box.
     */
    public String userName;
    public String userImage;
    public CommentAddTarget target;
    /** Empties the box on the next bind. */
    public boolean clearAnswer;

    /**
     * The layout id is also the view type, so it must differ from the layouts of other cell
     * classes in the same adapter.
     */
    @Override
    public int layout() {
        return R.layout.comment_add_cell;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new CommentAddCell$ViewHolder(view);
    }
}
