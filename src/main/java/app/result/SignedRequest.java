package app.result;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

/**
 * The body of a signed wallet response: "data" holds the encrypted result fields, and "sign"
 * covers data, nonce_str and timestamp. AppUtils.verifySignedResponse checks the sign and
 * AppUtils.decryptToStringMap opens data into its fields (each value as text; lists and objects as
 * JSON text). The result fields carry return_code (0 is success) and return_msg.
 */
public class SignedRequest {

    public String data;
    public String sign;
    public String nonce_str;
    public String timestamp;

    /**
     * Removes the line breaks and spaces a Base64 encoder may put into data and sign, so that the
     * sign check sees the text the server signed.
     */
    public void prepare() {
        data = stripWhitespace(data);
        sign = stripWhitespace(sign);
    }

    public void parse() {
        prepare();
    }

    public void verify() {
        prepare();
    }

    public String getString(String key, Map<String, String> fields) {
        return fields == null ? null : fields.get(key);
    }

    /**
     * The list held as JSON text under key, or an empty list when it is absent.
     */
    public <T> ArrayList<T> getList(String key, Map<String, String> fields, Class<T> itemClass) {
        ArrayList<T> list = new ArrayList<>();
        String json = getString(key, fields);
        if (json == null || json.isEmpty()) {
            return list;
        }
        ArrayList<T> parsed = new Gson().fromJson(json,
                TypeToken.getParameterized(ArrayList.class, itemClass).getType());
        if (parsed != null) {
            list.addAll(parsed);
        }
        return list;
    }

    /**
     * Builds an object of the given class from the result fields, matching keys to its
     * serialized names.
     */
    public <T> T toObject(Map<String, String> fields, Class<T> type) {
        JsonObject object = new JsonObject();
        if (fields != null) {
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                String value = entry.getValue();
                JsonElement element;
                if (value != null && (value.startsWith("[") || value.startsWith("{"))) {
                    element = JsonParser.parseString(value);
                } else {
                    element = value == null ? null : new JsonPrimitive(value);
                }
                object.add(entry.getKey(), element);
            }
        }
        return new Gson().fromJson(object, type);
    }

    public <T> T parseData(Map<String, String> fields, Class<T> type) {
        return toObject(fields, type);
    }

    /**
     * The numeric return_code, or COM_ERROR_CODE when it is absent or not a number.
     */
    public static int parseCode(Map<String, String> fields) {
        String code = fields == null ? null : fields.get("return_code");
        try {
            return Integer.parseInt(code.trim());
        } catch (RuntimeException e) {
            return ResultCode.COM_ERROR_CODE.code;
        }
    }

    public static int getResultCode(Map<String, String> fields) {
        return parseCode(fields);
    }

    public static int parseReturnCode(Map<String, String> fields) {
        return parseCode(fields);
    }

    /**
     * The message of the ResultCode with this number; for a number none has, the server's
     * return_msg.
     */
    public static String getErrorMessage(int code, String returnMsg) {
        for (ResultCode resultCode : ResultCode.values()) {
            if (resultCode.code == code) {
                return resultCode.message;
            }
        }
        return returnMsg;
    }

    public static String formatReturnMessage(int code, String returnMsg) {
        return getErrorMessage(code, returnMsg);
    }

    private static String stripWhitespace(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }
}
