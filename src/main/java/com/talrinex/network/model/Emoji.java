/*
 * Serializable per-reaction integer counts, one field per reaction kind, carried by News.emoji.
 */
package com.talrinex.network.model;

import java.io.Serializable;

public class Emoji implements Serializable {

    public int angry;

    public int suprised;

    public int smiling;

    public int clappingHand;

    public int crying;

    public int thumbsDown;

    public int loved;
}
