/*
 * Serializable category record used as the element type of AppConfig.categories; it holds public
 * data only.
 */
package com.talrinex.network.model;

import java.io.Serializable;

public class Category implements Serializable {

    public String title;

    public int id;

    public int paging;

    public String image;

    public String apiParam;

    public int type;

    public int index;

    public int row;

}
