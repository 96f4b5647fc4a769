/*
 * Handles taps in a comment cell's reply box by changing flags on the shared CommentItem and then
 * redrawing through the item's adapter. A sent reply goes to one of two places: the comments
 * screen, or the NewsFragment whose list holds the item. The text is captured before the flags
 * change, and the send path closes the box before posting. A signed-out user never reaches the
 * item's flags, because code 1 opens the login screen and returns first.
 */
package tr.com.alralix.haberler.ui.cell.comment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.ui.activities.CommentsActivity;
import tr.com.alralix.haberler.ui.activities.LoginActivity;
import tr.com.alralix.haberler.ui.fragments.NewsFragment;

import cells.CommentItem;

/**
 * The reply box of a comment, told apart by code: 0 sends the text as a reply to the comment, 1
 * opens the box (a signed-out user goes to login instead) and keeps only this comment open, 2
 * closes it.
 */
public class CommentClickListener implements View.OnClickListener {
    public final CommentCell$ViewHolder holder;
    public final CommentItem item;
    public final int code;

    public CommentClickListener(CommentCell$ViewHolder holder, CommentItem item, int code) {
        this.holder = holder;
        this.item = item;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (code) {
            case 0: {
                // Read before the flags change and the list refreshes, so the typed text is
                // already in hand when clearAnswer is set.
                String text = holder.answerText.getText().toString().trim();
                item.showReply = false;
                item.clearAnswer = true;
                item.adapter.refresh();
                if (context instanceof CommentsActivity) {
                    CommentsActivity activity = (CommentsActivity) context;
                    activity.hideKeyboard();
                    // The comment's own id is passed as the parent, so the post goes in as a reply
                    // to it rather than as a new comment.
                    activity.postComment(item.comment.id, text);
                } else if (context instanceof FragmentActivity) {
                    // a comment of a news page: the page whose list shows it sends the reply
                    for (Fragment fragment : ((FragmentActivity) context).getSupportFragmentManager().getFragments()) {
                        // Each NewsFragment owns its adapter, so comparing references picks out
                        // the one page, among the fragments the activity keeps, that lists this
                        // comment.
                        if (fragment instanceof NewsFragment && ((NewsFragment) fragment).adapter == item.adapter) {
                            ((NewsFragment) fragment).postComment(item.comment.id, text);
                        }
                    }
                }
                break;
            }
            case 1:
                // Signed out: the login screen opens and nothing on the item changes, so the box
                // stays closed when the user comes back.
                if (App.getInstance().user == null) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                item.showReply = true;
                item.collapsed = false;
                item.expanded = true;
                // On the comments screen the activity closes the other comments, given this
                // comment's id; elsewhere only this item changes and the list is redrawn.
                if (context instanceof CommentsActivity) {
                    ((CommentsActivity) context).collapseOtherComments(item.comment.id);
                } else {
                    item.adapter.refresh();
                }
                break;
            case 2:
                item.showReply = false;
                item.adapter.refresh();
                break;
        }
    }
}
