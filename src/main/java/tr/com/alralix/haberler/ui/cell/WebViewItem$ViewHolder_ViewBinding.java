/*
 * Connects the WebView holder's field to its layout view with ButterKnife when a view is inflated;
 * unbinding releases nothing.
 */
package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tr.com.alralix.haberler.R;

public class WebViewItem$ViewHolder_ViewBinding
  implements Unbinder
{
  public WebViewItem$ViewHolder_ViewBinding(WebViewItem$ViewHolder holder, View view)
  {
    // findRequiredView throws if the layout has no webView id, and castView throws if that view is
    // not a WebView.
    holder.webView = Utils.castView(Utils.findRequiredView(view, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
  }
  
  @Override
  public void unbind()
  {
  }
}
