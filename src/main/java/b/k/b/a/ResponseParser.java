package b.k.b.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the sign-in server's error bodies.
 */
public class ResponseParser {

    /**
     * The count_time of a 403 body, {"message": ..., "count_time": seconds}: how long the mobile
     * must wait before the next try; 0 for a plain wrong code, a body without it or no body.
     */
    public static double parseCountTime(String body) {
        if (body == null) {
            return 0;
        }
        try {
            return new JSONObject(body).optDouble("count_time", 0);
        } catch (JSONException e) {
            return 0;
        }
    }
}
