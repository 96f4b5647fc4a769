/*
 * Serializable news item deserialized by Gson, with JSON keys such as spot, publishDate and
 * imageUrl renamed onto fields. It nests body blocks, photos, related items and reaction counts.
 * Helper methods classify advertorial items by comment_count, format the publish date relative to
 * today, and turn the "w,h" image_size text into either a ratio string or a Size.
 */
package com.talrinex.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import util.Size;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.Days;
import org.joda.time.DurationFieldType;
import org.joda.time.LocalDate;
import org.joda.time.base.BaseDateTime;

public class News implements Serializable {

    public int id;

    public String title;

    @SerializedName("spot")
    public String subtitle;

    @SerializedName("publishDate")
    public DateTime date;

    @SerializedName("commentCount")
    public int comment_count;

    @SerializedName("imageUrl")
    public String image;

    @SerializedName("imageSize")
    public String image_size;

    public String rotation_mode;

    @SerializedName("videoUrl")
    public String video;

    @SerializedName("webUrl")
    public String url;

    public String category;

    public List<NewsBodyItem> body;

    @SerializedName("photos")
    public List<KAMImage> images;

    public String advertorialText;

    public boolean isAdvertorial;

    public String embedHtml;

    public List<News> related;

    public boolean redirects;

    public boolean adaptive;

    public Emoji emoji;

    public int index;

    // For advertorial items the comment count marks the kind of ad
    public boolean isSponsored() {
        return isAdvertorial && comment_count == 0 && advertorialText != null;
    }

    /**
     * Count 1 marks a native ad; count 4 satisfies both isAdMob and isMastHead, so those two
     * always agree.
     */
    public boolean isNativeAd() {
        return isAdvertorial && comment_count == 1;
    }

    public boolean isAdMob() {
        return isAdvertorial && comment_count == 4;
    }

    public boolean isMastHead() {
        return isAdvertorial && comment_count == 4;
    }

    public String dateToString() {
        DateTime dateTime = new DateTime();
        BaseDateTime pubDate = this.date;
        // Without a publish date the current time's HH:mm is shown instead.
        if (pubDate == null) return dateTime.toString("HH:mm");

        // Both instants are truncated to midnight in their own zone, so only calendar days are
        // compared, not elapsed hours.
        BaseDateTime start = new LocalDate(pubDate.getMillis(), pubDate.getChronology()).toDateTimeAtStartOfDay(pubDate.getChronology().getZone());
        BaseDateTime end = new LocalDate(dateTime.getMillis(), dateTime.getChronology()).toDateTimeAtStartOfDay(dateTime.getChronology().getZone());
        // The whole-day difference from the publish day to today decides the label: 0 or less is
        // today, and 1 is yesterday. For example, an item published at 23:10 and viewed just after
        // midnight differs by 1 and shows "Dün 23:10".
        boolean isToday = Days.days(DurationFieldType.days().getField(DateTimeUtils.getChronology(start.getChronology())).getDifference(end.getMillis(), start.getMillis())).getDays() < 1;
        boolean isYesterday = Days.days(DurationFieldType.days().getField(DateTimeUtils.getChronology(start.getChronology())).getDifference(end.getMillis(), start.getMillis())).getDays() < 2;

        if (isToday) {
            return this.date.toString("HH:mm");
        } else if (isYesterday) {
            return "Dün " + this.date.toString("HH:mm");
        } else {
            // Two or more days back gets the full day, month, year and time.
            return this.date.toString("dd MMM yyyy HH:mm");
        }
    }

    /**
     * Same conversion as KAMImage: "800,450" gives "800:450", and null gives "640:360".
     */
    public String imageSize() {
        if (image_size == null) return "640:360";

        return image_size.replace(",", ":");
    }

    /**
     * image_size must be non-null here; an empty string yields a zero Size.
     */
    public Size adSize() {
        if (image_size.length() == 0) {
            return new Size(0.0F, 0.0F);
        }

        // Expects at least two comma-separated parts, so "300, 250" gives Size(300, 250), since
        // trim drops the space; fewer parts throw, and non-numbers throw NumberFormatException.
        String sizes[] = image_size.split(",");

        int width = Integer.parseInt(sizes[0].trim());
        int height = Integer.parseInt(sizes[1].trim());

        // Any zero dimension such as "0,250" collapses to a zero Size rather than a degenerate
        // one.
        if (width == 0 || height == 0) {
            return new Size(0.0F, 0.0F);
        }

        return new Size(width, height);
    }

    /**
     * One body block; each JSON entry fills whichever of these fields it carries.
     */
    public static class NewsBodyItem implements Serializable {

        public String p;

        public String h3;

        public List<String> ol;

        public String image;

        public String caption;

        @SerializedName("imageSize")
        public String image_size;

        public String embedHtml;

        public Embed embed;

        public String inpageAd;

        public String inpageSize;

        public boolean adaptive;

        public List<String> ul;

        public String imageSize() {
            if (image_size == null) return "640:360";

            return image_size.replace(",", ":");
        }

    }

    /**
     * Serializable pair of embed markup and a size string.
     */
    public static class Embed implements Serializable {

        public String embedHtml;

        public String size;

    }

}
