package actions;

import android.view.View;
import android.widget.ImageView;

import presenter.NewsPresenter;

/**
 * The taps a page presenter handles, told apart by their code: 16 a tap on a news image (opens it
 * full screen).
 */
public class PresenterAction implements View.OnClickListener {
    public final int code;
    public final Object target;

    public PresenterAction(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            // The listener must be set on an ImageView, because the tapped view itself is cast and
            // handed to the presenter.
            case 16:
                ((NewsPresenter) target).showImage((ImageView) view);
                break;
        }
    }
}
