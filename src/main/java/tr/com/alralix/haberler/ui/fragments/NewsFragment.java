package tr.com.alralix.haberler.ui.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import com.talrinex.network.model.News;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import items.ItemList;
import mf.Cell;
import items.SectionHeader;
import items.TextViewCell;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.activities.NewsDetailActivity;
import tr.com.alralix.haberler.ui.cell.NewsVideo;

import wi.NewsPresenter;

import yi.ImageCell;
import yi.NewsBarCell;
import yi.NewsHeaderCell;
import yi.WebItem;

/**
 * One news item of the news page (argument "news"), listed as cells: title, header, main image,
 * body, then the related news, each opening that news.
 */
public class NewsFragment extends BaseFragment implements NewsVideo.Host {
    public News news;
    public NewsPresenter presenter = new NewsPresenter(this);
    public final ItemList itemList = new ItemList();
    public final ItemAdapter adapter = ItemAdapter.create(itemList);
    public RecyclerView recyclerView;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static NewsFragment newInstance(News news) {
        NewsFragment fragment = new NewsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("news", news);
        fragment.setArguments(arguments);
        return fragment;
    }

    public NewsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment, container, false);
        news = (News) g.getSerializable("news");
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(M()));
        adapter.clickListener = (row, source, item, position) -> {
            if (!(item instanceof NewsBarCell)) return false;
            openNews(((NewsBarCell) item).news);
            return true;
        };
        recyclerView.setAdapter(adapter);
        if (itemList.size() == 0) addCells();
        return view;
    }

    public void addCells() {
        itemList.add(new TextViewCell("title", news.title, null, false));
        itemList.add(new NewsHeaderCell(news.subtitle, news.dateToString()));
        if (news.video != null && !news.video.isEmpty()) {
            NewsVideo video = new NewsVideo();
            video.url = news.video;
            video.autoPlay = autoPlay();
            video.host = this;
            itemList.add(video);
        }
        itemList.add(new ImageCell(news.image, news.imageSize(), true, null, presenter));
        if (news.body != null) {
            for (News.NewsBodyItem item : news.body) {
                if (item.p != null) {
                    itemList.add(new TextViewCell("p", item.p, null, true));
                } else if (item.h3 != null) {
                    itemList.add(new TextViewCell("h3", item.h3, null, true));
                } else if (item.ol != null || item.ul != null) {
                    java.util.List<String> entries = item.ol != null ? item.ol : item.ul;
                    for (int i = 0; i < entries.size(); i++) {
                        String index = item.ol != null ? (i + 1) + "." : "•";
                        itemList.add(new TextViewCell("ol", entries.get(i), index, i == entries.size() - 1));
                    }
                } else if (item.image != null) {
                    itemList.add(new ImageCell(item.image, item.imageSize(), false, item.caption, presenter));
                } else if (item.embedHtml != null) {
                    itemList.add(new WebItem(item.embedHtml, p().getDimensionPixelSize(R.dimen.news_detail_margin_bottom)));
                } else if (item.inpageAd != null) {
                    // inpageAd: the list's ad row (items.AdItem) is added here
                }
            }
        }
        if (news.related != null && !news.related.isEmpty()) {
            itemList.add(new SectionHeader(p().getString(R.string.related_news)));
            for (News related : news.related) itemList.add(new NewsBarCell(related));
        }
    }

    /** Loads the news item from the server and opens it in a news page. */
    public void openNews(News item) {
        disposables.add(NewsDetailActivity.load(String.valueOf(item.id)).subscribe(list -> {
            if (!list.isEmpty()) startActivity(NewsDetailActivity.intent(M(), list, 0));
        }, error -> { }));
    }

    /** The video setting: 0 always plays, 1 only over wi-fi, 2 never. */
    public boolean autoPlay() {
        int setting = app.prefs().getInt("selected_video_setting", 0);
        if (setting != 1) return setting == 0;
        ConnectivityManager manager = (ConnectivityManager) M().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** A full-screen video keeps the pages from swiping. */
    @Override
    public void onFullscreenChanged(boolean fullscreen) {
        if (M() instanceof NewsDetailActivity) ((NewsDetailActivity) M()).pager.setUserInputEnabled(!fullscreen);
    }

    @Override
    public void B() {
        disposables.clear();
        for (Cell cell : itemList.getItems()) {
            if (cell instanceof NewsVideo && ((NewsVideo) cell).player != null) ((NewsVideo) cell).player.release();
        }
    }
}
