/*
 * Binds CommentsActivity's views by id. The recycler, refresh layout and spinner are looked up in
 * source and cast into the activity's fields, and the back and add views get TapListeners with the
 * indexes 0 and 1. Every lookup is a required one, so a layout that lacks one of these ids fails
 * while binding.
 */
package tr.com.alralix.haberler.ui.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.TapListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  public final View backView;
  public final View addView;

  public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'"), R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", ProgressBar.class);
    backView = Utils.findRequiredView(source, R.id.back, "method 'backTapped'");
    backView.setOnClickListener(new TapListener(this,target,0));
    addView = Utils.findRequiredView(source, R.id.add, "method 'addTapped'");
    addView.setOnClickListener(new TapListener(this,target,1));
  }
  /**
   * Does nothing, so the fields and click listeners stay set.
   */
  public void unbind() {
  }
}
