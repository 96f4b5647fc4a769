/*
 * Robolectric tests that drive CommentsActivity against the shared NewsServer from TestSupport and
 * check both the activity's rows and what the server recorded. Each test opens the activity for a
 * news id, waits until the first page is shown, then clicks rows, buttons or dialogs. The helpers
 * open, row, signIn and popup wrap the waits that the asynchronous loading and dialogs need. setUp
 * empties the server's comment and reaction logs so that assertions on index 0 and on the whole
 * reaction log see only the current test's calls.
 */
package tr.com.alralix.haberler.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrinex.network.model.user.User;

import java.lang.reflect.Field;

import newsserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import popup.PopupDialog;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.TestSupport;

import cells.CommentItem;
import cells.CommentReplyItem;

@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {
    /**
     * Shared test server; tests read its requests, pendingComments and reactions logs and flip its
     * failing flag.
     */
    NewsServer server;
    App app;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Cleared here because the tests read pendingComments.get(0) and compare the full
        // reactions log as a string.
        server.pendingComments.clear();
        server.reactions.clear();
        app = App.getInstance();
    }

    /**
     * Starts the activity with the "newsId" extra and returns only after the first page has
     * arrived, since loading finishes after setup returns.
     */
    CommentsActivity open(int newsId) {
        Intent intent = new Intent(app, CommentsActivity.class).putExtra("newsId", newsId);
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        TestSupport.await(() -> !activity.loading && activity.items.size() > 0);
        return activity;
    }

    /**
     * Scrolls before looking up the holder because a RecyclerView only has holders for laid-out
     * positions; callers ask again after each click rather than keeping a view, since rows can be
     * rebound.
     */
    View row(CommentsActivity activity, int position) {
        activity.recyclerView.scrollToPosition(position);
        TestSupport.await(() -> activity.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The CookieId set here is the value that ends a signed-in reaction entry on the server, as in
     * "add:5002:1:c-1001-ayse".
     */
    void signIn() {
        User user = new User();
        user.UserId = 1001;
        user.UserName = "ayseyilmaz";
        user.CookieId = "c-1001-ayse";
        app.setUser(user);
    }

    /**
     * Waits until the newest shown dialog is the PopupDialog opened after a post, whether it
     * succeeded or failed.
     */
    PopupDialog popup() {
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof PopupDialog);
        return (PopupDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void loadsFiftyCommentsAPageWithTheirRepliesAndMoreAtTheEnd() {
        CommentsActivity activity = open(103);
        // 50 comments, every tenth (10301, 10311, ...) with one reply row under it.
        assertEquals(55, activity.items.size());
        assertEquals(10301, ((CommentItem) activity.items.get(0)).comment.id);
        assertEquals(CommentReplyItem.class, activity.items.get(1).getClass());
        assertEquals(10302, ((CommentItem) activity.items.get(2)).comment.id);

        // 55 rows are 50 comments plus 5 reply rows; bringing the last one, 54, into view asks for
        // page 2.
        row(activity, 54);
        // 71 rows means page 2 added 16 rows to the first 55.
        TestSupport.await(() -> activity.items.size() == 71 && !activity.loading);
        assertTrue(server.requests.contains("getComments?newsId=103&page=2&count=50"));

        // Reaching the new last row asks once more, gets nothing, clears hasMore and leaves page
        // at 3 with the row count still 71.
        row(activity, 70);
        TestSupport.await(() -> !activity.hasMore && !activity.loading);
        assertEquals(71, activity.items.size());
        assertEquals(3, activity.page);

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again
    }

    @Test
    public void pullToRefreshStartsAgainAtTheFirstPage() throws Exception {
        CommentsActivity activity = open(103);
        row(activity, 54);
        TestSupport.await(() -> activity.items.size() == 71 && !activity.loading);
        server.requests.clear();

        // SwipeRefreshLayout keeps its listener in the private field mListener, so it is read by
        // reflection and called the way a pull gesture would call it.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        // Turning the spinner on first lets the last assertion show that the activity turns it off
        // after reloading.
        activity.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(activity.swipeRefreshLayout)).onRefresh();
        TestSupport.await(() -> !activity.loading && activity.items.size() > 0);

        // 55 again rather than 71 shows the list was replaced by page 1, not extended.
        assertEquals(55, activity.items.size());
        assertEquals("getComments?newsId=103&page=1&count=50", server.requests.get(0));
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void signedOutAddGoesToLogin() {
        // With no user, tapping add starts LoginActivity instead of opening the comment box.
        app.setUser(null);
        CommentsActivity activity = open(102);
        activity.findViewById(R.id.add).performClick();
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInAddPostsTheCommentAndShowsTheSuccessPopup() {
        signIn();
        CommentsActivity activity = open(102);
        activity.findViewById(R.id.add).performClick();
        // The comment box is a DialogFragment tagged "AddCommentFragment"; it is added through the
        // fragment manager and so appears only after a wait.
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("AddCommentFragment") != null);
        Dialog box = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AddCommentFragment")).getDialog();
        assertTrue(box.isShowing());
        ((EditText) box.findViewById(R.id.answerText)).setText("Yağmur hiç durmadı.");
        box.findViewById(R.id.send).performClick();

        PopupDialog popup = popup();
        assertEquals("Teşekkürler", ((TextView) popup.findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.ic_popup_success, shadowOf(((ImageView) popup.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        // The server gets the form fields yorum, haber_id and ust_mesaj_id; a top-level comment is
        // sent with parent "0".
        assertEquals("Yağmur hiç durmadı.", server.pendingComments.get(0).get("yorum"));
        assertEquals("102", server.pendingComments.get(0).get("haber_id"));
        assertEquals("0", server.pendingComments.get(0).get("ust_mesaj_id"));
    }

    @Test
    public void aServerErrorShowsTheFailurePopup() {
        signIn();
        CommentsActivity activity = open(102);
        // Set only after the page has loaded, so that only the post fails.
        server.failing = true;
        activity.postComment(0, "Merhaba");

        PopupDialog popup = popup();
        assertEquals("Uyarı", ((TextView) popup.findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.ic_popup_failure, shadowOf(((ImageView) popup.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aReplyIsSentWithItsCommentAsParentAndKeepsOnlyThatCommentOpen() {
        signIn();
        CommentsActivity activity = open(102);
        // News 102 shows 6 rows before any reply box is opened.
        assertEquals(6, activity.items.size());
        row(activity, 0).findViewById(R.id.replyButton).performClick();
        TestSupport.await(() -> row(activity, 0).findViewById(R.id.reply).getVisibility() == View.VISIBLE);
        // 5003's two replies are hidden: 5001, 5002, 5003, 5006.
        assertEquals(4, activity.items.size());

        View comment = row(activity, 0);
        ((EditText) comment.findViewById(R.id.answerText)).setText("Dikkat edin.");
        comment.findViewById(R.id.send).performClick();

        popup();
        // The reply is posted with the tapped comment, 5001, as its parent.
        assertEquals("5001", server.pendingComments.get(0).get("ust_mesaj_id"));
        assertEquals("Dikkat edin.", server.pendingComments.get(0).get("yorum"));
        // After sending, the reply box on that row is hidden again.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.reply).getVisibility());
    }

    @Test
    public void likeLikeAgainThenDislike() {
        // Signed out, reactions still reach the server, with an empty cookie at the end of each
        // entry.
        app.setUser(null);
        CommentsActivity activity = open(102);

        // Like count goes 12 to 13; the reaction is kept in the App and saved under the
        // "reactions" preference.
        row(activity, 0).findViewById(R.id.like).performClick();
        TestSupport.await(() -> "13".equals(((TextView) row(activity, 0).findViewById(R.id.like)).getText().toString()));
        assertTrue(app.hasReaction(1, 5001));
        assertTrue(app.prefs().getString("reactions", "").contains("5001"));

        // A second like on the same comment takes it back, so the count returns to 12.
        row(activity, 0).findViewById(R.id.like).performClick();
        TestSupport.await(() -> "12".equals(((TextView) row(activity, 0).findViewById(R.id.like)).getText().toString()));
        assertFalse(app.hasReaction(1, 5001));

        // Dislike count goes 1 to 2, and the like on 5001 stays removed.
        row(activity, 0).findViewById(R.id.dislike).performClick();
        TestSupport.await(() -> "2".equals(((TextView) row(activity, 0).findViewById(R.id.dislike)).getText().toString()));
        assertTrue(app.hasReaction(0, 5001));
        assertFalse(app.hasReaction(1, 5001));

        // Signing in partway shows that the next reaction carries the user's CookieId.
        signIn();
        row(activity, 1).findViewById(R.id.like).performClick();
        TestSupport.await(() -> "4".equals(((TextView) row(activity, 1).findViewById(R.id.like)).getText().toString()));

        // The four reactions are sent asynchronously, so the test waits for all of them before
        // comparing the log in order.
        TestSupport.await(() -> server.reactions.size() == 4);
        assertEquals("[add:5001:1:, remove:5001:1:, add:5001:0:, add:5002:1:c-1001-ayse]", server.reactions.toString());
    }
}
