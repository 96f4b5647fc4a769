/*
 * Locally kept emoji selections for one news item, with a long date and a sent flag.
 */
package com.talrinex.network.model;

import java.util.ArrayList;

public class SavedEmoji {

    public ArrayList<Integer> emojis;

    public int newsId;

    public long date;

    public boolean sent;

}
