package cells;

import android.view.View;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.ui.cell.comment.CommentAddCell$ViewHolder;

/**
 * The send-like buttons of two cells, told apart by their code: 0 the bookmark of a saved news
 * row, 1 the send button of the add-comment cell.
 */
public class SendClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final Cell item;
    public final int code;

    public SendClickListener(BaseViewHolder holder, Cell item, int code) {
        this.holder = holder;
        this.item = item;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Each code fixes the types of holder and item: a saved news row for 0, the add-comment
        // cell and its holder for 1. A mismatch fails the cast.
        switch (code) {
            case 0: {
                // The bookmark of a saved row unsaves its news and removes the row.
                NewsBarSavedCell cell = (NewsBarSavedCell) item;
                // The position is read at tap time. It is NO_POSITION (-1) if the row is already
                // being removed.
                cell.owner.removeNews(cell.news, holder.getBindingAdapterPosition());
                break;
            }
            case 1:
                CommentAddCell$ViewHolder.submitComment((CommentAddCell$ViewHolder) holder, (CommentAddItem) item);
                break;
        }
    }
}
