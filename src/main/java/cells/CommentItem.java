package cells;

import android.view.View;

import com.talrinex.network.model.comment.Comment;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseViewHolder;
import recycler.Cell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.cell.comment.CommentCell$ViewHolder;

/**
 * A top-level comment row; its replies are listed under it while it is expanded or not collapsed.
 * Also known as cells.CommentItem.
 */
public class CommentItem extends Cell {
    public Comment comment;
    public boolean collapsed;
    public boolean expanded;
    /** The reply box is open. */
    public boolean showReply;
    public boolean hideBottomLine;
    /** Empties the reply box on the next bind. */
    public boolean clearAnswer;

    /**
     * This makes one row per comment, in the given order. A null list gives an empty list, never
     * null. Every flag starts false: not collapsed, not expanded, no reply box.
     */
    public static List<CommentItem> create(List<Comment> comments) {
        List<CommentItem> items = new ArrayList<>();
        if (comments == null) return items;
        for (Comment comment : comments) {
            CommentItem item = new CommentItem();
            item.comment = comment;
            items.add(item);
        }
        return items;
    }

    @Override
    public int layout() {
        return R.layout.comment_cell;
    }

    @Override
    public BaseViewHolder holder(View view) {
        return new CommentCell$ViewHolder(view);
    }
}
