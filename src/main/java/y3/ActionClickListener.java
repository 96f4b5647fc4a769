package y3;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The click listeners of several screens, told apart by their code: 15 shares a saved news item,
 * 16 opens the login, 17 shows all comments, 18 closes the settings.
 */
public class ActionClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    public ActionClickListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 18:
                ((Fragment) target).requireActivity().finish();
                break;
        }
    }
}
