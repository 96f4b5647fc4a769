/*
 * Retrofit interface for the news server. create builds an instance for a base address, with a
 * Gson converter from gson() and RxJava3 Single return types; App.getApi calls it with baseUrl().
 * Each endpoint's Single does nothing until it is subscribed; trackImpression is the only method
 * that subscribes for its caller. Dates in request and response bodies go through DATE_FORMAT.
 */
package tr.com.alralix.haberler.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.talrinex.network.model.AppConfig;
import com.talrinex.network.model.NewsResponse;
import com.talrinex.network.model.PushTokenResponse;
import com.talrinex.network.model.comment.CommentLikeDislike;
import com.talrinex.network.model.comment.Comments;
import com.talrinex.network.model.user.LoginWithEmailPasswordRequest;
import com.talrinex.network.model.user.LoginWithEmailPasswordResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The news server's API. Its address is the "haberler.api" system property, so a run can point the
 * app at another server.
 */
public interface Api {
    String DEFAULT_URL = "https://app.news.example/services/newsapp/3.5/service.asmx/";
    /**
     * Z is a numeric offset; withOffsetParsed in gson() keeps that offset in the parsed DateTime
     * instead of converting it to the default zone.
     */
    DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("yyyy.MM.dd HH:mm Z");

    /**
     * Reads the system property on every call and falls back to DEFAULT_URL; Retrofit requires a
     * base URL to end in "/", which the default does.
     */
    static String baseUrl() {
        return System.getProperty("haberler.api", DEFAULT_URL);
    }

    /** The app's Gson: server dates ("yyyy.MM.dd HH:mm Z") as joda DateTime. */
    static Gson gson() {
        // Builds a new Gson on each call. The deserializer and serializer use the same pattern, so
        // a date written by print reads back with the same offset.
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, (JsonDeserializer<DateTime>) (json, type, context) ->
                        DATE_FORMAT.withOffsetParsed().parseDateTime(json.getAsString()))
                .registerTypeAdapter(DateTime.class, (JsonSerializer<DateTime>) (date, type, context) ->
                        new JsonPrimitive(DATE_FORMAT.print(date)))
                .create();
    }

    /**
     * The converter parses JSON bodies with the date adapters above, and the call adapter is what
     * lets the methods return Single.
     */
    static Api create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    @GET("config")
    Single<AppConfig> getConfig();

    /** The device feed; any other text than a category is searched in the news titles. */
    @GET("getNews")
    Single<NewsResponse> getNews(@Query("category") String category, @Query("count") int count, @Query("page") int page, @Query("token") String token);

    @GET("getVideos")
    Single<NewsResponse> getVideos();

    @GET("getCategoryNews")
    Single<NewsResponse> getCategoryNews(@Query("category") String category, @Query("count") int count, @Query("page") int page);

    @GET("getNotifications")
    Single<NewsResponse> getNotifications(@Query("date") String date, @Query("token") String token);

    @GET("getNewsDetail")
    Single<NewsResponse> getNewsDetail(@Query("id") String id);

    @GET("getPosts")
    Single<NewsResponse> getPosts();

    /**
     * Pages by offset rather than by page number, unlike getNews and getCategoryNews.
     */
    @GET("getCategoryPosts")
    Single<NewsResponse> getCategoryPosts(@Query("category") String category, @Query("count") int count, @Query("offset") int offset, @Query("filter") String filter);

    /**
     * Returns the raw body, which trackImpression closes, because an unclosed OkHttp ResponseBody
     * keeps its connection held.
     */
    @GET("trackImpression")
    Single<ResponseBody> impression(@Query("id") String id);

    /** Sends the impression on its own; callers do not subscribe. */
    default void trackImpression(String id) {
        // The empty error handler consumes failures; without one, RxJava would pass the error on
        // to RxJavaPlugins' global handler.
        impression(id).subscribeOn(Schedulers.io()).subscribe(body -> body.close(), error -> { });
    }

    @GET("getComments")
    Single<Comments> getComments(@Query("newsId") int newsId, @Query("page") int page, @Query("count") int count);

    @FormUrlEncoded
    @POST("postComment")
    Single<String> postComment(@Field("haber_id") int newsId, @Field("userId") int userId, @Field("username") String userName,
                               @Field("yorum") String comment, @Field("ust_mesaj_id") int parentId, @Field("cihaz") int device);

    /**
     * Gson serializes the map as a JSON object whose keys are the map keys.
     */
    @POST("addReaction")
    Single<String> addReaction(@Body HashMap<String, CommentLikeDislike> body);

    @POST("removeReaction")
    Single<String> removeReaction(@Body HashMap<String, CommentLikeDislike> body);

    /**
     * Sent as a JSON body; LoginActivity takes the user from the response's d field.
     */
    @POST("login")
    Single<LoginWithEmailPasswordResponse> login(@Body LoginWithEmailPasswordRequest request);

    /**
     * TokenCompleteListener passes the "push_categories" preference string as channels.
     */
    @GET("registerToken")
    Single<PushTokenResponse> registerToken(@Query("token") String token, @Query("channels") String channels);
}
