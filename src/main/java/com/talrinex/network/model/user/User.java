/*
 * Account data; the comment screens send UserId and UserName with postComment and put CookieId
 * into reaction payloads.
 */
package com.talrinex.network.model.user;

public class User {
    public int UserId;
    public String UserName;
    public String Name;
    public String Surname;
    public String Email;
    public String ImageUrl;
    public String CookieId;
    public String error;
    public String Durum;
}
