/*
 * Gson result of a push-token call, reduced to one integer result.
 */
package com.talrinex.network.model;

public class PushTokenResponse {

    public int result;

}
