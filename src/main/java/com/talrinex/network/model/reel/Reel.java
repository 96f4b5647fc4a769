/*
 * Item with a url, image, title and like and dislike counts, made Serializable so it can be
 * written with Java serialization.
 */
package com.talrinex.network.model.reel;

import java.io.Serializable;

public class Reel implements Serializable {
    public int id;
    public String url;
    public String image;
    public String title;
    public int likes;
    public int dislikes;
}
