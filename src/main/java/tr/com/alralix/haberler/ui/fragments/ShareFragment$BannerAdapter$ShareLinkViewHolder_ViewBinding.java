/*
 * Binds the link holder's url text and container layout from the item view by resource id. Each
 * lookup is required, so a layout missing either id fails at bind time, and the quoted field names
 * label that failure.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class ShareFragment$BannerAdapter$ShareLinkViewHolder_ViewBinding implements Unbinder {
  public ShareFragment$BannerAdapter$ShareLinkViewHolder_ViewBinding(ShareFragment$BannerAdapter$ShareLinkViewHolder target, View source) {
    target.url = Utils.castView(Utils.findRequiredView(source, R.id.url, "field 'url'"), R.id.url, "field 'url'", TextView.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
