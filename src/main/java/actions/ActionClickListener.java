package actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import tr.com.alralix.haberler.ui.activities.CommentsActivity;
import tr.com.alralix.haberler.ui.activities.LoginActivity;

import cells.CommentShowAllItem;

/**
 * The click listeners of several screens, told apart by their code: 15 shares a saved news item,
 * 16 opens the login, 17 shows all comments, 18 closes the settings.
 */
public class ActionClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    public ActionClickListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // target's type depends on code: a NewsBarSavedCell for 15, a CommentShowAllItem for 17
        // and a Fragment for 18. A code with no case does nothing.
        switch (code) {
            case 16: {
                Context context = view.getContext();
                context.startActivity(new Intent(context, LoginActivity.class));
                break;
            }
            case 17: {
                Context context = view.getContext();
                CommentShowAllItem item = (CommentShowAllItem) target;
                Intent intent = new Intent(context, CommentsActivity.class);
                // These three keys are the extras the comments screen is started with. A receiver
                // has to read the same names.
                intent.putExtra("newsId", item.newsId);
                intent.putExtra("newsTitle", item.newsTitle);
                intent.putExtra("newsImage", item.newsImage);
                context.startActivity(intent);
                break;
            }
            case 15: {
                // The share screen for the news of a saved row (target is its cell).
                Intent intent = new Intent(view.getContext(),
                        tr.com.alralix.haberler.ui.activities.ShareActivity.class);
                intent.putExtra("news", ((cells.NewsBarSavedCell) target).news);
                view.getContext().startActivity(intent);
                break;
            }
            // This finishes the whole activity that hosts the settings fragment, not just the
            // fragment. requireActivity throws if the fragment is not attached.
            case 18:
                ((Fragment) target).requireActivity().finish();
                break;
        }
    }
}
