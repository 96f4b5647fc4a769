package tr.com.alralix.haberler.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import com.talrinex.network.model.News;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.fragments.NewsFragment;

import ui.NewsChangedEvent;

/**
 * The news page: the news of the "data" extra, one NewsFragment each, starting at "index"; its
 * bookmark saves or unsaves the news shown and shows its saved state again on every resume, since
 * another page may have changed it.
 */
public class NewsDetailActivity extends BaseActivity {
    public ArrayList<News> news;
    public int index;
    public ViewPager2 pager;
    public TextView save;

    /** The news item with this id from the server, on the main thread (empty if it is unknown). */
    public static Single<ArrayList<News>> load(String id) {
        // Results arrive on the main thread. A reply with no list becomes an empty list, which
        // callers take as an unknown id.
        return App.getInstance().getApi().getNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.news != null ? response.news : new ArrayList<>());
    }

    public static Intent intent(Context context, ArrayList<News> news, int index) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        // ArrayList is Serializable, so the whole list travels in the intent; every item must
        // serialize too.
        intent.putExtra("data", news);
        intent.putExtra("index", index);
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires the "data" extra; without it, the pager's item count throws.
        news = (ArrayList<News>) getIntent().getSerializableExtra("data");
        index = getIntent().getIntExtra("index", 0);
        setContentView(R.layout.activity_news_detail);

        pager = findViewById(R.id.pager);
        save = findViewById(R.id.save);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return NewsFragment.newInstance(news.get(position));
            }

            @Override
            public int getItemCount() {
                return news.size();
            }
        });
        // false jumps straight to the start page without a scroll animation. index must lie inside
        // the list.
        pager.setCurrentItem(index, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showSaved();
            }
        });
        save.setOnClickListener(view -> toggleSaved());
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSaved();
    }

    public News current() {
        // This follows the pager, so it changes as the user swipes.
        return news.get(pager.getCurrentItem());
    }

    /** Saves the news shown, or unsaves it if it is saved, and tells the saved-news list. */
    public void toggleSaved() {
        if (app.isSaved(current())) {
            app.removeSavedNews(current());
        } else {
            app.saveNews(current());
        }
        // The event is posted after the change, so the saved-news list sees the new state.
        EventBus.getDefault().post(new NewsChangedEvent());
        showSaved();
    }

    public void showSaved() {
        boolean saved = app.isSaved(current());
        save.setSelected(saved);
        save.setText(saved ? R.string.news_saved : R.string.news_save);
    }
}
