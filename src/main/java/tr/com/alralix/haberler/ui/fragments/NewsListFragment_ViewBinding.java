/*
 * Assigns each view field of NewsListFragment from the inflated layout by resource id, and fails
 * at once if any of the five views is missing or has the wrong type. ButterKnife.bind builds this
 * class when onCreateView runs, so the fields are set before the fragment first reads them.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import tr.com.alralix.haberler.R;
import butterknife.internal.Utils;

public class NewsListFragment_ViewBinding implements Unbinder {
    public NewsListFragment_ViewBinding(NewsListFragment fragment, View view) {
        fragment.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.swipeRefreshLayout = (SwipeRefreshLayout) Utils.castView(Utils.findRequiredView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        fragment.spinner = (ProgressBar) Utils.castView(Utils.findRequiredView(view, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", ProgressBar.class);
        fragment.adContainerView = (RelativeLayout) Utils.castView(Utils.findRequiredView(view, R.id.adContainer, "field 'adContainerView'"), R.id.adContainer, "field 'adContainerView'", RelativeLayout.class);
        fragment.warningText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.warning, "field 'warningText'"), R.id.warning, "field 'warningText'", TextView.class);
    }

  /**
   * Has no body, so the fragment's view fields keep their references after unbind.
   */
  @Override
  public void unbind() {
  }
}
