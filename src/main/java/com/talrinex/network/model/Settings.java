package com.talrinex.network.model;

import he.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a settings group can be passed whole between screens.
 */
public class Settings implements Serializable {

    public String title;

    public List<Setting> items;

    /**
     * Keys arrive as lowercase strings mapped by annotation; LOGOUT has none, so it is matched
     * only by its own name.
     */
    public enum SettingsType {

        @b_2("updates")
        UPDATES,

        @b_2("notification_settings")
        NOTIFICATIONS_SETTINGS,

        @b_2("video_settings")
        VIDEO_SETTINGS,

        @b_2("view_settings")
        VIEW_SETTINGS,

        @b_2("domain")
        DOMAIN,

        @b_2("twitter")
        TWITTER,

        @b_2("facebook")
        FACEBOOK,

        @b_2("instagram")
        INSTAGRAM,

        @b_2("youtube")
        YOUTUBE,

        @b_2("tiktok")
        TIKTOK,

        @b_2("feedback")
        FEEDBACK,

        @b_2("vote")
        VOTE,

        @b_2("mail")
        MAIL,

        @b_2("phone")
        PHONE,

        @b_2("termsofuse")
        TERMSOFUSE,

        @b_2("privacy")
        PRIVACY,

        @b_2("version")
        VERSION,

        LOGOUT

    }

    /**
     * A settings row; key picks the behaviour and value, url and icons supply its content.
     */
    public static class Setting {

        public String title;

        public String value;

        public SettingsType key;

        public String icon_right;

        public String icon_left;

        public String url;

    }

}
