/*
 * Three ad kinds the app can tell apart.
 */
package tr.com.alralix.haberler.enums;

public enum AdType {
    ADMOB,
    NATIVE,
    ADVERTORIAL
}
