package zoom;

/**
 * Stand-in for the pinch-to-zoom library's default settings (the library is not served).
 */
public final class ZoomSettingsHolder {
    public static final ZoomSettings DEFAULT = new ZoomSettings(4f, 200);

    private ZoomSettingsHolder() {
    }
}
