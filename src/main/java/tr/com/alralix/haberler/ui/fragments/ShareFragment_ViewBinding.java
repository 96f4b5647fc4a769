/*
 * Binds the pager and page indicator of ShareFragment by resource id and wires its close view,
 * which the layout must contain. The close view is looked up under the label of the method it
 * triggers and is held in this binding's closeButton field.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import butterknife.internal.Utils;
import base.TapListener;
import tr.com.alralix.haberler.R;

public class ShareFragment_ViewBinding implements Unbinder {
  public final View closeButton;

  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.pageControl = Utils.castView(Utils.findRequiredView(source, R.id.pageControl, "field 'pageControl'"), R.id.pageControl, "field 'pageControl'", ScrollingPagerIndicator.class);
    closeButton = Utils.findRequiredView(source, R.id.close, "method 'closeTapped'");
    // Taps are routed through TapListener to the target's closeTapped.
    closeButton.setOnClickListener(new TapListener(this, target, 2));
  }

  @Override
  public void unbind() {
  }
}
