package tr.com.alralix.haberler.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrinex.network.model.News;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import adapters.ItemAdapter;
import decorations.SpaceItemDecoration;
import handlers.ClickHandler;
import items.ItemList;
import cells.NewsBarSavedCell;
import tr.com.alralix.haberler.R;
import ui.NewsChangedEvent;

/**
 * Lists the news held in the App's savedNews. The emptyView is shown whenever that list has no
 * entries.
 */
public class SavedNewsFragment extends BaseFragment {
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.emptyView) LinearLayout emptyView;

  public ItemList itemList;
  public static final int defaultIndex = 0;

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Registration happens in onCreateView, and this drops it again so events stop reaching a
    // fragment whose views are gone.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Rebuilds the whole list from app.savedNews. Each NewsItem gets this fragment as owner, so
   * item actions can call back here.
   */
  public void refreshNews() {
    if (app.savedNews.size() == 0) {
      emptyView.setVisibility(View.VISIBLE);
    }
    else {
      emptyView.setVisibility(View.GONE);
    }

    ArrayList<News> savedNews = app.savedNews;

    // The list is cleared before refilling, so calling this repeatedly never duplicates rows.
    itemList.clear();
    for (News news : savedNews) {
      NewsBarSavedCell newsItem = new NewsBarSavedCell();
      newsItem.news = news;
      newsItem.owner = this;
      itemList.add(newsItem);
    }
  }

  /**
   * The index must be the row's current adapter position. The news object is removed from storage
   * by identity, while the row is removed by position.
   */
  public void removeNews(News news, int index) {
    app.removeSavedNews(news);
    itemList.removeAt(index);

    // The check runs after removal, so deleting the last item shows the empty view.
    if (app.savedNews.size() == 0) {
      emptyView.setVisibility(View.VISIBLE);
    }
    else {
      emptyView.setVisibility(View.GONE);
    }
  }

  // Reloads the list whenever the event is posted, on the main thread
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(NewsChangedEvent event) {
    refreshNews();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.saved_news_fragment, container, false);
    ButterKnife.bind(this, view);

    // throws when not attached to an activity
    requireActivity();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(linearLayoutManager);

    Resources resources = this.getResources();
    int spaceInPixels = (int) resources.getDimension(R.dimen.default_vertical_space);
    SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(spaceInPixels);
    recyclerView.addItemDecoration(spaceItemDecoration);

    this.itemList = new ItemList();
    ItemAdapter wrapperAdapter = ItemAdapter.create(itemList);
    wrapperAdapter.clickListener = new ClickHandler(11, this);

    // The list is filled before it is attached, so the first layout pass already has the rows.
    refreshNews();
    recyclerView.setAdapter(wrapperAdapter);

    // Registration comes last, after the list exists. An event posted earlier would call
    // refreshNews on a null list.
    EventBus.getDefault().register(this);

    return view;
  }
}
