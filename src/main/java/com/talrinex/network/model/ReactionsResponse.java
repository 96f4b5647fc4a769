/*
 * Reaction call response holding an int d and an optional error string.
 */
package com.talrinex.network.model;

public class ReactionsResponse {

    public int d;

    public String error;
}
