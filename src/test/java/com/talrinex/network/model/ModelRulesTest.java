/*
 * Unit tests for model helpers, each run on objects built in memory: News date labels, image and
 * ad sizes, advertorial kinds, KAMImage sizes, and EngageyaResponse.Rec parsing. No server or
 * device is involved.
 */
package com.talrinex.network.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.junit.Test;

import util.Size;

public class ModelRulesTest {

    /**
     * Sets only the three fields that the advertorial checks read.
     */
    private static News news(int commentCount, boolean advertorial, String advertorialText) {
        News news = new News();
        news.comment_count = commentCount;
        news.isAdvertorial = advertorial;
        news.advertorialText = advertorialText;
        return news;
    }

    @Test
    public void dateToStringNamesTodayYesterdayAndOlderDays() {
        News news = new News();
        // Fixed at 00:05 so that minusDays keeps the same time. Today shows only the time,
        // yesterday gets a "Dün" prefix, and older days get a "dd MMM yyyy" date before the time.
        DateTime today = new DateTime().withTime(0, 5, 0, 0);
        news.date = today;
        assertEquals("00:05", news.dateToString());
        news.date = today.minusDays(1);
        assertEquals("Dün 00:05", news.dateToString());
        news.date = today.minusDays(2);
        assertEquals(today.minusDays(2).toString("dd MMM yyyy") + " 00:05", news.dateToString());
        news.date = null;
        // With no date, the label is the current time, formatted "HH:mm".
        assertEquals(new DateTime().toString("HH:mm"), news.dateToString());
    }

    @Test
    public void imageSizesDefaultAndConvert() {
        News news = new News();
        // An unset size falls back to "640:360", and a comma-separated size comes back with a
        // colon, for both News and KAMImage.
        assertEquals("640:360", news.imageSize());
        news.image_size = "1280,720";
        assertEquals("1280:720", news.imageSize());
        KAMImage image = new KAMImage();
        assertEquals("640:360", image.imageSize());
        image.image_size = "300,200";
        assertEquals("300:200", image.imageSize());
    }

    @Test
    public void adSizeReadsWidthAndHeightAndZeroesEmptyOrZeroSides() {
        News news = new News();
        // The space after the comma is accepted, giving 320 by 50. "" gives width 0, and a zero
        // width makes the height 0 too, as "0,250" shows.
        news.image_size = "320, 50";
        Size size = news.adSize();
        assertEquals(320f, size.width, 0f);
        assertEquals(50f, size.height, 0f);
        news.image_size = "";
        assertEquals(0f, news.adSize().width, 0f);
        news.image_size = "0,250";
        assertEquals(0f, news.adSize().height, 0f);
    }

    @Test
    public void advertorialKindsFollowTheCommentCount() {
        // Sponsored needs both the advertorial flag and a text. Comment count 1 marks a native ad
        // and 4 an AdMob slot, while 2 is not AdMob.
        assertTrue(news(0, true, "Sponsorlu").isSponsored());
        assertFalse(news(0, true, null).isSponsored());
        assertFalse(news(0, false, "Sponsorlu").isSponsored());
        assertTrue(news(1, true, null).isNativeAd());
        assertFalse(news(1, false, null).isNativeAd());
        assertTrue(news(4, true, null).isAdMob());
        assertFalse(news(2, true, null).isAdMob());
    }

    @Test
    public void engageyaRecReadsIdDateAndUrls() {
        EngageyaResponse.Rec rec = new EngageyaResponse.Rec();
        // A Rec without ped gives id 0.
        assertEquals(0, rec.id());
        rec.ped = new EngageyaResponse.Ped();
        // ped.data is split on ";;": the number ending the path is the id, and the third field is
        // the time, checked by year, day and hour.
        rec.ped.data = "/haber/gundem/123;;x;;2026-12-10T09:15:00+03:00";
        assertEquals(123, rec.id());
        DateTime date = rec.date();
        assertEquals(2026, date.getYear());
        assertEquals(10, date.getDayOfMonth());
        assertEquals(9, date.getHourOfDay());
        // A protocol-relative click URL or image URL comes back with "https:" in front.
        rec.clickUrl = "//news.example/a";
        rec.image = "//news.example/a.jpg";
        assertEquals("https://news.example/a", rec.clickUrl());
        assertEquals("https://news.example/a.jpg", rec.image());
    }
}
