package zoom;

/**
 * Stand-in for a runnable of the pinch-to-zoom library (not served), told apart by its code:
 * 17 ends a zoom (the listener is unscaled and idle again).
 */
public class ZoomRunnable implements Runnable {
    public final int code;
    public final Object target;

    public ZoomRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void run() {
        switch (code) {
            case 17:
                ((ZoomTouchListener) target).reset();
                break;
        }
    }
}
