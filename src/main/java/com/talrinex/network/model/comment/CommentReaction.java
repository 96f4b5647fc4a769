/*
 * Local record of a reaction to a comment, holding its type and the time it was made.
 */
package com.talrinex.network.model.comment;

import org.joda.time.DateTime;

public class CommentReaction {
    public int commentId;
    public int type;
    public DateTime date;
}
