package tr.com.alralix.haberler.ui.activities;

import android.os.Bundle;

import base.BaseActivity;

import tr.com.alralix.haberler.ui.fragments.ShareFragment;

/**
 * Hosts the share screen for the news of the "news" extra; closing the screen finishes it.
 */
public class ShareActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would make a second one.
        if (savedInstanceState == null) {
            ShareFragment fragment = new ShareFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("news", getIntent().getSerializableExtra("news"));
            fragment.setArguments(arguments);
            // android.R.id.content hosts the fragment without a layout of this activity's own.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
