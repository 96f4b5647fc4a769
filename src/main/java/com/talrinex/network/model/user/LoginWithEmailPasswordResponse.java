/*
 * Login response body that wraps a single User.
 */
package com.talrinex.network.model.user;

public class LoginWithEmailPasswordResponse {
    public User d;
}
