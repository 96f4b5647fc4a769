/*
 * Shows a scrolling feed of news for one category or a search query, with ad items mixed in and a
 * sticky banner below the list. onCreateView reads the arguments, picks a one-column list or a
 * staggered grid on tablets, and calls loadPage. loadPage picks an endpoint by category id.
 * Results come back on the main thread in onNewsLoaded or onLoadError, which turn each News into a
 * NewsItem or AdItem in the shared itemList. page, isLoading and lastRefreshTime are shared by the
 * scroll listener, pull-to-refresh, the stale-data reload in onResume and the load callbacks, and
 * each request is held in disposables until refresh clears it or onDestroy disposes it.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.talrinex.network.model.AppConfig;
import com.talrinex.network.model.Category;
import com.talrinex.network.model.News;

import items.AdItem;
import items.NewsItem;
import items.ProgressItem;
import mappers.ResponseMapper;

import java.util.ArrayList;
import java.util.Date;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.enums.AdType;
import tr.com.alralix.haberler.ui.activities.NewsDetailActivity;
import tr.com.alralix.haberler.ui.activities.WebviewActivity;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import logging.DebugLog;
import items.ItemList;
import adapters.ItemAdapter;

public class NewsListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.spinner)
    ProgressBar spinner;
    @BindView(R.id.adContainer)
    RelativeLayout adContainerView;
    @BindView(R.id.warning)
    TextView warningText;

    /**
     * Only set on tablets; onConfigurationChanged uses it to change the column count in place.
     */
    public StaggeredGridLayoutManager gridLayoutManager;

    public ItemList itemList;
    public ItemAdapter itemAdapter;

    /**
     * Holds every in-flight request so refresh can cancel them and onDestroy can dispose them; it
     * is null after onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Zero-based page index; the scroll listener raises it before each next-page load, and page 0
     * is the only page that shows the spinner.
     */
    public int page = 0;
    public Category category;
    public String searchQuery;
    /**
     * Set by loadPage and cleared by both load callbacks; the scroll listener and reloadIfNeeded
     * start nothing while it is true.
     */
    public boolean isLoading;
    public boolean isSearch;
    /**
     * Epoch seconds of the last successful load; it starts at 0, so the first onResume that finds
     * no load running always reloads.
     */
    public long lastRefreshTime;

    public int spanCount = 1;
    public AdView adView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops any pending callback from touching views that are being torn down.
        disposables.dispose();
        disposables = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so the analytics events repeat each time the screen comes back.
        trackScreen();

        if (!isSearch) {
            // Both values are in seconds, so 20 * 60 = 1200: a list last loaded 21 minutes ago
            // (1260 s) is reloaded, one loaded 19 minutes ago is kept.
            long current = new Date().getTime() / 1000;
            if (current - lastRefreshTime > 20 * 60) {
                reloadIfNeeded();
                DebugLog.log();
            }
        }


        // Impressions are sent again on every resume for each tracked item still in the list:
        // non-AdMob AdItems and advertorial NewsItems, each keyed by news.subtitle.
        int count = itemList.size();
        for (int i = 0; i < count; i++) {
            if (itemList.get(i) instanceof AdItem) {
                AdItem item = (AdItem) itemList.get(i);
                if (item.adType != AdType.ADMOB) {
                    app.getApi().trackImpression(item.news.subtitle);
                }
            } else if (itemList.get(i) instanceof NewsItem) {
                NewsItem item = (NewsItem) itemList.get(i);
                if (item.news.isAdvertorial) {
                    app.getApi().trackImpression(item.news.subtitle);
                }
            }
        }

        // Requests a new banner each time the screen resumes; it does nothing when setupStickyAd
        // made no AdView.
        loadAd();

        DebugLog.log();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
    }

    public final void trackScreen() {
        AnalyticsHelper.logScreen(requireActivity(), "news_list");

        Bundle params = new Bundle();
        params.putString("screen_type", "list");
        AnalyticsHelper.logEvent(requireActivity(), "seen_news_screen", params);

        // category.title is read here before the null check below, so onCreateView and search both
        // fill the title in before this can run.
        String list_type = isSearch ? "news_list/search" : "news_list/" + category.title.toLowerCase();
        params = new Bundle();
        params.putString("list_type", list_type);
        AnalyticsHelper.logEvent(requireActivity(), "news_list", params);

        // Only category id 1 gets the extra event, whose suffix depends on
        // app.returnedToHeadlines; the flag is reset for any non-search category, so it affects
        // only the next view of that list.
        if (category != null && !isSearch) {
            if (category.id == 1) {
                list_type = "news_list" + (app.returnedToHeadlines ? "/manşetdönüş" : "/manşetdirekt");
                params = new Bundle();
                params.putString("list_type", list_type);
                AnalyticsHelper.logEvent(requireActivity(), "news_list", params);
            }
            app.returnedToHeadlines = false;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_list_fragment, container, false);
        ButterKnife.bind(this, view);

        warningText.setVisibility(View.GONE);

        // On tablets updateSpanCount must run before the grid manager is built, because its column
        // count is read only at construction here.
        if (isTablet) {
            updateSpanCount();
            gridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            // fails early when the fragment is not attached
            requireActivity();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
        }

        // Pull-to-refresh always runs refresh(), which also leaves search mode.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);

        itemList = new ItemList();
        itemAdapter = ItemAdapter.create(itemList);
        // Only NewsItem clicks are handled; other item types are consumed with no action, because
        // the listener always returns true.
        itemAdapter.clickListener = (v, source, item, position) -> {
            if (item instanceof NewsItem) {
                NewsItem newsItem = (NewsItem) item;
                onNewsClicked(newsItem.news);
            }
            return true;
        };
        recyclerView.setAdapter(itemAdapter);

        // The arguments must carry "search", and must carry "category" when search is false; a
        // search fragment without "text" stays empty until search() is called.
        isSearch = getArguments().getBoolean("search");
        if (isSearch) {
            spinner.setVisibility(View.GONE);
            String query = getArguments().getString("text");
            if (query != null) {
                search(query);
            }
        } else {
            category = (Category) getArguments().getSerializable("category");
            // Copies apiParam into title so that trackScreen can call title.toLowerCase().
            if (category.title == null) {
                category.title = category.apiParam;
            }
        }


        // The paging listener is added only for non-search categories whose paging flag equals 1;
        // other lists load a single page.
        if (!isSearch && category.paging == 1) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // loadPage sets isLoading at once, so a burst of scroll events at the bottom
                    // raises page only once per request.
                    if (isLoading) return;

                    // load the next page once the end of the list is reached
                    if (!recyclerView.canScrollVertically(1)) {
                        page++;
                        loadPage();
                    }
                }
            });
        }

        // A search fragment loads only through search(), so it makes no category request here.
        if (!isSearch) loadPage();

        // The banner is set up after the list, and loadAd in onResume fills it.
        setupStickyAd();
        return view;
    }

    /**
     * Maps the window width in dp to a column count: below 672 gives 1, 672 to 1008 gives 2, up to
     * 1343 gives 3, and 1344 or more gives 4. For example, 1600 px at density 2.0 is 800 dp, which
     * gives 2 columns.
     */
    public final void updateSpanCount() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
        float widthDp = metrics.widthPixels / displayMetrics.density;
        DebugLog.log(displayMetrics.density);
        DebugLog.log(widthDp);
        if (widthDp < 672) {
            spanCount = 1;
        } else if (widthDp <= 1008) {
            spanCount = 2;
        } else if (widthDp < 1344) {
            spanCount = 3;
        } else {
            spanCount = 4;
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Phones keep their single-column list, so only tablets recompute columns and rebuild the
        // banner for the new width.
        if (isTablet) {
            updateSpanCount();

            gridLayoutManager.setSpanCount(spanCount);

            // The banner size depends on the width, so a new AdView is built and then loaded.
            setupStickyAd();
            loadAd();
        }
    }

    public final void setupStickyAd() {
        // Removes the previous banner first, so a rebuild never stacks two AdViews in the
        // container.
        if (adView != null) {
            adContainerView.removeAllViews();
            adView = null;
        }
        // Only the first sticky config is used; with none configured, adView stays null and loadAd
        // does nothing.
        if (app.config.ads.listAds.sticky.size() > 0) {
            AppConfig.AdConfig config = app.config.ads.listAds.sticky.get(0);

            adView = new AdView(requireActivity());
            adView.setAdUnitId(config.adItem.unitId);


            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Width in dp, truncated: for example, 1080 px at density 2.75 gives 392.
            int adWidth = (int) (widthPixels / density);

            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth);
            adView.setAdSize(adSize);

            adContainerView.addView(adView);
        }

    }

    public final void loadAd() {
        if (adView == null) return;

        DebugLog.log();

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public final void addNewsItem(News news, AdType adType) {
        AdItem item = new AdItem();
        item.news = news;
        item.adType = adType;

        // Only adaptive AdMob items on phones get a width; it is the shorter screen side in dp, so
        // it stays the same in either orientation. For example, 1080 x 2340 px at density 3 gives
        // min(360, 780) = 360.
        if (news.adaptive && adType == AdType.ADMOB) {
            if (!isTablet) {
                DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
                float widthPixels = metrics.widthPixels;
                float heightPixels = metrics.heightPixels;
                float density = metrics.density;

                int adWidth = (int) Math.min(widthPixels / density, heightPixels / density);

                item.adWidth = adWidth;
            }
        }

        itemList.add(item);
    }

    public final void loadNews() {
        if (page == 0) spinner.setVisibility(View.VISIBLE);

        // Requests 30 items for the current page, with the device token; the mapper turns the
        // response into the list of News that onNewsLoaded receives.
        Single single = app.getApi().getNews(category.apiParam, 30, page, app.deviceToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseMapper(10));
        ConsumerSingleObserver observer = new ConsumerSingleObserver(news -> onNewsLoaded(this, (ArrayList) news),
                error -> onLoadError(this, (Throwable) error));
        single.subscribe(observer);
        // Registering the observer lets refresh and onDestroy cancel it before its callback runs.
        disposables.add(observer);
    }

    /**
     * Static and given the fragment explicitly; each call appends one page to itemList and never
     * replaces what is already there.
     */
    public static void onNewsLoaded(NewsListFragment fragment, ArrayList list) {
        // Uses the adapter count as the itemList index, and removes a trailing ProgressItem before
        // the new page is appended.
        int last = fragment.itemAdapter.getItemCount();
        if (last > 0) {
            if (fragment.itemList.get(last - 1) instanceof ProgressItem) fragment.itemList.removeAt(last - 1);
        }

        int i = 0;
        for (News newsItem : (ArrayList<News>) list) {
            // The index counts positions within this response only, so it starts again at 0 on
            // every page.
            newsItem.index = i;
            if (newsItem.isAdvertorial) {
                // The size is checked for each item, so this branch applies only while the list is
                // still empty; an advertorial there with an empty url is dropped.
                if (fragment.itemList.size() == 0) {
                    if (!newsItem.url.isEmpty()) {
                        if (newsItem.isNativeAd()) {
                            fragment.addNewsItem(newsItem, AdType.NATIVE);
                            fragment.app.getApi().trackImpression(newsItem.subtitle);
                        } else fragment.addNewsItem(newsItem, AdType.ADMOB);
                    }
                } else {
                    // for advertorials comment_count tells how the item is shown
                    if (newsItem.comment_count == 2) {
                        // For advertorials after the first item, comment_count 2 gives a native
                        // ad, 0 gives a plain news row, and any other value gives an AdMob item.
                        fragment.addNewsItem(newsItem, AdType.NATIVE);
                        fragment.app.getApi().trackImpression(newsItem.subtitle);
                    } else if (newsItem.comment_count == 0) {
                        NewsItem item = new NewsItem();
                        item.news = newsItem;
                        fragment.itemList.add(item);
                        fragment.app.getApi().trackImpression(newsItem.subtitle);
                    } else {
                        fragment.addNewsItem(newsItem, AdType.ADMOB);
                    }
                }
            } else {
                NewsItem item = new NewsItem();
                item.news = newsItem;
                fragment.itemList.add(item);
            }
            i++;
        }

        // A success ends the spinner, the pull-to-refresh state and the loading guard, and stamps
        // the time that onResume uses for its 20-minute check.
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.spinner.setVisibility(View.GONE);
        fragment.isLoading = false;
        fragment.lastRefreshTime = new Date().getTime() / 1000;

        // The empty-list warning shows the failure hint when there is no search query, and the
        // no-results text otherwise.
        if (fragment.itemList.size() == 0) {
            fragment.warningText.setVisibility(View.VISIBLE);
            if (fragment.searchQuery == null || fragment.searchQuery.isEmpty()) {
                fragment.warningText.setText("Haber akışı yüklenemedi.\nLütfen listeyi aşağı çekip yenileyin.");
            } else {
                fragment.warningText.setText("Bu arama ile ilgili\nhaber bulamadık.");
            }
        }
    }

    /**
     * Resets the loading state the same way as a success so that scrolling or refreshing can try
     * again, the failed page included; lastRefreshTime is left unchanged. An empty list shows the
     * pull-to-refresh hint.
     */
    public static void onLoadError(NewsListFragment fragment, Throwable error) {
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.spinner.setVisibility(View.GONE);
        if (fragment.page > 0) fragment.page--;
        if (fragment.itemList.size() == 0) {
            fragment.warningText.setVisibility(View.VISIBLE);
            fragment.warningText.setText("Haber akışı yüklenemedi.\nLütfen listeyi aşağı çekip yenileyin.");
        }

        // Uses the same trailing-ProgressItem cleanup as a success, so a failed page leaves no
        // loading row behind.
        int last = fragment.itemAdapter.getItemCount();
        if (last > 0) {
            if (fragment.itemList.get(last - 1) instanceof ProgressItem) fragment.itemList.removeAt(last - 1);
        }
        fragment.isLoading = false;
    }

    public final void onNewsClicked(News news) {
        // AdMob rows are not opened at all.
        if (news.isAdMob()) return;

        // Advertorials open their url in WebviewActivity; only those with comment_count 0 also log
        // the two click events.
        if (news.isAdvertorial) {
            Context context = requireActivity();
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("url", news.url);
            context.startActivity(intent);
            if (news.comment_count == 0) {
                Bundle params = new Bundle();
                params.putString("url", news.url);
                AnalyticsHelper.logEvent(requireActivity(), "clicked_advertorial", params);
                AnalyticsHelper.logEvent(requireActivity(), "web_content", params);
            }
            return;
        }

        // The detail screen gets only the plain news rows, in list order, and AdItems and
        // advertorials are skipped. For example, [A, advertorial, B] with a click on B passes [A,
        // B] and index 1.
        ArrayList<News> newsList = new ArrayList<>();

        int i = 0;
        int selected = 0;
        for (Object object : itemList.getItems()) {
            if (object instanceof NewsItem) {
                NewsItem newsItem = (NewsItem) object;
                if (newsItem.news.isAdvertorial) continue;
                newsList.add(newsItem.news);
                // Matches by id; if no match is found, index 0 is passed.
                if (newsItem.news.id == news.id) selected = i;
                i++;
            }
        }

        Intent intent = new Intent(requireActivity(), NewsDetailActivity.class);
        intent.putExtra("data", newsList);
        intent.putExtra("index", selected);
        startActivity(intent);
    }

    public final void loadPage() {
        warningText.setVisibility(View.GONE);
        // Does nothing until a category exists, which for a search fragment means until search()
        // has run.
        if (category == null) return;
        DebugLog.log();
        isLoading = true;
        // Category id 4 uses the video endpoint, which has no page argument and whose results are
        // appended straight to the list; an empty result there shows no warning.
        if (category.id == 4) {
            if (page == 0) spinner.setVisibility(View.VISIBLE);

            Single single = app.getApi().getVideos()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map(new ResponseMapper(9));
            ConsumerSingleObserver observer = new ConsumerSingleObserver(videos -> {
                for (News video : (ArrayList<News>) videos) {
                    NewsItem item = new NewsItem();
                    item.news = video;
                    itemList.add(item);
                }
                swipeRefreshLayout.setRefreshing(false);
                spinner.setVisibility(View.GONE);
                isLoading = false;
                lastRefreshTime = new Date().getTime() / 1000;
            }, error -> {
                swipeRefreshLayout.setRefreshing(false);
                spinner.setVisibility(View.GONE);
                isLoading = false;
            });
            single.subscribe(observer);
            disposables.add(observer);
        } else if (category.id == 0) {
            // Category id 0 goes through loadNews, the only request that carries the device token;
            // every other id uses the category endpoint with the same page size of 30.
            loadNews();
        } else {
            if (page == 0) spinner.setVisibility(View.VISIBLE);

            Single single = app.getApi().getCategoryNews(category.apiParam, 30, page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map(new ResponseMapper(11));
            ConsumerSingleObserver observer = new ConsumerSingleObserver(news -> onNewsLoaded(this, (ArrayList) news),
                    error -> onLoadError(this, (Throwable) error));
            single.subscribe(observer);
            disposables.add(observer);
        }
    }

    public final void reloadIfNeeded() {
        // Nothing is reloaded while a request is in flight or when a search has no query yet; the
        // refresh indicator is still cleared so it does not keep spinning.
        if ((isSearch && searchQuery == null) || isLoading) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Starts over from page 0 and drops the current items before loading again.
        page = 0;
        itemList.clear();
        loadPage();
    }

    public final void refresh() {
        isSearch = false;
        page = 0;
        // Jumps to the top before the list is emptied and reloaded.
        recyclerView.scrollToPosition(0);
        // clear() cancels the pending requests but keeps the container usable, so a late response
        // cannot append to the new list.
        disposables.clear();
        itemList.clear();
        loadPage();
    }

    public final void search(String query) {
        warningText.setVisibility(View.GONE);
        // Stores the query so onNewsLoaded can choose the no-results message.
        searchQuery = query;
        // A search reuses the category object and puts the query in apiParam, so loadNews sends it
        // as the list parameter.
        if (category == null) category = new Category();
        category.apiParam = query;
        // titled as onCreateView does, since refresh() leaves search mode and trackScreen reads it
        if (category.title == null) category.title = category.apiParam;
        itemList.clear();
        // Calls loadNews directly, whatever the category id, and leaves isLoading untouched.
        loadNews();
    }


}
