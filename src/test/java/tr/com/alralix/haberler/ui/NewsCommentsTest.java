/*
 * Robolectric tests for the comment section on the detail page of news 102. open() fetches the
 * item from the local server, starts NewsDetailActivity on it, and waits until comments appear in
 * the first pager page's itemList. section() and row() then read that list and its bound views.
 * The signed-in test covers the rows, the like, sending with validation, and a reply. The
 * signed-out test covers the login and show-all links, and that signing in swaps the login row for
 * the add box on resume.
 */
package tr.com.alralix.haberler.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talrinex.network.model.News;
import com.talrinex.network.model.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import newsserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import recycler.Cell;

import popup.PopupDialog;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.TestSupport;
import tr.com.alralix.haberler.ui.activities.CommentsActivity;
import tr.com.alralix.haberler.ui.activities.LoginActivity;
import tr.com.alralix.haberler.ui.activities.NewsDetailActivity;
import tr.com.alralix.haberler.ui.fragments.NewsFragment;

import cells.CommentAddItem;
import cells.CommentHeaderItem;
import cells.CommentItem;
import cells.CommentLoginItem;
import cells.CommentShowAllItem;

@RunWith(RobolectricTestRunner.class)
public class NewsCommentsTest {
    NewsServer server;
    ActivityController<NewsDetailActivity> controller;
    NewsFragment fragment;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // server() does not clear pending comments or reactions left by earlier tests on the
        // shared server, so they are cleared here to make the counts start at zero.
        server.pendingComments.clear();
        server.reactions.clear();
    }

    /** Opens news 102 and waits for its first comments. */
    void open() {
        ArrayList<News> news = new ArrayList<>(App.getInstance().getApi().getNewsDetail("102").blockingGet().news);
        controller = Robolectric.buildActivity(NewsDetailActivity.class, NewsDetailActivity.intent(App.getInstance(), news, 0)).setup();
        TestSupport.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("f0") != null);
        fragment = (NewsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        // Comments arrive after the page is shown, so the wait is for the first CommentItem, not
        // only for the fragment.
        TestSupport.await(() -> fragment.itemList.getItems().stream().anyMatch(cell -> cell instanceof CommentItem));
    }

    /** The rows of the comment section, from its header. */
    List<String> section() {
        List<String> rows = new ArrayList<>();
        List<Cell> cells = fragment.itemList.getItems();
        // Runs from the header to the account row inclusive, hence the +1 on the exclusive end of
        // subList. Both rows must be present, since indexOf gives -1 otherwise and subList throws.
        for (Cell cell : cells.subList(cells.indexOf(fragment.commentHeader), cells.indexOf(fragment.commentAccount) + 1)) {
            rows.add(cell instanceof CommentItem ? "comment:" + ((CommentItem) cell).comment.id : cell.getClass().getSimpleName());
        }
        return rows;
    }

    /**
     * Scans from position 0 for the first cell of the type, so such a cell must exist. It then
     * scrolls there and waits until the row is bound.
     */
    View row(Class<? extends Cell> type) {
        int position = 0;
        while (!type.isInstance(fragment.itemList.get(position))) position++;
        // A copy, because the lambda below needs a variable that is not reassigned, and position
        // is.
        int at = position;
        fragment.recyclerView.scrollToPosition(at);
        TestSupport.await(() -> fragment.recyclerView.findViewHolderForAdapterPosition(at) != null);
        return fragment.recyclerView.findViewHolderForAdapterPosition(at).itemView;
    }

    @Test
    public void signedInPageShowsCountFirstCommentsAndTheAddBox() {
        User user = new User();
        user.UserId = 1001;
        user.UserName = "ayseyilmaz";
        user.CookieId = "c-1001-ayse";
        // The user is set before open(), so the page shows the add box instead of the login row.
        App.getInstance().setUser(user);
        open();
        assertEquals(Arrays.asList("CommentHeaderItem", "comment:5001", "comment:5003", "comment:5006",
                "CommentShowAllItem", "CommentAddItem"), section());
        assertEquals("Yorumlar (6)", ((TextView) row(CommentHeaderItem.class).findViewById(R.id.total)).getText().toString());
        assertEquals("ayseyilmaz", ((TextView) row(CommentAddItem.class).findViewById(R.id.name)).getText().toString());

        row(CommentItem.class).findViewById(R.id.like).performClick();
        // The server records the like with the first comment's id and the user's cookie id.
        TestSupport.await(() -> server.reactions.contains("add:5001:1:c-1001-ayse"));

        EditText box = row(CommentAddItem.class).findViewById(R.id.answerText);
        // A two-letter text padded with spaces is not sent: after the looper runs, the server
        // still holds no pending comment.
        box.setText("  ab ");
        row(CommentAddItem.class).findViewById(R.id.send).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, server.pendingComments.size());

        box.setText("Yollar göl oldu.");
        row(CommentAddItem.class).findViewById(R.id.send).performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof PopupDialog);
        PopupDialog popup = (PopupDialog) ShadowDialog.getLatestDialog();
        assertEquals("Teşekkürler", ((TextView) popup.findViewById(R.id.title)).getText().toString());
        assertEquals(1, server.pendingComments.size());
        assertEquals("Yollar göl oldu.", server.pendingComments.get(0).get("yorum"));
        assertEquals("102", server.pendingComments.get(0).get("haber_id"));
        // A top-level comment is posted with parent id 0; the reply below carries its parent
        // comment's id, 5001.
        assertEquals("0", server.pendingComments.get(0).get("ust_mesaj_id"));
        TestSupport.await(() -> ((EditText) row(CommentAddItem.class).findViewById(R.id.answerText)).getText().length() == 0);

        row(CommentItem.class).findViewById(R.id.replyButton).performClick();
        TestSupport.await(() -> row(CommentItem.class).findViewById(R.id.reply).getVisibility() == View.VISIBLE);
        ((EditText) row(CommentItem.class).findViewById(R.id.answerText)).setText("Katılıyorum.");
        row(CommentItem.class).findViewById(R.id.send).performClick();
        TestSupport.await(() -> server.pendingComments.size() == 2);
        assertEquals("5001", server.pendingComments.get(1).get("ust_mesaj_id"));
    }

    @Test
    public void signedOutPageShowsLoginThenTheAddBoxAfterSigningIn() {
        App.getInstance().setUser(null);
        open();
        assertEquals("CommentLoginItem", section().get(section().size() - 1));

        row(CommentLoginItem.class).findViewById(R.id.login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        row(CommentShowAllItem.class).findViewById(R.id.showall).performClick();
        Intent all = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(102, all.getIntExtra("newsId", 0));

        controller.pause();
        App.getInstance().setUser(new User());
        controller.resume();
        assertTrue(fragment.commentAccount instanceof CommentAddItem);
        // The header, three comments and the show-all row put the account row five places after
        // the header.
        assertEquals(fragment.commentAccount, fragment.itemList.get(fragment.itemList.getItems().indexOf(fragment.commentHeader) + 5));
    }
}
