/*
 * Gson-mapped app configuration holding the category list and ad placements grouped by screen.
 * Gson fills public fields by name, except where @SerializedName maps JSON keys "detail" and
 * "list" to the detailAds and listAds fields. Most placements are lists of AdConfig, each pairing
 * one AdItem with AdSpecs naming a network. otherNews instead uses EngageyaConfig, which holds a
 * list of AdItems under one AdSpecs.
 */
package com.talrinex.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {

    public List<Category> categories;
    public Ads ads;

    public static class Ads {

        public Interstitial interstitial;

        @SerializedName("detail")
        public DetailAds detailAds;

        @SerializedName("list")
        public ListAds listAds;

        public String vast;

    }

    public static class EngageyaConfig {

        public List<AdItem> adItem;
        public AdSpecs adSpecs;

    }

    public static class DetailAds {

        public List<AdConfig> contentTop;

        public List<AdConfig> masthead;

        public List<EngageyaConfig> otherNews;

        public List<AdConfig> sticky;

        public List<AdConfig> underBody;

        public List<AdConfig> underImage;

    }

    public static class ListAds {

        public List<AdConfig> sticky;

    }

    public static class Interstitial {

        public AdItem adItem;
        /**
         * Both counts are plain ints, so a key missing from the JSON leaves them at 0.
         */
        public int minDetailContentReturnCount;
        public int minTimeIntervalSinceLastPresentation;

    }

    public static class AdConfig {

        public AdItem adItem;
        public AdSpecs adSpecs;

    }

    public static class AdSpecs {

        public String network;

    }

    public static class AdItem {

        public boolean adaptive;
        public String unitId;
        public int index;
        public String size;

    }

    public static class RefreshRules {

    }

}
