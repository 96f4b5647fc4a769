package dialog;

import android.content.Context;
import android.view.View;

import popup.PopupDialog;

/**
 * Builds a PopupDialog: a custom view in a rounded frame.
 */
public class DialogBuilder {

    public static class Params {
        /** Gravity of the custom view in the frame. */
        public int gravity;
        public View customView;
        /** Padding around the custom view in pixels; -1 for none. */
        public int customViewPadding;
        public int cornerRadius;
        public boolean cancelable;
    }

    public final Context context;
    /**
     * create() hands over this same object, not a copy, so fill every field before calling it.
     */
    public final Params params = new Params();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new dialog from the same params.
     */
    public PopupDialog create() {
        return new PopupDialog(context, params);
    }
}
