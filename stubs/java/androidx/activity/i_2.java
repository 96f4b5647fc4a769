package androidx.activity;

import r5.ZoomTouchListener;

/**
 * Stand-in for an obfuscated runnable of the pinch-to-zoom library (not served), told apart by
 * its code: 17 ends a zoom (the listener is unscaled and idle again).
 */
public class i_2 implements Runnable {
    public final int code;
    public final Object target;

    public i_2(int code, Object target) {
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
