/*
 * Fills the image holder's image field from its item view by resource id. findRequiredView makes a
 * layout without that id fail at bind time instead of leaving the field null.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class ShareFragment$BannerAdapter$ShareImageViewHolder_ViewBinding implements Unbinder {
  public ShareFragment$BannerAdapter$ShareImageViewHolder_ViewBinding(ShareFragment$BannerAdapter$ShareImageViewHolder target, View source) {
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
