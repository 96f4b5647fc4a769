/*
 * Shows one category's posts in a single-column vertical list with pull-to-refresh. onCreateView
 * binds the views, reads the Category from the fragment arguments, attaches an empty NewsAdapter
 * and calls loadNews, and every swipe calls loadNews again. loadNews shows the spinner and fetches
 * on the io scheduler. It maps the response and delivers on the main thread, where success
 * replaces the adapter's items and either outcome hides both loading indicators. Each request's
 * observer is kept in disposables, which onDestroy disposes.
 */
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

import io.reactivex.rxjava3.core.Single;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.talrinex.network.model.Category;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import mappers.ResponseMapper;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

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

    @BindView(R.id.spinner)
    ProgressBar spinner;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set in onCreateView and read by loadNews, so loadNews can only run after the view has been
     * created.
     */
    public Category category;

    public NewsAdapter adapter;

    /**
     * Holds every request observer so that onDestroy can cancel pending requests together with
     * their callbacks.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public NewsListFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.news_list_fragment, container, false);

        // Binding has to come before the lines below, because until then recyclerView,
        // swipeRefreshLayout and spinner are null.
        ButterKnife.bind(this, view);

        // With a span count of 1 the staggered grid lays items out in a single vertical column.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // The fragment must be created with arguments holding a Serializable Category under
        // "category". Without them this line throws, or loadNews fails on category.id.
        category = (Category) getArguments().getSerializable("category");

        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadNews();
        });

        adapter = new NewsAdapter();
        // The adapter starts with an empty list, so nothing shows until the first response
        // arrives.
        adapter.items = new ArrayList<>();

        recyclerView.setAdapter(adapter);

        // The first load starts right away and shows only the spinner, because the swipe indicator
        // is not refreshing yet.
        loadNews();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void loadNews() {
        int category_id = category.id;

        // Category id 4 uses the general post list, every other category its own posts; both
        // replace the items, so a refresh shows them once.
        if (category_id == 4) {
            spinner.setVisibility(View.VISIBLE);
            Single single = app.getApi().getPosts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ResponseMapper(13));
            // On success the spinner is hidden, and the swipe indicator is stopped only if a pull
            // started it. A null result keeps the current items.
            ConsumerSingleObserver observer = new ConsumerSingleObserver((posts) -> {
                spinner.setVisibility(View.GONE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                if (posts != null) {
                    // Copies the result into a new list the adapter owns, then redraws every row.
                    adapter.items = new ArrayList((List) posts);
                    adapter.notifyDataSetChanged();
                }
            }, (error) -> {
                // On error the previous items stay on screen and only the loading indicators are
                // cleared.
                spinner.setVisibility(View.GONE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            single.subscribe(observer);
            // The observer is itself a Disposable, so adding it here lets onDestroy cancel a
            // request that is still running.
            disposables.add(observer);
        } else {
            spinner.setVisibility(View.VISIBLE);
            // Same flow as the branch above, but it requests this category's posts by its apiParam
            // with the app-wide postFilter and maps them with a different ResponseMapper.
            Single single = app.getApi().getCategoryPosts(category.apiParam, 30, 0, app.postFilter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ResponseMapper(14));
            ConsumerSingleObserver observer = new ConsumerSingleObserver((posts) -> {
                spinner.setVisibility(View.GONE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                if (posts != null) {
                    adapter.items = new ArrayList((List) posts);
                    adapter.notifyDataSetChanged();
                }
            }, (error) -> {
                spinner.setVisibility(View.GONE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            single.subscribe(observer);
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
        // Disposing stops callbacks from reaching views after destruction. Because the field is
        // nulled next, loadNews must not run after this.
        disposables.dispose();
        disposables = null;
    }
}
