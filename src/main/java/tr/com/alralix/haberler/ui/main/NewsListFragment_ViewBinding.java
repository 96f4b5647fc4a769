/*
 * Fills a NewsListFragment's recycler view, swipe-refresh layout and spinner fields by looking up
 * their ids in the given root view and checking each view's class. unbind releases nothing.
 */
package tr.com.alralix.haberler.ui.main;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class NewsListFragment_ViewBinding implements Unbinder {
    public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
        // findRequiredView fails when the id is absent, and castView fails when the view has
        // another class, so the layout must contain all three views with these types.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", ProgressBar.class);
    }

  @Override
  public void unbind() {
  }
}
