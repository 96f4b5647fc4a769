package tr.com.alralix.haberler.ui.cell;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import recycler.BaseViewHolder;
import recycler.Cell;

import util.DisplayUtils;

import tr.com.alralix.haberler.R;

import cells.WebItem;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a WebView that renders an HTML snippet from a WebItem inside a list cell.
 */
public class WebViewItem$ViewHolder
  extends BaseViewHolder
{
  @BindView(R.id.webView)
  WebView webView;
  
  public WebViewItem$ViewHolder(View view)
  {
    super(view);
  }
  
  @Override
  public final void bind(Cell cell)
  {
    WebItem item = (WebItem)cell;
    // The HTML is passed as is, read as UTF-8 (loadData would take it as URL-encoded), so
    // non-ASCII text and '%' or '#' in the item render correctly.
    webView.loadDataWithBaseURL(null, item.html, "text/html", "UTF-8", null);
    webView.getSettings().setJavaScriptEnabled(true);
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)webView.getLayoutParams();
    // The item's margin sets the top inset, while the side margins come from the shared display
    // margin.
    layoutParams.topMargin = item.margin;
    int sideMargin = DisplayUtils.getMargin(webView.getContext());
    layoutParams.rightMargin = sideMargin;
    layoutParams.leftMargin = sideMargin;
    // The params object is edited in place, so it must be set again for the WebView to lay out
    // with the new margins.
    webView.setLayoutParams(layoutParams);
  }
  
  @Override
  public final void unbind(Cell cell)
  {
  }
}
