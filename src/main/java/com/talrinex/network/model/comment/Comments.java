/*
 * One page of comments from getComments, together with the totals the server reports.
 */
package com.talrinex.network.model.comment;

import java.util.List;

public class Comments {
    public List<Comment> comments;
    public int totalComment;
    public int totalTopComment;
}
