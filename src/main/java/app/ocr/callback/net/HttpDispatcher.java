/*
 * Posts form-encoded requests through one shared OkHttp client with 15 s connect and 30 s read
 * timeouts. send encodes each parameter, turning File values into Base64 text, and enqueues the
 * call. It then passes the answer to exactly one callback method: request with an OcrError for a
 * transport, read, parse or service error, or onResult with the object that the RequestConfig
 * builds.
 */
package app.ocr.callback.net;

import app.ocr.callback.OcrCallback;
import app.ocr.callback.error.OcrError;
import app.ocr.callback.model.GeneralParams;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts recognition requests as forms and reads the JSON answers; callbacks run on OkHttp's threads.
 */
public class HttpDispatcher {

    private static HttpDispatcher instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Synchronized so that concurrent first calls still create a single instance and client.
     */
    public static synchronized HttpDispatcher getInstance() {
        if (instance == null) {
            instance = new HttpDispatcher();
        }
        return instance;
    }

    /**
     * Posts params to url; callback hears the answer as config parses it, or an OcrError with the
     * service's error_code/error_msg (or error/error_description), or a local code.
     */
    public void send(String url, GeneralParams params, final RequestConfig config, final OcrCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        try {
            for (Map.Entry<String, Object> entry : params.params.entrySet()) {
                Object value = entry.getValue();
                // A File is read whole into memory and sent as Base64 text; null values are
                // skipped, and any other value is sent as its string form, e.g. 5 as "5".
                if (value instanceof File) {
                    form.add(entry.getKey(), base64Of((File) value));
                } else if (value != null) {
                    form.add(entry.getKey(), String.valueOf(value));
                }
            }
        } catch (IOException e) {
            // An unreadable file ends send on the caller's thread before any request is made.
            callback.request(new OcrError(OcrError.NETWORK_ERROR, "image not readable", e));
            return;
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.request(new OcrError(OcrError.NETWORK_ERROR, "network error", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // A body with "error_code" becomes an OcrError with that code and "error_msg".
                    // A body with only "error" takes the HTTP status as its code. Any other body
                    // goes to config.parse.
                    if (json.has("error_code")) {
                        result = new OcrError(json.optInt("error_code"), json.optString("error_msg"), null);
                    } else if (json.has("error")) {
                        result = new OcrError(response.code(), json.optString("error_description"), null);
                    } else {
                        result = config.parse(json);
                    }
                } catch (IOException e) {
                    result = new OcrError(OcrError.NETWORK_ERROR, "network error", e);
                } catch (JSONException e) {
                    result = new OcrError(OcrError.PARSE_ERROR, "unexpected answer", e);
                } finally {
                    // The response is closed on every path, including when reading or parsing
                    // throws.
                    response.close();
                }
                // The callback runs after finally, so it always sees a closed response and is
                // called once.
                if (result instanceof OcrError) {
                    callback.request((OcrError) result);
                } else {
                    callback.onResult(result);
                }
            }
        });
    }

    /**
     * try-with-resources closes the file even when reading fails.
     */
    private static String base64Of(File file) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readByteString().base64();
        }
    }
}
