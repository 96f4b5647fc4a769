package scrolling;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.alralix.haberler.ui.activities.CommentsActivity;

/**
 * Scroll listeners that load more when a list reaches its end, told apart by code: 1 the next page
 * of the comments screen, while it has more and is not loading.
 */
public class RecyclerListener extends RecyclerView.OnScrollListener {
    public final int code;
    public final Object target;

    public RecyclerListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only a LinearLayoutManager works here; any other layout manager makes this cast throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = recyclerView.getAdapter().getItemCount();
        // This goes on only when the last row is visible. With 20 rows, position 19 must show. An
        // empty list never loads more.
        if (count == 0 || layoutManager.findLastVisibleItemPosition() < count - 1) return;
        switch (code) {
            case 1: {
                CommentsActivity activity = (CommentsActivity) target;
                // onScrolled keeps firing at the end, so hasMore and loading stop a second request
                // for the same page.
                if (activity.hasMore && !activity.loading) {
                    // page goes up before loadComments runs, so the new value is in place when it
                    // is called.
                    activity.page++;
                    activity.loadComments();
                }
                break;
            }
        }
    }
}
