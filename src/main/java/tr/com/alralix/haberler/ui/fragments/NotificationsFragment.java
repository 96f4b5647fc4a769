/*
 * Lists notifications in a single-column list that reuses the news list layout, and opens a tapped
 * entry's url in WebviewActivity. onCreateView sets up the list and adapter and then loads, and
 * pull-to-refresh runs the same loadNotifications. Each load empties the list, sends the current
 * local time and the device token, and appends every returned item as a NewsItem on the main
 * thread. Requests are kept in disposables, which onDestroy disposes.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrinex.network.model.News;

import items.NewsItem;
import mappers.ResponseMapper;

import org.joda.time.DateTime;

import java.util.ArrayList;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.activities.WebviewActivity;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import items.ItemList;
import adapters.ItemAdapter;

public class NotificationsFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.spinner)
    ProgressBar spinner;

    public ItemList itemList;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_list_fragment, container, false);
        ButterKnife.bind(this, view);


        // Pull-to-refresh reuses the full reload, so a refresh always starts from an empty list.
        swipeRefreshLayout.setOnRefreshListener(this::loadNotifications);

        TextView warningText = view.findViewById(R.id.warning);
        // The shared layout's warning view is hidden here and never shown again by this fragment.
        warningText.setVisibility(View.GONE);

        // fails early when the fragment is not attached
        requireActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // itemList must exist before loadNotifications, which clears it and appends to it.
        itemList = new ItemList();
        ItemAdapter itemAdapter = ItemAdapter.create(itemList);
        itemAdapter.clickListener = (v, source, item, position) -> {
            if (item instanceof NewsItem) {
                NewsItem notificationItem = (NewsItem) item;
                News notification = notificationItem.news;
                // Entries with an empty url are ignored, and the click is still consumed.
                if (!notification.url.isEmpty()) {
                    Intent intent = new Intent(requireActivity(), WebviewActivity.class);
                    intent.putExtra("url", notification.url);
                    startActivity(intent);
                }
            }
            return true;
        };
        recyclerView.setAdapter(itemAdapter);

        loadNotifications();

        return view;
    }

    public final void loadNotifications() {
        spinner.setVisibility(View.VISIBLE);
        // Clears the list as soon as the load starts, so old entries are gone before the response
        // arrives.
        itemList.clear();

        DateTime dateTime = new DateTime();
        // The time is sent in the form yyyy.MM.dd.HH:mm, for example 2020.03.05.14:07.
        Single single = app.getApi().getNotifications(dateTime.toString("yyyy.MM.dd.HH:mm"), app.deviceToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseMapper(12));
        ConsumerSingleObserver observer = new ConsumerSingleObserver(notifications -> {
            for (News notification : (ArrayList<News>) notifications) {
                NewsItem item = new NewsItem();
                item.news = notification;
                itemList.add(item);
            }

            // The spinner and refresh indicator are cleared only here, after a successful load.
            swipeRefreshLayout.setRefreshing(false);
            spinner.setVisibility(View.GONE);
        }, error -> ((Throwable) error).getLocalizedMessage());
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending load so its callback cannot touch the destroyed views.
        disposables.dispose();
        disposables = null;
    }
}
