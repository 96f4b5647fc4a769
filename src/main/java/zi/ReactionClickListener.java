package zi;

import android.view.View;

/**
 * The like (code 0) and dislike (code 1) buttons of a comment: hands reaction type 1 or 0 and the
 * comment's id to its adapter's listener, then redraws the rows.
 */
public class ReactionClickListener implements View.OnClickListener {
    public final CommentItem item;
    public final int code;

    public ReactionClickListener(CommentItem item, int code) {
        this.item = item;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                item.adapter.listener.onReaction(1, item.comment.id);
                break;
            case 1:
                item.adapter.listener.onReaction(0, item.comment.id);
                break;
        }
        item.adapter.refresh();
    }
}
