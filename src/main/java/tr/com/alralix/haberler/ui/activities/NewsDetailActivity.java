package tr.com.alralix.haberler.ui.activities;

import android.os.Bundle;

import base.NewsPresenter;

import com.talrinex.network.model.News;

import java.util.ArrayList;

/**
 * The news page: the news of the "data" extra, starting at "index".
 */
public class NewsDetailActivity extends NewsPresenter {
    public ArrayList<News> news;
    public int index;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        news = (ArrayList<News>) getIntent().getSerializableExtra("data");
        index = getIntent().getIntExtra("index", 0);
    }
}
