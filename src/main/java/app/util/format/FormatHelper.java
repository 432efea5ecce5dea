package app.util.format;

/**
 * The format helpers of CommonUtils in this package, under the name that the adapters use where
 * they also import app.util.CommonUtils.
 */
public class FormatHelper extends CommonUtils {
}
