package mappers;

import com.talrinex.network.model.News;
import com.talrinex.network.model.NewsResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

/**
 * Takes the news list out of a server response; a response without one gives an empty list. The
 * code names the caller: 9 videos, 10 the device feed and search, 11 a category, 12 notifications,
 * 13 posts, 14 a category's posts.
 */
public class ResponseMapper implements Function<NewsResponse, ArrayList<News>> {
    /**
     * This code is kept here, but apply maps every response the same way.
     */
    public final int code;

    public ResponseMapper(int code) {
        this.code = code;
    }

    @Override
    public ArrayList<News> apply(NewsResponse response) {
        // The server's list is returned as the same object. A missing list becomes a new empty
        // one, so subscribers never get null.
        return response.news != null ? response.news : new ArrayList<>();
    }
}
