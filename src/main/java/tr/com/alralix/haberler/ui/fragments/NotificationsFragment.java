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

/**
 * Lists notifications using the news list layout; tapping an entry with a url opens it in a web
 * view.
 */
public class NotificationsFragment extends BaseFragment {
    @BindView
    RecyclerView recyclerView;
    @BindView
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView
    ProgressBar spinner;

    public nf.a_2 itemList;
    public dg.a_2 disposables = new dg.a_2(0);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_list_fragment, container, false);
        ButterKnife.a(view, this);


        swipeRefreshLayout.setOnRefreshListener(this::loadNotifications);

        TextView warningText = (TextView) view.findViewById(R.id.warning);
        warningText.setVisibility(View.GONE);

        // fails early when the fragment is not attached
        M();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(linearLayoutManager);

        itemList = new nf.a_2();
        mf.e_2 itemAdapter = mf.e_2.u(itemList);
        itemAdapter.j = item -> {
            if (item instanceof NewsItem) {
                NewsItem notificationItem = (NewsItem) item;
                News notification = notificationItem.news;
                if (!notification.url.isEmpty()) {
                    Intent intent = new Intent(M(), WebviewActivity.class);
                    intent.putExtra("url", notification.url);
                    startActivity(intent);
                }
            }
        };
        recyclerView.setAdapter(itemAdapter);

        loadNotifications();

        return view;
    }

    /**
     * Clears the list and loads again each time, with the current local time as
     * "yyyy.MM.dd.HH:mm"; on error the spinner and refresh indicator stay visible.
     */
    public final void loadNotifications() {
        spinner.setVisibility(View.VISIBLE);
        itemList.c();

        DateTime dateTime = new DateTime();
        bg.b_2 single = app.getApi().getNotifications(dateTime.toString("yyyy.MM.dd.HH:mm"), app.deviceToken)
                .b(cg.c_2.a())
                .e(pg.e_2.a)
                .a(new ResponseMapper(12));
        jg.a_2 observer = new jg.a_2(notifications -> {
            for (News notification : (ArrayList<News>) notifications) {
                NewsItem item = new NewsItem();
                item.news = notification;
                itemList.b(item);
            }

            swipeRefreshLayout.setRefreshing(false);
            spinner.setVisibility(View.GONE);
        }, error -> ((Throwable) error).getLocalizedMessage());
        single.c(observer);
        disposables.a(observer);
    }

    @Override
    public final void z() {
        k0 = true;
    }

    @Override
    public final void B() {
        k0 = true;
        disposables.b();
        disposables = null;
    }
}
