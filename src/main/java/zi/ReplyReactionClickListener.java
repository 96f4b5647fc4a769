package zi;

import android.view.View;

/**
 * The like (code 0) and dislike (code 1) buttons of a reply: hands reaction type 1 or 0 and the
 * reply's id to its adapter's listener, then redraws the rows.
 */
public class ReplyReactionClickListener implements View.OnClickListener {
    public final CommentReplyItem item;
    public final int code;

    public ReplyReactionClickListener(CommentReplyItem item, int code) {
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
