/*
 * Looks up the required view with id recyclerView in the source view and checks that it is a
 * RecyclerView. The result is kept only in a local variable, and unbind does nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class ReelsItem$ViewHolder_ViewBinding implements Unbinder {
    public ReelsItem$ViewHolder_ViewBinding(ReelsItem$ViewHolder target, View source) {
        RecyclerView reelsView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        throw null;
    }

  @Override
  public void unbind() {
  }
}
