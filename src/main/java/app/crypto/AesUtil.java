/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding. decrypt takes hex ciphertext
 * and returns a string decoded with the platform default charset. encrypt takes UTF-8 text and
 * returns the ciphertext in this class's own Base64 form. Key strings become key bytes through the
 * default charset, so a 16-character ASCII key such as one from randomKey gives a 128-bit AES key.
 * Both methods catch every exception and return null, so callers must test the result for null.
 */
package app.crypto;

import android.text.TextUtils;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil
{

    /**
     * Standard Base64 alphabet indexed by a 6-bit value from 0 to 63; for example, 26 maps to 'a'
     * and 63 maps to '/'.
     */
    public static final char[] base64Chars = new char[]{
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'
    };

    /**
     * The bytes of this 16-character string in the default charset form the IV that decrypt uses.
     * Its length must equal the AES block size of 16 bytes, or cipher.init throws.
     */
    public static byte[] iv = "0000000000000000".getBytes();

    /**
     * Removing the four hyphens from the 36-character UUID text leaves 32 hex digits, and the
     * first 16 are kept. The result is 16 ASCII bytes, which suits AES-128. If anything throws,
     * the method returns an empty string.
     */
    public static String randomKey()
    {
        String key = "";
        String uuid = "";
        try
        {
            uuid = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(uuid))
            {
                uuid = uuid.replace("-", "");
                key = (uuid.length() >= 16) ? uuid.substring(0, 16) : uuid;
            }
        }
        catch (Exception e)
        {
            key = "";
        }
        return key;
    }

    /**
     * Expects hex ciphertext. A wrong key length, bad padding, malformed input or a null argument
     * all end in the catch and give null.
     */
    public static String decrypt(String text, String key)
    {
        try
        {
            IvParameterSpec zeroIv = new IvParameterSpec(iv);
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, zeroIv);
            byte[] encrypted1 = hex2bytes(text);

            byte[] original = cipher.doFinal(encrypted1);
            // The plaintext bytes are decoded with the platform default charset, not with a fixed
            // charset.
            String originalString = new String(original);
            return originalString;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * The IV is a new array of the cipher's block size, which is 16 bytes for AES. The output goes
     * through base64Encode, so it has no '=' padding and has a space after every 60 characters.
     */
    public static String encrypt(String text, String key)
    {

        try
        {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] encrypted = cipher.doFinal(text.getBytes("UTF-8"));

            return base64Encode(encrypted);
        }
        catch (Exception e)
        {
            return null;
        }

    }

    //十六进制的字符串转换成byte数组
    private static byte[] hex2bytes(String source)
    {
        byte[] sourceBytes = null;
        // Null input returns null, and decrypt then fails in doFinal and returns null.
        if (source != null)
        {
            // Two characters make one byte, so an odd-length string drops its last character. For
            // example, "3f" gives high 3 and low 15, which is the byte 0x3f.
            sourceBytes = new byte[source.length() / 2];
            for (int i = 0; i < sourceBytes.length; i++)
            {
                byte high = (byte) (Character.digit(source.charAt(i * 2), 16) & 0xff);
                byte low = (byte) (Character.digit(source.charAt(i * 2 + 1), 16) & 0xff);
                sourceBytes[i] = (byte) (high << 4 | low);
                if (sourceBytes[i] > 0x7f) sourceBytes[i] = (byte) (sourceBytes[i] - 256);
            }

        }
        return sourceBytes;

    }

    /**
     * Turns every 3 input bytes into 4 alphabet characters. Leftover bytes give 3 characters for 2
     * bytes or 2 characters for 1 byte, and no '=' is ever added. For example, 5 bytes give 4 + 3
     * = 7 characters. An empty array gives an empty string, and null throws NullPointerException.
     */
    public static String base64Encode(byte[] binaryData)
    {
        int length = binaryData.length;

        // The capacity is only a starting size; StringBuffer grows as needed.
        StringBuffer encoded = new StringBuffer(binaryData.length * 3 / 2);

        // a space follows every 15 groups of four characters
        int groupCount = 0;
        int inCursor;

        int bits;

        for (inCursor = 0; inCursor <= length - 3; inCursor += 3)
        {
            // Packs three bytes into a 24-bit value. Masking each byte to 0-255 stops sign
            // extension of negative bytes from setting the higher bits.
            bits = (binaryData[inCursor] & 0xff) << 16 | (binaryData[(inCursor + 1)] & 0xff) << 8 | binaryData[(inCursor + 2)]
                    & 0xff;


            encoded.append(base64Chars[(bits >> 18 & 0x3F)]);
            encoded.append(base64Chars[(bits >> 12 & 0x3F)]);
            encoded.append(base64Chars[(bits >> 6 & 0x3F)]);
            encoded.append(base64Chars[(bits & 0x3F)]);

            // Because of the post-increment, the check sees the values 0 to 14, so the space goes
            // after the 15th group and the count restarts.
            if (groupCount++ >= 14)
            {
                encoded.append(" ");
                groupCount = 0;
            }
        }


        // After the loop, inCursor is the first unencoded index. length - 2 means two bytes
        // remain, length - 1 means one remains, and zero remaining skips both branches.
        if (inCursor == length - 2)
        {

            // The missing third byte counts as zero, so the third character holds only the low 4
            // bits of the second byte.
            bits = (binaryData[inCursor] & 0xff) << 16 | (binaryData[(inCursor + 1)] & 0xff) << 8;

            encoded.append(base64Chars[(bits >> 18 & 0x3F)]);
            encoded.append(base64Chars[(bits >> 12 & 0x3F)]);
            encoded.append(base64Chars[(bits >> 6 & 0x3F)]);
            encoded.append("");// no '=' padding
        }
        else if (inCursor == length - 1)
        {

            bits = (binaryData[inCursor] & 0xff) << 16;

            encoded.append(base64Chars[(bits >> 18 & 0x3F)]);
            encoded.append(base64Chars[(bits >> 12 & 0x3F)]);
            encoded.append("");// no '=' padding
        }
        return encoded.toString();
    }
}
