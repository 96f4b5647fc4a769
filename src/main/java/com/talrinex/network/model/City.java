package com.talrinex.network.model;

/**
 * City entry with its id, name and count.
 */
public class City {

    public int id;
    public String name;
    public int count;

}
