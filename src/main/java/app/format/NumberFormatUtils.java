/*
 * Turns a number into text with exactly two decimals.
 */
package app.format;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberFormatUtils {

    /**
     * 保留两位小数，例如 3 显示为 3.00
     */
    public static String formatTwoDecimals(double value) {
        // A new DecimalFormat is made on each call. Rounding is half-even, and the separator
        // follows the default locale: 3.456 gives 3.46.
        return new DecimalFormat("0.00").format(value);
    }
}
