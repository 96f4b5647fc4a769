/*
 * Serializable plain record of a city's id, name and count.
 */
package com.talrinex.network.model;

public class City implements java.io.Serializable {

    public int id;
    public String name;
    public int count;

}
