package base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import tr.com.alralix.haberler.ui.activities.CommentsActivity;

/**
 * The @OnClick methods that the _ViewBinding classes wire, told apart by their code: 0 and 1 the
 * comments screen's back and add, 2 the share screen's close.
 */
public class TapListener extends DebouncingOnClickListener {
    /**
     * The debouncing base drops a tap that follows another one too quickly, so a double tap runs
     * the method once.
     */
    public final Unbinder binding;
    public final Object target;
    public final int code;

    public TapListener(Unbinder binding, Object target, int code) {
        this.binding = binding;
        this.target = target;
        this.code = code;
    }

    @Override
    public void doClick(View view) {
        // target must be a CommentsActivity for codes 0 and 1 and a ShareFragment for 2. Other
        // codes do nothing.
        switch (code) {
            case 0:
                ((CommentsActivity) target).backTapped();
                break;
            case 1:
                ((CommentsActivity) target).addTapped();
                break;
            case 2:
                ((tr.com.alralix.haberler.ui.fragments.ShareFragment) target).closeTapped();
                break;
        }
    }
}
