/*
 * Plain record of a resolved link: its type, id, url, category and title.
 */
package com.talrinex.network.model;

public class ResolvedUrl {

    public String type;

    public int id;

    public String url;

    public String category;

    public String title;

}
