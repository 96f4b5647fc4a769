/*
 * Holds app-wide state in a singleton set in onCreate; getInstance returns null until then.
 * onCreate loads the user, push token, reactions and saved news from the private preferences, and
 * the setters and save methods write them back with a Gson that handles joda dates. Reactions
 * change only in memory until saveReactions is called, while each saved-news change is written at
 * once. The Api is built on first use and built again when Api.baseUrl changes.
 */
package tr.com.alralix.haberler;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrinex.network.model.AppConfig;
import com.talrinex.network.model.News;
import com.talrinex.network.model.comment.CommentReaction;
import com.talrinex.network.model.user.User;

import java.lang.reflect.Type;
import java.util.ArrayList;

import tr.com.alralix.haberler.network.Api;

/**
 * The application: the news server's API, the configuration, the signed-in user, the device's push
 * token, its comment reactions and its saved news; the last four are kept in the "Haberler.com"
 * preferences as JSON. The push platform is Firebase (1) unless one is stored.
 */
public class App extends Application {
    private static App instance;

    public AppConfig config;
    public User user;
    public String deviceToken;
    public ArrayList<CommentReaction> reactions = new ArrayList<>();
    public ArrayList<News> savedNews = new ArrayList<>();
    public boolean needsRefresh;
    public boolean returnedToHeadlines;
    public String postFilter = "";

    private final Gson gson = Api.gson();
    private Api api;
    private String apiUrl;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferences prefs = prefs();
        // Checks with contains rather than reading a default, so the key is written only once and
        // any stored value is kept on later starts.
        if (!prefs.contains("platform")) prefs.edit().putInt("platform", 1).apply();
        // A stored "null", which is also the default when nothing is stored, parses to a null
        // user, meaning signed out.
        user = gson.fromJson(prefs.getString("user", "null"), User.class);
        deviceToken = prefs.getString("device_token", null);
        reactions = read("reactions", new TypeToken<ArrayList<CommentReaction>>() { }.getType());
        savedNews = read("saved_news", new TypeToken<ArrayList<News>>() { }.getType());
    }

    public SharedPreferences prefs() {
        return getSharedPreferences("Haberler.com", Context.MODE_PRIVATE);
    }

    private <T> ArrayList<T> read(String key, Type type) {
        // The "[]" default gives an empty list; a stored "null" makes Gson return null, which is
        // replaced here, so read never returns null.
        ArrayList<T> list = gson.fromJson(prefs().getString(key, "[]"), type);
        return list != null ? list : new ArrayList<>();
    }

    /** The API at the address set now, made again when the address changes. */
    public Api getApi() {
        String url = Api.baseUrl();
        // Compares against the address the current instance was built for; if the property changes
        // from A to B, the next call builds a new Api for B.
        if (api == null || !url.equals(apiUrl)) {
            api = Api.create(url);
            apiUrl = url;
        }
        return api;
    }

    /** Signs a user in, or out with null. */
    public void setUser(User user) {
        this.user = user;
        prefs().edit().putString("user", gson.toJson(user)).apply();
    }

    public void setDeviceToken(String token) {
        deviceToken = token;
        prefs().edit().putString("device_token", token).apply();
    }

    public boolean hasReaction(int type, int commentId) {
        for (CommentReaction reaction : reactions) {
            if (reaction.commentId == commentId && reaction.type == type) return true;
        }
        return false;
    }

    public void removeLocalReaction(int commentId) {
        reactions.removeIf(reaction -> reaction.commentId == commentId);
    }

    public void saveReactions() {
        prefs().edit().putString("reactions", gson.toJson(reactions)).apply();
    }

    public boolean isSaved(News news) {
        for (News saved : savedNews) {
            if (saved.id == news.id) return true;
        }
        return false;
    }

    public void saveNews(News news) {
        // New saves go to the front, so the list is newest first; an id already present is not
        // added twice, but the list is written either way.
        if (!isSaved(news)) savedNews.add(0, news);
        prefs().edit().putString("saved_news", gson.toJson(savedNews)).apply();
    }

    public void removeSavedNews(News news) {
        // Matches by reference or by id, so a copy of the same news loaded from the preferences is
        // removed as well.
        savedNews.removeIf(saved -> saved == news || saved.id == news.id);
        prefs().edit().putString("saved_news", gson.toJson(savedNews)).apply();
    }
}
