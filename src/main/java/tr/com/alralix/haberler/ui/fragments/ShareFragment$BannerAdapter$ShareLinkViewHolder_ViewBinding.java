package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import tr.com.alralix.haberler.R;

/**
 * Binds the url TextView and the container LinearLayout into the link holder. Both casts require
 * those exact view classes in the layout.
 */
public class ShareFragment$BannerAdapter$ShareLinkViewHolder_ViewBinding implements Unbinder {
  public ShareFragment$BannerAdapter$ShareLinkViewHolder_ViewBinding(ShareFragment$BannerAdapter$ShareLinkViewHolder target, View source) {
    target.url = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.url, "field 'url'"), R.id.url, "field 'url'", TextView.class);
    target.container = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
