/*
 * Lists the comments of one news item and lets the user post comments and like or dislike them.
 * loadComments fetches pages of 50 on an io thread and turns them into CommentItem rows in the
 * shared ItemList; showReplies then places reply rows under each open comment, and
 * collapseOtherComments and pull-to-refresh rework the same list. Reactions go through the static
 * toggleReaction, which keeps the app's local reaction list in step with the server. Each
 * request's observer joins disposables, which onDestroy clears, and every ReplyEvent from the
 * default EventBus becomes a posted comment.
 */
package tr.com.alralix.haberler.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.core.Single;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cells.CommentItem;
import cells.CommentReplyItem;

import com.talrinex.network.model.comment.CommentLikeDislike;
import com.talrinex.network.model.comment.CommentReaction;
import com.talrinex.network.model.comment.Comments;
import com.talrinex.network.model.user.User;

import dialog.DialogBuilder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import items.ItemList;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import popup.PopupDialog;

import recycler.Cell;
import adapters.ItemAdapter;

import scrolling.RecyclerListener;

import io.reactivex.rxjava3.schedulers.Schedulers;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.fragments.AddCommentFragment;

import ui.ReplyEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import util.DisplayUtils;

public class CommentsActivity extends BaseActivity {
	
	@BindView(R.id.recyclerView) RecyclerView recyclerView;
	@BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.spinner) ProgressBar spinner;
	
	/**
	 * Passed to FragmentTransaction.add as the container id when AddCommentFragment is shown.
	 */
	private final static int ROOT_PARENT_ID = 0;
	
	public int newsId;
	public String newsTitle;
	public String newsImage;
	/**
	 * Rows for the adapter: each CommentItem is followed by its CommentReplyItem rows while it is
	 * open.
	 */
	public ItemList items;
	public ItemAdapter adapter;
	/**
	 * Page number sent to getComments, counted from 1; a refresh sets it back to 1.
	 */
	public int page = 1;
	/**
	 * hasMore turns false once a page comes back empty.
	 */
	public boolean hasMore;
	/**
	 * True from the start of loadComments until its request succeeds or fails.
	 */
	public boolean loading;
	/**
	 * Holds every request observer of this screen; onDestroy clears it and then sets it to null,
	 * so no request may start after that.
	 */
	public CompositeDisposable disposables = new CompositeDisposable();
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comments);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		
		Intent intent = getIntent();
		// newsId is 0 when the Intent carries none.
		newsId = intent.getIntExtra("newsId", 0);
		newsTitle = intent.getStringExtra("newsTitle");
		newsImage = intent.getStringExtra("newsImage");
		
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		// A refresh starts again at page 1 with an empty list, so the next load sees startIndex 0
		// and announces the whole data set as changed. The listener only reads items when a
		// refresh runs, by which time onCreate has assigned it.
		swipeRefreshLayout.setOnRefreshListener(() -> {
			page = 1;
			items.clear();
			loadComments();
		});
		items = new ItemList();
		adapter = ItemAdapter.create(items);
		// Each like or dislike tap reaches toggleReaction with its type and comment id, using this
		// screen's app and disposables.
		adapter.listener = (type, commentId) -> toggleReaction(this, type, commentId);
		recyclerView.setAdapter(adapter);
		
		recyclerView.addOnScrollListener(new RecyclerListener(1, this));
		
		loadComments();
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Disposing pending observers keeps their callbacks from running against a destroyed
		// screen.
		disposables.clear();
		disposables = null;
		EventBus.getDefault().unregister(this);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ReplyEvent event) {
		// The text of every ReplyEvent is posted with parent id 0.
		postComment(0, event.text);
	}
	
	@OnClick public void backTapped() {
		finish();
	}
	
	@OnClick public void addTapped() {
		hideKeyboard();
		
		// Without a signed-in user, the login screen opens instead and no fragment is added.
		if (app.user == null) {
			Intent intent = new Intent(CommentsActivity.this, LoginActivity.class);
			startActivity(intent);
			return;
		}
		
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ts = fm.beginTransaction();
		Fragment fragment = new AddCommentFragment();
		Bundle arguments = new Bundle();
		arguments.putInt("newsId", newsId);
		fragment.setArguments(arguments);
		// The fragment gets newsId as its only argument and is added under the tag
		// AddCommentFragment.
		ts.add(ROOT_PARENT_ID, fragment, "AddCommentFragment");
		ts.commit();
	}
	
	public final void loadComments() {
		loading = true;
		spinner.setVisibility(View.VISIBLE);
		// Asks for page `page` of 50 comments for newsId; the request runs on the io scheduler and
		// the result comes back on the main thread, where the views can be touched.
		Single<Comments> single = app.getApi().getComments(newsId, page, 50)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		ConsumerSingleObserver<Comments> observer = new ConsumerSingleObserver<>(
				comments -> {
					loading = false;
					spinner.setVisibility(View.GONE);
					swipeRefreshLayout.setRefreshing(false);
					
					// Row count before this page: 0 on the first load or after a refresh, and any
					// other value means the page is being appended.
					int startIndex = items.size();
					List<CommentItem> commentItems = CommentItem.create(comments.comments);
					// An empty page ends paging and leaves both the list and the adapter
					// untouched.
					if (commentItems.isEmpty()) {
						hasMore = false;
					} else {
						hasMore = true;
						for (CommentItem item : commentItems) {
							// A comment starts collapsed only when it has no replies. For example,
							// a comment with 2 replies gets collapsed false, so showReplies
							// inserts 2 reply rows under it at once.
							item.collapsed = item.comment.reply == null || item.comment.reply.isEmpty();
							items.add(item);
						}
						// showReplies walks the whole list, so reply rows from earlier pages are
						// rebuilt as well.
						showReplies();
						
						if (startIndex == 0) {
							// a new array was set
							adapter.notifyDataSetChanged();
						} else {
							// existing array is appended
							adapter.refresh();
						}
					}
				},
				error -> {
					// A failure only ends the loading state and is logged; page and hasMore stay
					// as they were.
					loading = false;
					spinner.setVisibility(View.GONE);
					swipeRefreshLayout.setRefreshing(false);
					Log.e("PHKLOG", error.toString());
				});
		single.subscribe(observer);
		// Adding the observer lets onDestroy dispose it if the request is still running.
		disposables.add(observer);
	}
	
	public final void postComment(int parentId, String comment) {
		App app = this.app;
		User user = app.user;
		// Without a user, nothing is sent and no progress is shown.
		if (user == null)
			return;
		
		showProgress("Yorumunuz gönderiliyor...");
		Single<String> single = app.getApi().postComment(newsId, user.UserId, user.UserName, comment, parentId, 1)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(
				responseStatus -> {
					hideProgress();
					// Success means a body of exactly OK followed by a double quote. Any other
					// body gets the same warning as a network error.
					if (responseStatus.equals("OK\"")) {
						showResultPopup("Teşekkürler", "Yorumunuz editör onayına gönderildi. Onaylandığında yayınlanacaktır.", true);
					} else {
						showResultPopup("Uyarı", "Yorumunuz gönderilemedi. Lütfen daha sonra tekrar deneyiniz.", false);
					}
				},
				error -> {
					hideProgress();
					Log.e("PHKLOG", error.toString());
					showResultPopup("Uyarı", "Yorumunuz gönderilemedi. Lütfen daha sonra tekrar deneyiniz.", false);
				});
		single.subscribe(observer);
		disposables.add(observer);
	}
	
	/**
	 * Every CommentItem except the one with activeCommentId is set to not expanded and collapsed,
	 * while the active one keeps its state; the reply rows are then rebuilt and the adapter
	 * refreshed. The exact class check skips every other row type.
	 */
	public final void collapseOtherComments(int activeCommentId) {
		for (int i = 0, size = items.size(); i < size; ++i) {
			Cell cell = items.get(i);
			if (cell.getClass() == CommentItem.class) {
				CommentItem commentItem = (CommentItem)cell;
				if (commentItem.comment.id != activeCommentId) {
					commentItem.expanded = false;
					commentItem.collapsed = true;
				}
			}
		}
		showReplies();
		adapter.refresh();
	}
	
	/**
	 * Lists each comment's replies as rows under it while it is expanded or not collapsed, and
	 * hides the comment's own bottom line while its replies follow it.
	 */
	public final void showReplies() {
		// items.size() is read on each pass because rows are removed and inserted inside the loop;
		// inserted reply rows are stepped over because they are not CommentItem.
		for (int i = 0; i < items.size(); ++i) {
			Cell cell = items.get(i);
			if (cell.getClass() == CommentItem.class) {
				CommentItem commentItem = (CommentItem)cell;
				// Old reply rows under this comment are removed first, so calling this again never
				// duplicates them.
				while (i + 1 < items.size() && items.get(i + 1).getClass() == CommentReplyItem.class) {
					items.removeAt(i + 1);
				}
				List<CommentReplyItem> replies = CommentReplyItem.create(commentItem.comment.reply);
				// A comment is open if either flag says so. For example, expanded false with
				// collapsed true stays closed, while expanded true is open whatever collapsed
				// holds.
				boolean open = commentItem.expanded || !commentItem.collapsed;
				commentItem.hideBottomLine = open && !replies.isEmpty();
				if (commentItem.hideBottomLine) {
					// The replies go in as a block right after the comment.
					items.add(i + 1, replies);
				}
			}
		}
	}
	
	public static void toggleReaction(CommentsActivity activity, int type, int commentId) {
		toggleReaction(activity.app, activity.disposables, type, commentId);
	}

	/**
	 * The same for any screen that lists comments: its requests join its disposables.
	 */
	public static void toggleReaction(App app, CompositeDisposable disposables, int type, int commentId) {
		// Looks for the first local reaction to this comment only; the loop stops at that match.
		for (CommentReaction reaction : app.reactions) {
			
			if (reaction.commentId == commentId) {
				// Tapping the same type again undoes it: the local entry is dropped and saved,
				// removeReaction is sent, and no new reaction is added. For example, liking a
				// comment that is already liked removes the like.
				if (reaction.type == type) {
					// Remove reaction
					app.removeLocalReaction(commentId);
					app.saveReactions();
					
					CommentLikeDislike like = new CommentLikeDislike();
					like.Type = type;
					like.CommentId = commentId;
					User user = app.user;
					// Without a user, the cookie id sent is an empty string.
					like.CookieId = user != null ? user.CookieId : "";
					
					HashMap<String, CommentLikeDislike> body = new HashMap<>();
					body.put("data", like);
					
					Single<String> single = app.getApi().removeReaction(body)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread());
					// The response body is ignored and errors are only logged, so the local change
					// stays either way.
					ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(
							response -> {
							},
							error -> {
								Log.e("PHKLOG", error.toString());
							});
					single.subscribe(observer);
					disposables.add(observer);
					return;
				} else {
					// A different type replaces the old one: the old entry is dropped here, and
					// the code below records and sends the new type.
					app.removeLocalReaction(commentId);
				}
				// The loop is left straight after removeLocalReaction, by return or by this break,
				// so the changed list is not iterated again.
				break;
			}
		}
		
		// Reached when the comment had no reaction or had one of another type. The new entry is
		// stamped with the current time and saved before addReaction is sent.
		CommentReaction commentReaction = new CommentReaction();
		commentReaction.type = type;
		commentReaction.commentId = commentId;
		commentReaction.date = new DateTime();
		app.reactions.add(commentReaction);
		app.saveReactions();
		
		CommentLikeDislike like = new CommentLikeDislike();
		like.Type = type;
		like.CommentId = commentId;
		User user = app.user;
		like.CookieId = user != null ? user.CookieId : "";
		
		HashMap<String, CommentLikeDislike> body = new HashMap<>();
		body.put("data", like);
		
		Single<String> single = app.getApi().addReaction(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(
				response -> {
				},
				error -> {
					Log.e("PHKLOG", error.toString());
				});
		single.subscribe(observer);
		disposables.add(observer);
	}
	
	/**
	 * Shows a cancelable popup with the title and a success or failure image. The message is
	 * hidden on success or when it is empty, so a success popup shows only its title.
	 */
	public final void showResultPopup(String title, String message, boolean success) {
		Context context = CommentsActivity.this;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.popup_result_view, null);
		
		ImageView image = view.findViewById(R.id.image);
		ImageView exit = view.findViewById(R.id.close);
		TextView titleText = view.findViewById(R.id.title);
		TextView messageText = view.findViewById(R.id.subtitle);
		
		titleText.setText(title);
		messageText.setText(message);
		
		if (success) {
			image.setImageResource(R.drawable.ic_popup_success);
			messageText.setVisibility(View.GONE);
		} else {
			image.setImageResource(R.drawable.ic_popup_failure);
		}
		
		if (message.isEmpty()) {
			messageText.setVisibility(View.GONE);
		}
		
		DialogBuilder builder = new DialogBuilder(context);
		builder.params.gravity = Gravity.LEFT;
		builder.params.customView = view;
		builder.params.customViewPadding = -1;
		builder.params.cornerRadius = DisplayUtils.dpToPx(12, context);
		builder.params.cancelable = true;
		PopupDialog alertDialog = builder.create();
		alertDialog.show();
		// The close view dismisses this dialog.
		exit.setOnClickListener(view1 -> alertDialog.dismiss());
	}
}
