package app.ocr.callback;

import android.content.Context;
import android.os.Bundle;

import app.ocr.callback.model.BaseOcrResult;
import app.ocr.callback.model.GeneralParams;
import app.ocr.callback.model.GeneralResult;
import app.ocr.callback.net.HttpDispatcher;
import app.ocr.callback.net.RequestConfig;
import app.util2.AppUtils;
import vendor.ocr.api.model.OcrRequest;

import java.io.File;

/**
 * 文字识别服务的客户端: holds the access token and starts each recognition, fetching a token first
 * when it has none that is still valid.
 */
public class OcrClient {

    /**
     * The recognition service named in every request URL. buildRequestUrl moves the URLs to
     * {@link #host}, which the manifest meta-data OCR_HOST may set (e.g. to a local server).
     */
    public static final String SERVICE_HOST = "https://aip.baidubce.com";

    static final RequestConfig TOKEN_CONFIG = BaseOcrResult::new;

    static final RequestConfig GENERAL_CONFIG = GeneralResult::new;

    private static OcrClient instance;

    public final Context context;

    public final String host;

    private String accessToken;

    private long expiresAt;

    private OcrClient(Context context) {
        this.context = context;
        String configured = metaData(context, "OCR_HOST");
        host = configured != null ? configured : SERVICE_HOST;
    }

    public static synchronized OcrClient getInstance(Context context) {
        if (instance == null) {
            instance = new OcrClient(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 获取 token; listener hears once the client holds it, or why it has none.
     */
    public void init(OcrCallback listener, Context context) {
        requestToken(context, new AccessTokenCallback(this, listener));
    }

    /**
     * 通用文字识别 of the request's "image" file, which is deleted afterwards; callback gets a
     * GeneralResult.
     */
    public void recognize(OcrRequest request, OcrCallback callback) {
        OcrCallback step = new GeneralOcrRequest(this, SERVICE_HOST + "/rest/2.0/ocr/v1/general_basic?", request,
                GENERAL_CONFIG, (File) request.params.get("image"), callback);
        if (hasValidToken()) {
            step.onResult(null);
        } else {
            requestToken(context, new AccessTokenRefreshCallback(this, step));
        }
    }

    /**
     * Keeps the token of a token answer (access_token, valid for expires_in seconds).
     */
    public synchronized void setAccessToken(BaseOcrResult result) {
        accessToken = result.json.optString("access_token", null);
        expiresAt = System.currentTimeMillis() + result.json.optLong("expires_in") * 1000L;
    }

    /**
     * The URL of a request to the service (ending in '?' or '&'), on {@link #host} and with the token.
     */
    public synchronized String buildRequestUrl(String url) {
        if (url.startsWith(SERVICE_HOST)) {
            url = host + url.substring(SERVICE_HOST.length());
        }
        return url + "access_token=" + accessToken;
    }

    private synchronized boolean hasValidToken() {
        return accessToken != null && System.currentTimeMillis() < expiresAt;
    }

    private void requestToken(Context context, OcrCallback callback) {
        GeneralParams params = new GeneralParams();
        params.params.put("grant_type", "client_credentials");
        params.params.put("client_id", metaData(context, "OCR_API_KEY"));
        params.params.put("client_secret", metaData(context, "OCR_SECRET_KEY"));
        HttpDispatcher.getInstance().send(host + "/oauth/2.0/token", params, TOKEN_CONFIG, callback);
    }

    private static String metaData(Context context, String name) {
        Bundle data = AppUtils.getAppInfo(context).metaData;
        return data != null ? data.getString(name) : null;
    }
}
