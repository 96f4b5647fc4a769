/*
 * Fills the fragment's tabs and viewPager fields from the inflated layout by id, casting each view
 * to its declared type. Each lookup fails when its id is missing, and unbind leaves the fields
 * set.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;
import tr.com.alralix.haberler.R;

public class MyPageFragment_ViewBinding implements Unbinder {

    public MyPageFragment_ViewBinding(MyPageFragment myPageFragment, View view) {
        // Each lookup is paired with a cast check that names the field, so a view of the wrong
        // type is reported against that field.
        myPageFragment.tabs = (TabLayout) Utils.castView(Utils.findRequiredView(view, R.id.tabs, "field 'tabs'"),                R.id.tabs, "field 'tabs'", TabLayout.class);
        myPageFragment.viewPager = (ViewPager) Utils.castView(Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

  @Override
  public void unbind() {
  }
}
