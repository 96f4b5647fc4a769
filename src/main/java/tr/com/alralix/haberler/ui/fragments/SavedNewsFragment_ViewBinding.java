package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

/**
 * Binds the RecyclerView and the emptyView container of the saved news layout. Both lookups go
 * through Utils by resource id.
 */
public class SavedNewsFragment_ViewBinding implements Unbinder {
  public SavedNewsFragment_ViewBinding(SavedNewsFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView must be a LinearLayout in the layout, because the cast checks against that class.
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
