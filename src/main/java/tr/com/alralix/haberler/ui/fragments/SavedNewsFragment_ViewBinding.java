package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;

import tr.com.alralix.haberler.R;

/**
 * Binds the RecyclerView and the emptyView container of the saved news layout. Both lookups go
 * through ViewFinder by resource id.
 */
public class SavedNewsFragment_ViewBinding implements Unbinder {
  public SavedNewsFragment_ViewBinding(SavedNewsFragment target, View source) {
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView must be a LinearLayout in the layout, because the cast checks against that class.
    target.emptyView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
