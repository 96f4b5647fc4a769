/*
 * Gson wrapper whose news key yields a list of News items.
 */
package com.talrinex.network.model;

import java.util.ArrayList;

public class NewsResponse {

    public ArrayList<News> news;

}
