/*
 * Builds one news item's page as a flat cell list, once, from the "news" argument. The list and
 * adapter are fields, so a recreated view gets the same cells back. The comment section's header,
 * show-all and account cells go in at once; the first comments are inserted after the header when
 * the server answers. Replies from comment cells and text from the add cell both end in
 * postComment. onResume swaps the account cell when the sign-in state has changed, and onDestroy
 * drops pending requests and frees video players.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import com.talrinex.network.model.News;
import com.talrinex.network.model.user.User;

import dialog.DialogBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;

import items.AdItem;
import items.ItemList;
import recycler.Cell;
import items.SectionHeader;
import items.TextViewCell;

import popup.PopupDialog;

import util.DisplayUtils;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.enums.AdType;
import tr.com.alralix.haberler.ui.activities.CommentsActivity;
import tr.com.alralix.haberler.ui.activities.NewsDetailActivity;
import tr.com.alralix.haberler.ui.cell.NewsVideo;

import presenter.NewsPresenter;

import cells.ImageCell;
import cells.NewsBarCell;
import cells.NewsHeaderCell;
import cells.WebItem;

import cells.CommentAddItem;
import cells.CommentHeaderItem;
import cells.CommentItem;
import cells.CommentLoginItem;
import cells.CommentShowAllItem;

/**
 * One news item of the news page (argument "news"), listed as cells: title, header, main image,
 * body, the comment section, then the related news, each opening that news.
 */
public class NewsFragment extends BaseFragment implements NewsVideo.Host {
    public News news;
    /**
     * Made with this fragment at construction; the same presenter is handed to every ImageCell.
     */
    public NewsPresenter presenter = new NewsPresenter(this);
    public final ItemList itemList = new ItemList();
    /**
     * The list and adapter outlive the view, so they are reattached, not rebuilt, when
     * onCreateView runs again.
     */
    public final ItemAdapter adapter = ItemAdapter.create(itemList);
    public RecyclerView recyclerView;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CommentHeaderItem commentHeader = new CommentHeaderItem();
    /** The last cell of the comment section: the add cell (signed in) or the login cell. */
    public Cell commentAccount;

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
        // Needs the arguments that newInstance sets; a fragment created another way has none and
        // fails here.
        news = (News) getArguments().getSerializable("news");
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Only related-news rows (NewsBarCell) are handled here and reported as consumed; every
        // other cell gets false.
        adapter.clickListener = (row, source, item, position) -> {
            if (!(item instanceof NewsBarCell)) return false;
            openNews(((NewsBarCell) item).news);
            return true;
        };
        // Reactions use this fragment's disposables, so pending reaction requests are dropped in
        // onDestroy.
        adapter.listener = (type, commentId) -> CommentsActivity.toggleReaction(app, disposables, type, commentId);
        recyclerView.setAdapter(adapter);
        // An empty list means a first build; a kept fragment with a new view would otherwise get
        // every cell twice.
        if (itemList.size() == 0) addCells();
        return view;
    }

    public void addCells() {
        itemList.add(new TextViewCell("title", news.title, null, false));
        itemList.add(new NewsHeaderCell(news.subtitle, news.dateToString()));
        // Whether the video plays by itself is decided once, when the cell is built; a later
        // change of setting or network leaves it as it is.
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
                    // When both lists are present, the ordered list wins.
                    java.util.List<String> entries = item.ol != null ? item.ol : item.ul;
                    for (int i = 0; i < entries.size(); i++) {
                        // Numbered entries for ordered lists, a bullet for the rest. For three
                        // ordered entries: "1.", "2.", "3.", and only the third gets the flag that
                        // p and h3 rows always get.
                        String index = item.ol != null ? (i + 1) + "." : "•";
                        itemList.add(new TextViewCell("ol", entries.get(i), index, i == entries.size() - 1));
                    }
                } else if (item.image != null) {
                    itemList.add(new ImageCell(item.image, item.imageSize(), false, item.caption, presenter));
                } else if (item.embedHtml != null) {
                    itemList.add(new WebItem(item.embedHtml, getResources().getDimensionPixelSize(R.dimen.news_detail_margin_bottom)));
                } else if (item.inpageAd != null) {
                    // the list's ad row, an AdMob slot of the ad's unit and size
                    AdItem ad = new AdItem();
                    ad.news = new News();
                    ad.news.isAdvertorial = true;
                    // With isAdvertorial, comment_count 4 is the case that isAdMob() reports as
                    // true (see ModelRulesTest); url carries the ad unit.
                    ad.news.comment_count = 4;
                    ad.news.url = item.inpageAd;
                    // A missing size becomes "", which adSize() reads as width 0.
                    ad.news.image_size = item.inpageSize != null ? item.inpageSize : "";
                    ad.adType = AdType.ADMOB;
                    itemList.add(ad);
                }
            }
        }
        // The comment section sits after the body and before the related news.
        addComments();
        if (news.related != null && !news.related.isEmpty()) {
            itemList.add(new SectionHeader(getResources().getString(R.string.related_news)));
            for (News related : news.related) itemList.add(new NewsBarCell(related));
        }
    }

    /**
     * The comment section: "Yorumlar (N)", the first three comments from the server, show all, and
     * the add cell or the login cell.
     */
    public void addComments() {
        // Starts at the news item's count and is replaced by the server's total once comments
        // arrive.
        commentHeader.count = news.comment_count;
        itemList.add(commentHeader);
        CommentShowAllItem showAll = new CommentShowAllItem();
        showAll.newsId = news.id;
        showAll.newsTitle = news.title;
        showAll.newsImage = news.image;
        itemList.add(showAll);
        // Kept so that onResume can find this exact cell and replace it.
        commentAccount = accountCell();
        itemList.add(commentAccount);
        // Asks for page 1 with 3 comments. On an error it is only logged, so the section keeps no
        // comment rows and the header keeps the news item's count.
        disposables.add(app.getApi().getComments(news.id, 1, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments -> {
                    commentHeader.count = comments.totalComment;
                    // The index is looked up when the answer arrives, so the comments land right
                    // after the header and ahead of show-all, wherever the header is by then.
                    itemList.add(itemList.getItems().indexOf(commentHeader) + 1, CommentItem.create(comments.comments));
                    adapter.refresh();
                }, error -> Log.e("PHKLOG", error.toString())));
    }

    public Cell accountCell() {
        User user = app.user;
        // Signed out gets the login cell; signed in gets an add cell with the user's name and
        // picture.
        if (user == null) return new CommentLoginItem();
        CommentAddItem item = new CommentAddItem();
        item.userName = user.UserName;
        item.userImage = user.ImageUrl;
        item.target = new CommentAddTarget(0, this);
        return item;
    }

    /** Back from the login (or elsewhere), the section's last cell follows the user. */
    @Override
    public void onResume() {
        super.onResume();
        int index = itemList.getItems().indexOf(commentAccount);
        // Nothing happens when the cell is gone or already matches. Example: the login cell is
        // shown, the user signs in and comes back; false != true, so the add cell takes its place.
        if (index < 0 || (commentAccount instanceof CommentAddItem) == (app.user != null)) return;
        itemList.removeAt(index);
        commentAccount = accountCell();
        // The insert takes a list, so the single new cell is wrapped in one.
        itemList.add(index, Collections.singletonList(commentAccount));
    }

    /** Posts the signed-in user's comment (parentId 0: a new one) and shows the result popup. */
    public void postComment(int parentId, String text) {
        User user = app.user;
        // A signed-out user's call does nothing: no progress, no popup.
        if (user == null) return;
        // The host must be a base.BaseActivity, or the cast fails.
        base.BaseActivity activity = (base.BaseActivity) requireActivity();
        activity.showProgress("Yorumunuz gönderiliyor...");
        disposables.add(app.getApi().postComment(news.id, user.UserId, user.UserName, text, parentId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    activity.hideProgress();
                    // Only this exact status counts as sent; any other reply shows the warning.
                    boolean sent = status.equals("OK\"");
                    if (sent && commentAccount instanceof CommentAddItem) {
                        ((CommentAddItem) commentAccount).clearAnswer = true;
                        adapter.refresh();
                    }
                    showResultPopup(sent);
                }, error -> {
                    activity.hideProgress();
                    Log.e("PHKLOG", error.toString());
                    // A failed request shows the same warning as a rejected one.
                    showResultPopup(false);
                }));
    }

    /** The comments screen's result popup: a thank-you, or a warning that the comment was not sent. */
    public void showResultPopup(boolean success) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.popup_result_view, null);
        ((TextView) view.findViewById(R.id.title)).setText(success ? "Teşekkürler" : "Uyarı");
        TextView message = view.findViewById(R.id.subtitle);
        // The failure text is always set, and a success only hides it.
        message.setText("Yorumunuz gönderilemedi. Lütfen daha sonra tekrar deneyiniz.");
        message.setVisibility(success ? View.GONE : View.VISIBLE);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(success ? R.drawable.ic_popup_success : R.drawable.ic_popup_failure);
        DialogBuilder builder = new DialogBuilder(requireActivity());
        builder.params.gravity = Gravity.LEFT;
        builder.params.customView = view;
        builder.params.customViewPadding = -1;
        builder.params.cornerRadius = DisplayUtils.dpToPx(12, requireActivity());
        builder.params.cancelable = true;
        PopupDialog popup = builder.create();
        popup.show();
        // Wired after create() so the listener can reach the popup it closes.
        view.findViewById(R.id.close).setOnClickListener(close -> popup.dismiss());
    }

    /** Loads the news item from the server and opens it in a news page. */
    public void openNews(News item) {
        disposables.add(NewsDetailActivity.load(String.valueOf(item.id)).subscribe(list -> {
            // An empty result opens nothing, and errors are ignored, so a failed load leaves the
            // user on this page.
            if (!list.isEmpty()) startActivity(NewsDetailActivity.intent(requireActivity(), list, 0));
        }, error -> { }));
    }

    /** The video setting: 0 always plays, 1 only over wi-fi, 2 never. */
    public boolean autoPlay() {
        // An unset setting counts as 0.
        int setting = app.prefs().getInt("selected_video_setting", 0);
        // Any setting other than 1 is decided here: 0 gives true, 2 gives false.
        if (setting != 1) return setting == 0;
        ConnectivityManager manager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // No active network gives null capabilities, which counts as not wi-fi.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** A full-screen video keeps the pages from swiping. */
    @Override
    public void onFullscreenChanged(boolean fullscreen) {
        // Only a NewsDetailActivity host has a pager to lock; swiping comes back when full screen
        // ends.
        if (requireActivity() instanceof NewsDetailActivity) ((NewsDetailActivity) requireActivity()).pager.setUserInputEnabled(!fullscreen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending requests keeps their callbacks from touching this fragment's views
        // after it is gone.
        disposables.clear();
        for (Cell cell : itemList.getItems()) {
            // A player is made on first bind and kept across rebinds, so it is freed here; a cell
            // never bound has none.
            if (cell instanceof NewsVideo && ((NewsVideo) cell).player != null) ((NewsVideo) cell).player.release();
        }
    }
}
