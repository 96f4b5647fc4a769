package tr.com.alralix.haberler.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.NewsAdapter;

import tasks.SingleTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import schedulers.BackgroundSchedulers;

import com.talrinex.network.model.Category;

import java.util.ArrayList;
import java.util.List;

import disposables.DisposableGroup;

import hooks.RequestHook;

import observers.ObserverPair;

import uithread.UiSchedulers;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.fragments.BaseFragment;

/**
 * News list fragment
 *
 * @deprecated
 */
@Deprecated
public class NewsListFragment extends BaseFragment {
    public static final int NONE_VALUE = 0;

    @BindView
    ProgressBar spinner;

    @BindView
    RecyclerView recyclerView;

    @BindView
    SwipeRefreshLayout swipeRefreshLayout;

    public Category category;

    public NewsAdapter adapter;

    public DisposableGroup disposables = new DisposableGroup(0);

    public NewsListFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.news_list_fragment, container, false);

        ButterKnife.bind(this, view);

        // One column, so the grid acts as a single vertical list.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1);
        recyclerView.setLayoutManager(mLayoutManager);

        // Throws if the fragment was created without arguments; the "category" extra must hold a
        // Category.
        category = (Category) getArguments().getSerializable("category");

        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadNews();
        });

        adapter = new NewsAdapter();
        // Starts empty so appending in loadNews never hits a null list.
        adapter.items = new ArrayList<>();

        recyclerView.setAdapter(adapter);

        loadNews();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void loadNews() {
        int category_id = category.id;

        // Category id 4 uses the general post list and replaces the items; every other category
        // appends to the existing items, so a refresh adds the same posts again.
        if (category_id == 4) {
            spinner.setVisibility(View.VISIBLE);
            SingleTask s = app.getApi().getPosts()
                    .subscribeOn(BackgroundSchedulers.background())
                    .observeOn(UiSchedulers.main)
                    .withHook(new RequestHook(13));
            ObserverPair observer = new ObserverPair((posts) -> {
                spinner.setVisibility(View.GONE);
                // Both callbacks hide the spinner and stop the pull-to-refresh indicator, so
                // neither stays visible after a failed request.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                if (posts != null) {
                    // A new list is built so the adapter does not share the list the request
                    // returned.
                    adapter.items = new ArrayList((List) posts);
                    adapter.notifyDataSetChanged();
                }
            }, (error) -> {
                spinner.setVisibility(View.GONE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            s.subscribe(observer);
            // Kept so onDestroy can dispose it; callbacks touch views and must not run after the
            // fragment is gone.
            disposables.add(observer);
        } else {
            spinner.setVisibility(View.VISIBLE);
            // Requests up to 30 posts from offset 0, filtered by the app-wide post filter.
            SingleTask s = app.getApi().getCategoryPosts(category.apiParam, 30, 0, app.postFilter)
                    .subscribeOn(BackgroundSchedulers.background())
                    .observeOn(UiSchedulers.main)
                    .withHook(new RequestHook(14));
            ObserverPair observer = new ObserverPair((posts) -> {
                spinner.setVisibility(View.GONE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                if (posts != null) {
                    // Appends rather than replaces, so this is the only path where repeated loads
                    // grow the list.
                    adapter.items.addAll((List) posts);
                    adapter.notifyDataSetChanged();
                }
            }, (error) -> {
                spinner.setVisibility(View.GONE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            s.subscribe(observer);
            disposables.add(observer);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        // Nulled after disposal; a later loadNews call would throw when adding to it.
        disposables = null;
    }
}
