/*
 * Carries an email and password for a login with those two values.
 */
package com.talrinex.network.model.user;

public class LoginWithEmailPasswordRequest {
    public String email;
    public String password;
}
