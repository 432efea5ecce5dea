package platform.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the server side of the app's
 * signed calls (app.util2.AppUtils). A sign is the upper-case hex SHA-256 of the non-empty fields
 * but sign in key order as "k=v&...&key=<secret>"; a signed answer's data is Base64 of a 16-byte IV
 * and the AES/CBC/PKCS5 cipher text of a JSON object, under the first 16 bytes of SHA-256(secret).
 */
public class Signing {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final String secret;

    public Signing(String secret) {
        this.secret = secret;
    }

    public String sign(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(fields).entrySet()) {
            if (!"sign".equals(entry.getKey()) && entry.getValue() != null && !entry.getValue().isEmpty()) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("key=").append(secret);
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256(text.toString())) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }

    /** True when the request's sign covers its other fields. */
    public boolean verify(Map<String, String> request) {
        String sign = request.get("sign");
        return sign != null && MessageDigest.isEqual(sign(request).getBytes(StandardCharsets.UTF_8),
                sign.toUpperCase().getBytes(StandardCharsets.UTF_8));
    }

    /** The signed answer {data, sign, nonce_str, timestamp} that carries the result fields. */
    public JsonObject answer(JsonObject result) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("data", encrypt(result.toString()));
        fields.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        fields.put("sign", sign(fields));
        JsonObject json = new JsonObject();
        fields.forEach(json::addProperty);
        return json;
    }

    /** The signed answer of a result code and message, the return_code/return_msg pair. */
    public JsonObject answer(int code, String message, JsonObject fields) {
        JsonObject result = fields == null ? new JsonObject() : fields.deepCopy();
        result.addProperty("return_code", code);
        result.addProperty("return_msg", message);
        return answer(result);
    }

    private String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sha256(secret), 16), "AES"),
                    new IvParameterSpec(iv));
            byte[] text = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] raw = Arrays.copyOf(iv, 16 + text.length);
            System.arraycopy(text, 0, raw, 16, text.length);
            return Base64.getEncoder().encodeToString(raw);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
