package cells;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.comment.CommentLoginCell$ViewHolder;

/**
 * The login button shown to a signed-out user in place of the comment box.
 */
public class CommentLoginItem extends Cell {

    /**
     * This cell has no fields, so every login row is the same and only the layout decides its
     * look.
     */
    @Override
    public int layout() {
        return R.layout.comment_login_cell;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new CommentLoginCell$ViewHolder(view);
    }
}
