package util;

/**
 * A width and height pair, in dp for ad sizes.
 */
public class Size {
    /**
     * A side is 0 when the size string leaves it empty or gives 0.
     */
    public final float width;
    public final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
