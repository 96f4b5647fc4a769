/*
 * Fills a home-screen widget with the three latest news items fetched over HTTP. onUpdate builds
 * the layout for each widget id, makes the three titles open RouterActivity, shows that layout at
 * once and then starts a FetchNewsTask for the id. The task downloads JSON from the "widget"
 * endpoint in the background and flattens titles, image URLs and HH:mm times into a nine-entry
 * list. Back on the main thread it sets the texts and a refresh button and pushes them, then a
 * separate thread loads the three bitmaps with Glide and pushes again. updateTitle only writes
 * static fields shared by every instance in the process.
 */
package com.example.myapp;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import tr.com.alralix.haberler.ui.activities.RouterActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import tr.com.alralix.haberler.R;

public class WidgetProvider extends AppWidgetProvider {

    // Haber başlıkları
    private static String _firstNewsTitle = "Yükleniyor...";
    private static String _secondNewsTitle = "Yükleniyor...";
    private static String _thirdNewsTitle = "Yükleniyor...";

    // Haber görsel URL’leri
    private static String _firstNewsImg = "";
    private static String _secondNewsImg = "";
    private static String _thirdNewsImg = "";

    // Haber saatleri (publishDate'ten alınacak)
    private static String _firstTime = "00:00";
    private static String _secondTime = "00:00";
    private static String _thirdTime = "00:00";

    // Haber bilgilerini statik alanlara kaydeder
    public static void updateTitle(String t1, String t2,
                                   String img1, String img2, String t3, String img3,
                                   String time1, String time2, String time3) {
        // The parameter order is t1, t2, img1, img2, t3, img3, then the three times, so the third
        // title and image come after the second image and not after the second title.
        _firstNewsTitle = t1;
        _secondNewsTitle = t2;
        _thirdNewsTitle = t3;

        _firstNewsImg = img1;
        _secondNewsImg = img2;
        _thirdNewsImg = img3;

        _firstTime = time1;
        _secondTime = time2;
        _thirdTime = time3;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Each widget id gets a fresh RemoteViews, so no state carries over between ids in the
            // loop.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.home_widget_layout);

            // Haberlere tıklandığında uygulamayı aç
            Intent intent = new Intent(context, RouterActivity.class);
            // Every pass uses request code 0 and an equal intent, so all widgets share one
            // PendingIntent, which FLAG_UPDATE_CURRENT updates in place instead of adding a new
            // one.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            views.setOnClickPendingIntent(R.id.news_title, pendingIntent);
            views.setOnClickPendingIntent(R.id.second_news_title, pendingIntent);
            views.setOnClickPendingIntent(R.id.third_news_title, pendingIntent);

            // This first push shows the layout with its default texts before any network result
            // exists; the fetch started next replaces them later.
            appWidgetManager.updateAppWidget(appWidgetId, views);

            // Haberleri çek
            new FetchNewsTask(context, appWidgetManager, appWidgetId).execute();
        }
    }

    // AsyncTask ile haberleri çekme
    private static class FetchNewsTask extends AsyncTask<Void, Void, ArrayList<String>> {
        private final Context context;
        private final AppWidgetManager appWidgetManager;
        private final int appWidgetId;

        FetchNewsTask(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
            this.context = context;
            this.appWidgetManager = appWidgetManager;
            this.appWidgetId = appWidgetId;
        }

        // publishDate'ten saat bilgisini çıkarma
        private String formatPublishDate(String publishDate) {
            try {
                // The Z field reads an offset such as +0300, so an input time of 14:30 +0300 is
                // the instant 11:30 UTC; outputFormat keeps the device zone, so a device at UTC+1
                // would show 12:30.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm Z", Locale.getDefault());
                SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

                // Giriş formatının varsayılan zaman dilimi UTC olarak ayarlanıyor
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                // When the string has an offset, that offset fixes the instant, not the UTC zone
                // set above. A string that doesn't match the pattern throws a ParseException, and
                // the catch hands back the raw text, which the widget then shows unchanged.
                Date date = inputFormat.parse(publishDate);
                return outputFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
                return publishDate; // Hata durumunda orijinal değeri döndür
            }
        }

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            ArrayList<String> newsList = new ArrayList<>();
            try {
                URL url = new URL(tr.com.alralix.haberler.network.Api.baseUrl() + "widget");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");

                // Lines are joined without newlines, which keeps the JSON valid because line
                // breaks between JSON tokens are only whitespace.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                JSONObject jsonResponse = new JSONObject(response.toString());
                JSONArray newsArray = jsonResponse.getJSONArray("news");

                if (newsArray.length() > 0) {
                    JSONObject firstNews = newsArray.getJSONObject(0);
                    // The guard above checks only for a non-empty array. With one or two items,
                    // these calls throw a JSONException before anything is added, so the catch
                    // below leaves the list empty.
                    JSONObject secondNews = newsArray.getJSONObject(1);
                    JSONObject thirdNews = newsArray.getJSONObject(2);

                    // Başlıkları al
                    String title1 = firstNews.getString("title");
                    String title2 = secondNews.getString("title");
                    String title3 = thirdNews.getString("title");

                    // Görsel URL'lerini al
                    String imageUrl1 = firstNews.getString("imageUrl");
                    String imageUrl2 = secondNews.getString("imageUrl");
                    String imageUrl3 = thirdNews.getString("imageUrl");

                    // publishDate’ten saat çıkarma
                    String time1 = formatPublishDate(firstNews.getString("publishDate"));
                    String time2 = formatPublishDate(secondNews.getString("publishDate"));
                    String time3 = formatPublishDate(thirdNews.getString("publishDate"));

                    // Listeye ekle
                    newsList.add(title1);       // index 0
                    newsList.add(title2);       // index 1
                    newsList.add(title3);       // index 2
                    newsList.add(imageUrl1);    // index 3
                    newsList.add(imageUrl2);    // index 4
                    newsList.add(imageUrl3);    // index 5
                    newsList.add(time1);        // index 6
                    newsList.add(time2);        // index 7
                    newsList.add(time3);        // index 8
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any failure, whether network, HTTP or JSON, ends with an empty list, because entries
            // are added only after all nine values have been read.
            return newsList;
        }

        @Override
        protected void onPostExecute(ArrayList<String> result) {
            // Haberler alınamadıysa widget'ı değiştirme
            if (result.size() < 9) {
                return;
            }

            // This new RemoteViews goes into a full updateAppWidget below, so it replaces the
            // views pushed in onUpdate and does not merge with them.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.home_widget_layout);

            // Haber başlıklarını güncelle
            views.setTextViewText(R.id.news_title, result.get(0));
            views.setTextViewText(R.id.second_news_title, result.get(1));
            views.setTextViewText(R.id.third_news_title, result.get(2));

            // Saatleri güncelle (publishDate’ten alınan saat)
            views.setTextViewText(R.id.news_time, result.get(6));
            views.setTextViewText(R.id.second_news_time, result.get(7));
            views.setTextViewText(R.id.third_news_time, result.get(8));

            // Resimleri Glide ile yüklerken background thread kullanıyoruz
            Thread imageThread = new Thread(() -> {
                try {
                    Bitmap bitmap1 = Glide.with(context)
                            .asBitmap()
                            .load(result.get(3))
                            .submit()
                            .get();
                    // If any load throws, the remaining images and the second update are skipped,
                    // but the text update pushed earlier stays on screen.
                    views.setImageViewBitmap(R.id.news_image, bitmap1);

                    Bitmap bitmap2 = Glide.with(context)
                            .asBitmap()
                            .load(result.get(4))
                            .submit()
                            .get();
                    views.setImageViewBitmap(R.id.second_news_image, bitmap2);

                    Bitmap bitmap3 = Glide.with(context)
                            .asBitmap()
                            .load(result.get(5))
                            .submit()
                            .get();
                    views.setImageViewBitmap(R.id.third_news_image, bitmap3);

                    // Görseller yüklendikten sonra widget'ı güncelle
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Yenile butonunu ayarla
            Intent intent = new Intent(context, WidgetProvider.class);
            // A broadcast with this action and a one-element id array sends the provider back into
            // onUpdate for this widget only, which rebuilds it and starts a new fetch.
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});

            // The widget id is the request code, so each instance keeps its own refresh intent
            // with its own extras and refreshes its own widget.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);

            views.setOnClickPendingIntent(R.id.refresh_button, pendingIntent);
            // This update shows text and the refresh button at once; the image thread, started only
            // after it so that no two threads use the views object at once, adds the images later.
            appWidgetManager.updateAppWidget(appWidgetId, views);
            imageThread.start();
        }
    }
}
