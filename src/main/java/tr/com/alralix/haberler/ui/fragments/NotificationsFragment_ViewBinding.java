package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

/**
 * Copies views from the inflated layout into the fragment's fields. Each lookup goes through
 * Utils by resource id, and the quoted field name labels that lookup for the target field.
 */
public class NotificationsFragment_ViewBinding implements Unbinder {
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    // The recyclerView field is bound to R.id.recyclerView and cast to RecyclerView.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view id is swipeRefresh while the field is swipeRefreshLayout, so renaming one does not
    // rename the other.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
