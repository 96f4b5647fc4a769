/*
 * Wraps the replies of one comment as rows and marks the last one so that it draws the line
 * closing the thread.
 */
package cells;

import android.view.View;

import com.talrinex.network.model.comment.Comment;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.comment.CommentReplyCell$ViewHolder;

/**
 * A reply row under its comment; the last reply of a comment draws the line that ends the thread.
 */
public class CommentReplyItem extends Cell {
    public Comment comment;
    public boolean showBottomLine;

    public static List<CommentReplyItem> create(List<Comment> replies) {
        List<CommentReplyItem> items = new ArrayList<>();
        // A null list gives an empty, mutable list, so callers can add the result without a check.
        if (replies == null) return items;
        for (Comment reply : replies) {
            CommentReplyItem item = new CommentReplyItem();
            item.comment = reply;
            items.add(item);
        }
        // Example: three replies give three rows, and only the third has showBottomLine set; no
        // replies give no rows and no line.
        if (!items.isEmpty()) items.get(items.size() - 1).showBottomLine = true;
        return items;
    }

    @Override
    public int layout() {
        return R.layout.comment_reply_cell;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new CommentReplyCell$ViewHolder(view);
    }
}
