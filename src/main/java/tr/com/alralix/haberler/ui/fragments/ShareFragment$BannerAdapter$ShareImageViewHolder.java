/*
 * View holder for an image page in the share pager; its image field is filled by the matching
 * ViewBinding class.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import tr.com.alralix.haberler.R;

class ShareFragment$BannerAdapter$ShareImageViewHolder extends BaseViewHolder {
  public ShareFragment$BannerAdapter$ShareImageViewHolder(View itemView) {
    super(itemView);
  }
  @BindView(R.id.image) public ImageView image;
}
