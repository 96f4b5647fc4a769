package handlers;

import android.view.View;

import adapters.ItemAdapter;
import items.Setting;
import recycler.Cell;
import tr.com.alralix.haberler.ui.fragments.SettingsFragment;

/**
 * Row taps of several lists, told apart by their code: 11 the saved news, 12 the settings.
 */
public class ClickHandler implements ItemAdapter.ClickListener {
    public final int code;
    public final Object owner;

    public ClickHandler(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public boolean onClick(View view, ItemAdapter source, Cell item, int position) {
        switch (code) {
            case 11: {
                // A saved news row opens the news page over all saved news, at that row.
                tr.com.alralix.haberler.ui.fragments.SavedNewsFragment fragment =
                        (tr.com.alralix.haberler.ui.fragments.SavedNewsFragment) owner;
                android.content.Intent intent = new android.content.Intent(view.getContext(),
                        tr.com.alralix.haberler.ui.activities.NewsDetailActivity.class);
                // The saved news is copied into a new ArrayList, so later changes to savedNews
                // don't reach the page that was started.
                intent.putExtra("data", new java.util.ArrayList<>(fragment.app.savedNews));
                // The row position indexes savedNews, so the rows must keep savedNews's order with
                // no other row before them.
                intent.putExtra("index", position);
                fragment.startActivity(intent);
                return true;
            }
            case 12:
                // Rows that are not a Setting, such as headers and dividers, do nothing but still
                // count as handled.
                if (item instanceof Setting) ((SettingsFragment) owner).open((Setting) item, position);
                return true;
        }
        // Unknown codes return false, which leaves the tap unhandled.
        return false;
    }
}
