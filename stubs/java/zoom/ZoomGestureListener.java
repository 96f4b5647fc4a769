package zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Stand-in for the pinch-to-zoom library's gesture listener (the library is not served): code 0
 * hands a single tap, outside a pinch, to the touch listener's tapListener.
 */
public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int code;
    public final ZoomTouchListener listener;

    public ZoomGestureListener(int code, ZoomTouchListener listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (code == 0 && listener.state == 0 && listener.tapListener != null) listener.tapListener.onClick(listener.target);
        return true;
    }
}
