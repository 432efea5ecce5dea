package app.util.view;

import android.text.TextUtils;

/**
 * Display forms of phone and card numbers, and the check of resident identity card numbers.
 */
public class NameUtils {

    public static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    public static final String ID_CHECK_CODES = "10X98765432";

    /**
     * Hides the middle of a number: 13812345678 becomes 138****5678. Shorter than 7 characters it
     * stays as it is.
     */
    public static String formatPhoneNumber(String number) {
        if (number == null) {
            return "";
        }
        String n = number.trim();
        if (n.length() < 7) {
            return n;
        }
        StringBuilder sb = new StringBuilder(n.substring(0, 3));
        for (int i = 3; i < n.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(n.substring(n.length() - 4)).toString();
    }

    public static String formatNumberText(String number) {
        return formatPhoneNumber(number);
    }

    /**
     * Shows a card number by its last four digits: **** **** **** 1234.
     */
    public static String formatCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        String n = cardNumber.replace(" ", "");
        if (n.length() <= 4) {
            return n;
        }
        return "**** **** **** " + n.substring(n.length() - 4);
    }

    /**
     * The text without the blank lines and spaces that Html.fromHtml leaves at its end.
     */
    public static CharSequence format(CharSequence text) {
        if (text == null) {
            return "";
        }
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    /**
     * 18 characters: 17 digits with a valid birth date and the check character of the weighted
     * sum (X for 10).
     */
    public static boolean isValidIdCard(String idNumber) {
        if (TextUtils.isEmpty(idNumber) || idNumber.length() != 18) {
            return false;
        }
        String id = idNumber.toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = id.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * ID_WEIGHTS[i];
        }
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        return id.charAt(17) == ID_CHECK_CODES.charAt(sum % 11);
    }

    public static boolean isValidIdNumber(String idNumber) {
        return isValidIdCard(idNumber);
    }
}
