/*
 * Wraps a DialogBuilder.Params' custom view in a FrameLayout with a white rounded background. The
 * window behind it is made transparent, so only that frame shows. Corner radius, padding, gravity
 * and whether the dialog can be cancelled all come from the params.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import dialog.DialogBuilder;

/**
 * A dialog that shows a DialogBuilder's custom view in a white frame with rounded corners.
 */
public class PopupDialog extends Dialog {

    public PopupDialog(Context context, DialogBuilder.Params params) {
        super(context);
        FrameLayout frame = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(params.cornerRadius);
        frame.setBackground(background);
        // A negative padding leaves the frame's own padding untouched; zero or more is applied to
        // all four sides.
        if (params.customViewPadding >= 0) {
            int padding = params.customViewPadding;
            frame.setPadding(padding, padding, padding, padding);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, params.gravity);
        frame.addView(params.customView, layoutParams);
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(frame);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(params.cancelable);
    }
}
