package cells;

/**
 * The like (code 0) and dislike (code 1) buttons of a reply: the reaction goes to the reply, not
 * to its comment.
 */
public class ReplyReactionClickListener extends ReactionClickListener {

    public ReplyReactionClickListener(CommentReplyItem item, int code) {
        // The reply's own comment is passed, so its id is sent rather than the parent comment's
        // id.
        super(item, item.comment, code);
    }
}
