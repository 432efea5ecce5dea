package app.base.util;

/**
 * The adapters' name for the app's formatting and size helpers (dpToPx, ...), which
 * app.util.CommonUtils holds.
 */
public class FormatUtils extends app.util.CommonUtils {
}
