package cells;

import android.view.View;

import com.talrinex.network.model.comment.Comment;

import recycler.Cell;

/**
 * The like (code 0) and dislike (code 1) buttons of a comment: hands reaction type 1 or 0 and the
 * comment's id to its adapter's listener, then redraws the rows.
 */
public class ReactionClickListener implements View.OnClickListener {
    public final Cell item;
    public final Comment comment;
    public final int code;

    public ReactionClickListener(CommentItem item, int code) {
        this(item, item.comment, code);
    }

    protected ReactionClickListener(Cell item, Comment comment, int code) {
        this.item = item;
        this.comment = comment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Codes map to reaction types in reverse: code 0 (like) sends type 1 and code 1 (dislike)
        // sends type 0, as ReactionListener takes 1 as like.
        switch (code) {
            case 0:
                // item.adapter is set only when the row is bound, and adapter.listener must be set
                // by the screen. A null in either throws.
                item.adapter.listener.onReaction(1, comment.id);
                break;
            case 1:
                item.adapter.listener.onReaction(0, comment.id);
                break;
        }
        // This runs for every code and redraws all rows, not just this one.
        item.adapter.refresh();
    }
}
