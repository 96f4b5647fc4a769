/*
 * Gson model of a recommendation response: a list of Rec entries with display fields and a Ped
 * whose data string packs values separated by ";;". Rec's accessors derive an id and a publish
 * date from that string and prefix "https:" onto the stored link and image.
 */
package com.talrinex.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EngageyaResponse {

    public List<Rec> recs;

    public static class Rec {

        public String url;

        @SerializedName("thumbnail_path")
        public String image;

        public String title;

        @SerializedName("description")
        public String subtitle;

        public String displayName;

        public String clickUrl;

        public Ped ped;

        /**
         * Any non-null displayName, even an empty one, marks the Rec as advertorial.
         */
        public boolean isAdvertorial() {
            return displayName != null;
        }

        /**
         * Returns 0 without ped data; otherwise takes the last "/" piece of the first ";;"
         * segment, so "a/b/123;;x" gives 123, and a non-numeric tail throws NumberFormatException.
         */
        public int id() {
            if (ped == null) return 0;
            if (ped.data == null) return 0;

            // The first ";;" segment is a path ending in the news id
            String path = ped.data.split(";;")[0];
            String[] segments = path.split("/");
            return Integer.parseInt(segments[segments.length - 1]);
        }

        /**
         * Falls back to the current time without data; otherwise the last ";;" segment, after
         * removing "+03:00", must match the pattern below or parsing throws.
         */
        public DateTime date() {
            if (ped == null) return new DateTime();
            if (ped.data == null) return new DateTime();

            // The last ";;" segment holds the publish date
            String[] segments = ped.data.split(";;");
            String dateString = segments[segments.length - 1];
            dateString = dateString.replace("+03:00", "");
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
            return dateTimeFormatter.parseDateTime(dateString);
        }

        public String clickUrl() {
            return "https:" + clickUrl;
        }

        public String image() {
            return "https:" + image;
        }
    }

    public static class Ped {

        public String data;

    }
}
