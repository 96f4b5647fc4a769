package tr.com.alralix.haberler.widget;

/**
 * Widget types
 */
public enum WidgetType {
    /**
     * Small widget
     */
    SMALL,
    /**
     * Medium widget
     */
    MEDIUM,
    /**
     * Large widget
     */
    LARGE
}
