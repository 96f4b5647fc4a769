package zoom;

/**
 * Stand-in for the pinch-to-zoom library's settings (the library is not served): how far a pinch
 * may scale the image and how long it takes to spring back.
 */
public class ZoomSettings {
    public final float maxScale;
    public final long endDuration;

    public ZoomSettings(float maxScale, long endDuration) {
        this.maxScale = maxScale;
        this.endDuration = endDuration;
    }
}
