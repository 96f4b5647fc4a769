package tr.com.alralix.haberler.ui.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import binding.ViewFinder;

import tr.com.alralix.haberler.R;

/**
 * Binds the WebView with id webView into the fragment. The cast requires it to be a WebView.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    target.webView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
  }
}
