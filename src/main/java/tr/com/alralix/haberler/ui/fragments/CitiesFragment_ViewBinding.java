/*
 * Finds the view with id recyclerView in the inflated layout and assigns it to the fragment's
 * field. Utils.findRequiredView fails when the id is absent, and unbind clears nothing.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import tr.com.alralix.haberler.R;

public class CitiesFragment_ViewBinding implements Unbinder {

	public CitiesFragment_ViewBinding(CitiesFragment citiesFragment, View view) {
		citiesFragment.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recyclerView,
			"field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

  @Override
  public void unbind() {
  }
}
