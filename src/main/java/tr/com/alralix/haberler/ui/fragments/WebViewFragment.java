/*
 * Shows a single web page whose url comes from the fragment arguments. JavaScript is enabled, and
 * a plain WebViewClient keeps link navigation inside the view instead of handing it to another
 * app.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.alralix.haberler.R;

public class WebViewFragment extends BaseFragment {
  @BindView(R.id.webView) WebView webView;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.web_fragment, container, false);
    ButterKnife.bind(this, view);

    // The fragment must be created with arguments; a missing url key falls back to the default
    // given here.
    Bundle arguments = getArguments();
    String url = arguments.getString("url", "");
    webView.loadUrl(url);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient());

    return view;
  }
}
