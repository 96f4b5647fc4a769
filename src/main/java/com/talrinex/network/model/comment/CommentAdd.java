/*
 * Fields for posting a comment, with cihaz starting at 1 unless it is set otherwise.
 */
package com.talrinex.network.model.comment;

public class CommentAdd {
    public int haber_id;
    public int ust_mesaj_id;
    public int userId;
    public String username;
    public String yorum;
    public int cihaz = 1;
}
