package com.talrinex.network.model;

/**
 * Reaction counts for one news item, keyed by newsId, one int per reaction kind.
 */
public class Reaction {

    public int newsId;

    public int suprised;

    public int smiling;

    public int clappingHand;

    public int crying;

    public int thumbsDown;

    public int loved;

    public int angry;

}
