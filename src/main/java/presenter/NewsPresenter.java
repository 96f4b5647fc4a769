package presenter;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.ImageView;

import tr.com.alralix.haberler.ui.fragments.NewsFragment;

/**
 * The presenter of a news page (NewsFragment): what the page's cells ask of it.
 */
public class NewsPresenter {
    public final NewsFragment fragment;

    public NewsPresenter(NewsFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows the tapped image full screen; a tap on it closes it. */
    public void showImage(ImageView source) {
        // requireActivity throws if the fragment is not attached, so call this only while the page
        // is shown.
        ImageView image = new ImageView(fragment.requireActivity());
        image.setImageDrawable(source.getDrawable());
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Dialog dialog = new Dialog(fragment.requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(image);
        // The listener is set once the dialog exists, so the lambda can capture it.
        image.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /** Before a comment is posted: the keyboard goes away. */
    public void prepareComment() {
        ((base.BaseActivity) fragment.requireActivity()).hideKeyboard();
    }
}
