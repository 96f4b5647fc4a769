/*
 * Puts a WebViewFragment into the container, passing the "url" extra as its "url" argument. The
 * null check adds the fragment only on first creation; after a recreation the fragment manager
 * restores the existing fragment, so no second copy is stacked.
 */
package tr.com.alralix.haberler.ui.activities;

import android.os.Bundle;

import base.BaseActivity;

import tr.com.alralix.haberler.R;
import tr.com.alralix.haberler.ui.fragments.WebViewFragment;

/**
 * Shows the web page of the "url" extra in a WebViewFragment.
 */
public class WebviewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        if (savedInstanceState == null) {
            WebViewFragment fragment = new WebViewFragment();
            Bundle arguments = new Bundle();
            arguments.putString("url", getIntent().getStringExtra("url"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
