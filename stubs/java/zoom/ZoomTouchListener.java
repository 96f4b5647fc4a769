package zoom;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Stand-in for the pinch-to-zoom library's touch listener (the library is not served): a pinch
 * scales the target around the fingers and moves it with them; when the fingers lift, it springs
 * back and then runs endRunnable. A tap (through gestureDetector) calls tapListener.
 */
public class ZoomTouchListener implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    /** 0 idle, 1 pinching. */
    public int state;
    public float scaleFactor;
    public PointF currentMidPoint;
    public PointF initialMidPoint;
    public Point targetPosition;
    public boolean animatingEnd;
    public Runnable endRunnable;
    public View.OnClickListener tapListener;
    public View target;
    public ZoomSettings settings;
    public Interpolator interpolator;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (animatingEnd) return true;
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (state == 1 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            animatingEnd = true;
            target.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                    .setDuration(settings.endDuration).setInterpolator(interpolator).withEndAction(endRunnable);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        state = 1;
        initialMidPoint.set(detector.getFocusX(), detector.getFocusY());
        targetPosition.set((int) target.getTranslationX(), (int) target.getTranslationY());
        target.setPivotX(detector.getFocusX());
        target.setPivotY(detector.getFocusY());
        if (target.getParent() != null) target.getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        scaleFactor = Math.max(1f, Math.min(settings.maxScale, scaleFactor * detector.getScaleFactor()));
        currentMidPoint.set(detector.getFocusX(), detector.getFocusY());
        target.setScaleX(scaleFactor);
        target.setScaleY(scaleFactor);
        target.setTranslationX(targetPosition.x + currentMidPoint.x - initialMidPoint.x);
        target.setTranslationY(targetPosition.y + currentMidPoint.y - initialMidPoint.y);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** After the spring back: unscaled and idle again. */
    public void reset() {
        state = 0;
        scaleFactor = 1f;
        animatingEnd = false;
        if (target.getParent() != null) target.getParent().requestDisallowInterceptTouchEvent(false);
    }
}
