/*
 * Turns bytes into upper-case hex and back. decode reads both cases, since Character.digit accepts
 * a-f and A-F.
 */
package app.util;

/**
 * 十六进制编码与解码
 */
public class HexUtil {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The shift keeps the sign, so a negative byte carries extra bits. The mask keeps only
            // the high nibble: 0xAB (-85) >> 4 is -6, and & 0xF gives 10, 'A'.
            chars[i * 2] = DIGITS[(bytes[i] >> 4) & 0xF];
            chars[i * 2 + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(chars);
    }

    /**
     * An odd length or a non-hex character gives an empty array.
     */
    public static byte[] decode(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                return new byte[0];
            }
            // "c8" gives high 12 and low 8, so 200, which the cast stores as -56.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
