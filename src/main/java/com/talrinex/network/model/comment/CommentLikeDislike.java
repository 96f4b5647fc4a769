/*
 * Like or dislike payload for a comment, which toggleReaction sends under the key data.
 */
package com.talrinex.network.model.comment;

public class CommentLikeDislike {
    public int CommentId;
    public int Type;
    public String CookieId;
}
