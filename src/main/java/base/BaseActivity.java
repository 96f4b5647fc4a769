/*
 * Activity base that holds the app instance, hides the soft keyboard, and keeps at most one
 * blocking progress dialog that showProgress replaces and hideProgress dismisses.
 */
package base;

import android.app.ProgressDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import tr.com.alralix.haberler.App;

/**
 * Activity base: the app, the keyboard and a blocking progress dialog.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Read once, when the activity object is created.
     */
    public App app = App.getInstance();
    public ProgressDialog progress;

    public void hideKeyboard() {
        // With nothing focused there is no window token to pass, so the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showProgress(String message) {
        // Dismisses any earlier dialog first; otherwise its reference would be overwritten and it
        // could no longer be dismissed.
        hideProgress();
        // Indeterminate and not cancelable, so back does not close it; only hideProgress does.
        progress = ProgressDialog.show(this, null, message, true, false);
    }

    public void hideProgress() {
        if (progress != null) progress.dismiss();
        progress = null;
    }
}
