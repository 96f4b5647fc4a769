/*
 * View holder for a link page in the share pager, holding the url TextView and its LinearLayout
 * container, both filled by its ViewBinding class.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import tr.com.alralix.haberler.R;

class ShareFragment$BannerAdapter$ShareLinkViewHolder extends BaseViewHolder {
  public ShareFragment$BannerAdapter$ShareLinkViewHolder(View itemView) {
    super(itemView);
  }
  @BindView(R.id.url) public TextView url;
  @BindView(R.id.container) public LinearLayout container;
}
