/*
 * Gson model of a settings screen: a title and a list of Setting rows. Each row's key is read from
 * JSON through SettingsType, whose @SerializedName values map lowercase keys such as
 * "notification_settings" onto the constants. The remaining row fields are plain strings for
 * display and links.
 */
package com.talrinex.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Settings implements Serializable {

    public String title;

    public List<Setting> items;

    /**
     * Gson matches each key string against these serialized names; an unrecognized string leaves
     * Setting.key null.
     */
    public enum SettingsType {

        @SerializedName("updates")
        UPDATES,

        @SerializedName("notification_settings")
        NOTIFICATIONS_SETTINGS,

        @SerializedName("video_settings")
        VIDEO_SETTINGS,

        @SerializedName("view_settings")
        VIEW_SETTINGS,

        @SerializedName("domain")
        DOMAIN,

        @SerializedName("twitter")
        TWITTER,

        @SerializedName("facebook")
        FACEBOOK,

        @SerializedName("instagram")
        INSTAGRAM,

        @SerializedName("youtube")
        YOUTUBE,

        @SerializedName("tiktok")
        TIKTOK,

        @SerializedName("feedback")
        FEEDBACK,

        @SerializedName("vote")
        VOTE,

        @SerializedName("mail")
        MAIL,

        @SerializedName("phone")
        PHONE,

        @SerializedName("termsofuse")
        TERMSOFUSE,

        @SerializedName("privacy")
        PRIVACY,

        @SerializedName("version")
        VERSION,

        /**
         * Without an annotation this constant only matches the exact JSON string "LOGOUT".
         */
        LOGOUT

    }

    public static class Setting {

        public String title;

        public String value;

        /**
         * May be null when the JSON key has no matching constant, so code that switches on it
         * should handle null.
         */
        public SettingsType key;

        public String icon_right;

        public String icon_left;

        public String url;

    }

}
