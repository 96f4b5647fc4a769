/*
 * Holds one comment as received: author name, text, user image, like and dislike counts, and
 * nested replies as further Comment objects.
 */
package com.talrinex.network.model.comment;

import java.util.List;

public class Comment {

    public int id;
    public String name;
    public String comment;
    public String userImage;
    public List<Comment> reply;
    public int like;
    public int dislike;
}
