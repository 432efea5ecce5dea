package app.common;

/**
 * The request code's name for the app's map helpers (newSingletonMap, ...), which
 * app.util.format.CommonUtils holds.
 */
public class MapUtils extends app.util.format.CommonUtils {
}
