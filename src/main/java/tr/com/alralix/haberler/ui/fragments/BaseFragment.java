/*
 * Base of the app's fragments: holds the App instance, taken at construction, and a tablet flag
 * read from resources.
 */
package tr.com.alralix.haberler.ui.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import tr.com.alralix.haberler.App;
import tr.com.alralix.haberler.R;

/**
 * Fragment base: the app and the tablet flag.
 */
public class BaseFragment extends Fragment {
    public App app = App.getInstance();
    public boolean isTablet;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach, so the flag is false until then.
        isTablet = context.getResources().getBoolean(R.bool.isTablet);
    }
}
