package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.account.session.ApiConfig;
import app.config.AppConfig;
import app.login.session.ConfigManager;
import app.login.session.LoginSession;
import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;
import app.network.interceptor.AuthHeaderInterceptor;
import app.network.interceptor.DefaultHeaderInterceptor;
import app.network.interceptor.LocalServerInterceptor;
import app.permission.PermissionCallback;
import app.result.SignedRequest;
import app.storage.JsonFileStore;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared helpers: toasts, text and list checks, messages for failed requests, permission requests,
 * date formats, the stored sign-in, signed wallet parameters and the Retrofit clients.
 */
public class AppUtils {

    /**
     * Carrier one-tap login keys, set by OperatorDetector from the manifest meta-data:
     * CM_APP_ID / CM_APP_KEY (mobile), CT_APP_ID / CT_APPSECRET (telecom), CU_APP_ID /
     * CU_APP_SECRET (unicom).
     */
    public static String aesKey;
    public static String appId;
    public static String appSecret;
    public static String channelKey;
    public static String sessionTag;
    public static String channelName;

    /** The record, in the app's files directory, that AccountManager loads the sign-in from. */
    public static final String AUTH_INFO_FILE = "auth_info";

    public static OkHttpClient tokenClient;
    public static OkHttpClient defaultClient;

    /**
     * Shows a short toast. Null or empty text shows nothing: error parsers return "" when they
     * have handled the error themselves.
     */
    public static void showToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    /**
     * A toast in the middle of the screen.
     */
    public static void showCustomToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * True for text that holds something other than whitespace.
     */
    public static boolean isValidText(String text) {
        return text != null && text.trim().length() > 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isNotEmptyList(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean hasItems(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isNotEmptyArray(Object[] items) {
        return items != null && items.length > 0;
    }

    /**
     * True when json holds a non-null value under key.
     */
    public static boolean hasValue(JSONObject json, String key) {
        return json != null && json.has(key) && !json.isNull(key);
    }

    public static String optString(JSONObject json, String key, String fallback) {
        return hasValue(json, key) ? json.optString(key) : fallback;
    }

    /**
     * The text to show for a failed request: an HTTP error goes through httpErrorMessage, a
     * timeout or a connection failure gets a network message, anything else its own message.
     */
    public static String errorMessage(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            String body = null;
            try {
                if (e.response() != null && e.response().errorBody() != null) {
                    body = e.response().errorBody().string();
                }
            } catch (IOException ignored) {
                // the status text is used instead
            }
            return httpErrorMessage(e.code(), body, null);
        }
        if (throwable instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (throwable instanceof IOException) {
            return "网络异常，请检查网络连接";
        }
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            return "请求失败，请稍后重试";
        }
        return throwable.getMessage();
    }

    public static String getThrowableMessage(Throwable throwable) {
        return errorMessage(throwable);
    }

    /**
     * The text to show for an error response. The body is read as
     * {"message": ..., "errors": [{"resource": ..., "field": ..., "code": ...}]}. A 422 with a
     * parser gets the parser's text for the first error (null when the body has none); otherwise
     * the body's message, or a text for the status code.
     */
    public static String httpErrorMessage(int code, String body, LinkHeaderParser parser) {
        String message = null;
        LinkHeaderHolder.Item item = null;
        if (!TextUtils.isEmpty(body)) {
            try {
                JSONObject json = new JSONObject(body);
                message = optString(json, "message", null);
                JSONArray errors = json.optJSONArray("errors");
                JSONObject first = errors == null ? null : errors.optJSONObject(0);
                if (first != null) {
                    item = new LinkHeaderHolder.Item(optString(first, "resource", null),
                            optString(first, "field", null), optString(first, "code", null));
                }
            } catch (JSONException e) {
                // not a JSON body: the status text is used
            }
        }
        if (code == 422 && parser != null) {
            return parser.parse(item);
        }
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        if (code == 401) {
            return "登录已失效，请重新登录";
        } else if (code == 403) {
            return "没有访问权限";
        } else if (code == 404) {
            return "请求的内容不存在";
        } else if (code == 422) {
            return "提交的信息有误";
        } else if (code >= 500) {
            return "服务器繁忙，请稍后重试";
        }
        return "请求失败(" + code + ")";
    }

    public static String getErrorMessage(int code, String body, LinkHeaderParser parser) {
        return httpErrorMessage(code, body, parser);
    }

    /**
     * Asks for the permissions not granted yet. The callback hears onRequestEnd below Android 6
     * (granted at install), onRequestStart when all are granted already; otherwise the system
     * dialog opens and the activity hands its result to onPermissionResult.
     */
    public static void requestPermissionsWithCallback(Activity activity, String[] permissions, int requestCode,
                                                      PermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onRequestEnd();
            return;
        }
        String[] missing = missingPermissions(activity, permissions);
        if (missing.length == 0) {
            callback.onRequestStart();
        } else {
            ActivityCompat.requestPermissions(activity, missing, requestCode);
        }
    }

    /**
     * True when all permissions are granted; otherwise asks for the missing ones and returns
     * false.
     */
    public static boolean requestPermissionsIfNeeded(Activity activity, int requestCode, String[] permissions) {
        String[] missing = missingPermissions(activity, permissions);
        if (missing.length == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing, requestCode);
        return false;
    }

    /**
     * Hands a permission result to the callback: onPermissionsGranted when all were granted,
     * onPermissionsRationale with the denied ones when one of them may not be asked for again
     * (the user has to go to settings), else onPermissionsDenied. An empty result (the request
     * was cancelled) counts as denied.
     */
    public static void onPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults,
                                          PermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionsGranted(requestCode, permissions);
            return;
        }
        String[] deniedArray = denied.toArray(new String[0]);
        for (String permission : deniedArray) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callback.onPermissionsRationale(requestCode, deniedArray);
                return;
            }
        }
        callback.onPermissionsDenied(requestCode, deniedArray);
    }

    /**
     * Names the permissions for a dialog, e.g. "定位、存储"; each kind once.
     */
    public static String describePermissions(String[] permissions) {
        Set<String> names = new LinkedHashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                names.add(permissionName(permission));
            }
        }
        return TextUtils.join("、", names);
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public static String formatDateWithPattern(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    public static String formatDate(long millis) {
        return formatTime(millis, "yyyy-MM-dd");
    }

    public static String formatDateDashed(long millis) {
        return formatTime(millis, "yyyy-MM-dd");
    }

    public static String formatDateTime(long millis) {
        return formatTime(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * "yyyy/MM/dd HH:mm"; it starts with formatYearMonth's text for the same month.
     */
    public static String formatDateTimeSlashed(long millis) {
        return formatTime(millis, "yyyy/MM/dd HH:mm");
    }

    public static String formatYearMonth(long millis) {
        return formatTime(millis, "yyyy/MM");
    }

    public static String formatYear(long millis) {
        return formatTime(millis, "yyyy年");
    }

    public static String convertDateFormat(String date, String fromPattern, String toPattern) throws ParseException {
        return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(date));
    }

    /**
     * "刚刚" within a minute, then minutes and hours ago, the date and time within this year, the
     * date before.
     */
    public static String formatRelativeTime(long millis) {
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        } else if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return formatTime(millis, "MM-dd HH:mm");
        }
        return formatTime(millis, "yyyy-MM-dd");
    }

    /**
     * A duration in seconds as days, hours, minutes and seconds, leaving out zero parts, e.g.
     * 5430 gives "1小时30分钟30秒".
     */
    public static String formatDuration(int seconds) {
        return durationText(seconds * 1000L, true);
    }

    public static String formatDuration(long end, long start, boolean showSeconds) {
        return formatTimeDifference(end, start, showSeconds);
    }

    /**
     * The time from start to end (milliseconds) as days, hours and minutes (and seconds when
     * asked), leaving out zero parts, e.g. "2小时5分钟".
     */
    public static String formatTimeDifference(long end, long start, boolean showSeconds) {
        return durationText(Math.max(0, end - start), showSeconds);
    }

    /**
     * The recent-records window, in seconds: from 30 days ago to now.
     */
    public static long getSectionStart() {
        return System.currentTimeMillis() / 1000 - 30L * 24 * 60 * 60;
    }

    public static long getSectionEnd() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Writes the sign-in (ConfigManager's passport session and profile, LoginSession's platform
     * session) to the auth_info record AccountManager loads it from, under the keys it reads.
     */
    public static void saveAuthInfo() {
        Context context = ApiConfig.getInstance().appContext;
        if (context == null) {
            return;
        }
        ConfigManager config = ConfigManager.getInstance();
        LoginSession session = LoginSession.getInstance();
        JSONObject json = new JSONObject();
        try {
            json.put("uu_access_token", config.token);
            json.put("uu_refresh_token", config.refreshToken);
            json.put("uu_token_expiresin", config.expireTime);
            json.put("mobile", config.mobile);
            json.put("uu_userid", config.userId);
            json.put("user_sex", config.sex);
            json.put("user_nickname", config.nickname);
            json.put("user_gravatar", config.gravatar);
            json.put("ht_access_token", session.refreshToken);
            json.put("ht_refresh_token", session.deviceId);
            json.put("ht_userid", session.accessToken);
            json.put("ht_token_expiresin", session.expireTime);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        JsonFileStore.of(context.getFilesDir()).write(AUTH_INFO_FILE, json);
    }

    /**
     * Forgets the sign-in in memory; saveAuthInfo then stores the empty state.
     */
    public static void clearAuthInfo() {
        ConfigManager config = ConfigManager.getInstance();
        config.token = null;
        config.refreshToken = null;
        config.expireTime = 0;
        config.mobile = null;
        config.userId = null;
        config.sex = null;
        config.nickname = null;
        config.gravatar = null;
        LoginSession.getInstance().saveSession(null, null, null, 0);
    }

    /**
     * The request fields with app_id (the UU client id), timestamp (seconds) and nonce_str
     * added, and sign over all of them (see sign). Keys put into the map later are not covered.
     */
    public static Map<String, String> buildSignedStringParams(Map<String, ?> params) {
        Map<String, String> fields = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    fields.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        String clientId = ApiConfig.getInstance().uuClientId;
        if (clientId != null) {
            fields.put("app_id", clientId);
        }
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        fields.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        fields.put("sign", sign(fields));
        return fields;
    }

    /**
     * True when the response's sign matches its data, nonce_str and timestamp.
     */
    public static boolean verifySignedResponse(SignedRequest response) {
        if (response == null || TextUtils.isEmpty(response.data) || TextUtils.isEmpty(response.sign)) {
            return false;
        }
        Map<String, String> fields = new TreeMap<>();
        fields.put("data", response.data);
        fields.put("nonce_str", response.nonce_str);
        fields.put("timestamp", response.timestamp);
        return MessageDigest.isEqual(sign(fields).getBytes(StandardCharsets.UTF_8),
                response.sign.toUpperCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Opens the response's data: Base64 of a 16-byte IV followed by the AES/CBC/PKCS5 cipher text
     * of a JSON object, under the first 16 bytes of SHA-256(UU client secret). Each field comes
     * back as text (lists and objects as JSON text); undecryptable data gives an empty map.
     */
    public static Map<String, String> decryptToStringMap(SignedRequest response) {
        Map<String, String> fields = new HashMap<>();
        if (response == null || TextUtils.isEmpty(response.data)) {
            return fields;
        }
        try {
            byte[] raw = Base64.decode(response.data, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKeyBytes(), "AES"),
                    new IvParameterSpec(raw, 0, 16));
            byte[] plain = cipher.doFinal(raw, 16, raw.length - 16);
            JSONObject json = new JSONObject(new String(plain, StandardCharsets.UTF_8));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                fields.put(key, json.isNull(key) ? null : json.get(key).toString());
            }
        } catch (GeneralSecurityException | JSONException | IllegalArgumentException e) {
            e.printStackTrace();
            fields.clear();
        }
        return fields;
    }

    /**
     * Upper-case hex SHA-256 of "k1=v1&k2=v2&...&key=<UU client secret>" over the non-empty
     * fields except sign, in key order.
     */
    public static String sign(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(fields).entrySet()) {
            if (!"sign".equals(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("key=").append(clientSecret());
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256(text.toString())) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * Retrofit on the platform API (AppConfig.baseUrl) with the signed-in user's tokens in each
     * request's headers; Gson bodies, Call or RxJava 2 results.
     */
    public static Retrofit createRetrofitClient() {
        synchronized (AppUtils.class) {
            if (tokenClient == null) {
                tokenClient = buildHttpClient(new AuthHeaderInterceptor());
            }
        }
        return buildRetrofit(tokenClient);
    }

    /**
     * Like createRetrofitClient, on the client used before sign-in.
     */
    public static Retrofit createDefaultClient() {
        synchronized (AppUtils.class) {
            if (defaultClient == null) {
                defaultClient = buildHttpClient(new DefaultHeaderInterceptor());
            }
        }
        return buildRetrofit(defaultClient);
    }

    /**
     * Logs requests and responses with their bodies in a debug build, nothing otherwise.
     */
    public static HttpLoggingInterceptor loggingInterceptor(boolean debug) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * The map as "k1=v1&k2=v2", values URL-encoded.
     */
    public static String buildQuery(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=');
            if (entry.getValue() != null) {
                try {
                    query.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    query.append(entry.getValue());
                }
            }
        }
        return query.toString();
    }

    /**
     * The text before the first '_' ("1.2.16_beta" gives "1.2.16"); text without one as it is.
     */
    public static String prefixBeforeUnderscore(String text) {
        if (text == null) {
            return null;
        }
        int index = text.indexOf('_');
        return index < 0 ? text : text.substring(0, index);
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Writes text (UTF-8) to dir/name, creating dir; true when written.
     */
    public static boolean writeFile(File dir, String name, String text, boolean append) {
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name), append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes everything inside dir; dir itself stays.
     */
    public static void clearDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }

    /**
     * The application info with the manifest meta-data.
     */
    public static ApplicationInfo getAppInfo(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Colours the status bar; light makes its icons dark for a light colour.
     */
    public static void setStatusBar(Activity activity, int color, boolean light) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * The push channel for this device's maker, as ChannelFactory names them: "oppo", "vivo",
     * else "xinge".
     */
    public static String pushPlatform(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (maker.contains("oppo")) {
            return "oppo";
        } else if (maker.contains("vivo")) {
            return "vivo";
        }
        return "xinge";
    }

    /**
     * Starts the HTTP-DNS resolver that the API clients' lookups use. That vendor SDK is not
     * served here; its stand-in needs no start, so there is nothing to do.
     */
    public static void initSdks(Context context, boolean debug) {
    }

    public static String[] missingPermissions(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public static String permissionName(String permission) {
        if (permission == null) {
            return "";
        } else if (permission.contains("LOCATION")) {
            return "定位";
        } else if (permission.contains("EXTERNAL_STORAGE")) {
            return "存储";
        } else if (permission.contains("CAMERA")) {
            return "相机";
        } else if (permission.contains("PHONE_STATE") || permission.contains("CALL_PHONE")) {
            return "电话";
        } else if (permission.contains("RECORD_AUDIO")) {
            return "麦克风";
        }
        return permission.substring(permission.lastIndexOf('.') + 1);
    }

    public static String durationText(long millis, boolean showSeconds) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        if (minutes > 0) {
            text.append(minutes).append("分钟");
        }
        if (showSeconds && seconds % 60 > 0) {
            text.append(seconds % 60).append("秒");
        }
        if (text.length() == 0) {
            text.append(showSeconds ? "0秒" : "0分钟");
        }
        return text.toString();
    }

    public static Retrofit buildRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getInstance().baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static OkHttpClient buildHttpClient(Interceptor headers) {
        return new OkHttpClient.Builder()
                .addInterceptor(headers)
                .addInterceptor(loggingInterceptor(ApiConfig.getInstance().isDebug()))
                .addInterceptor(new LocalServerInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    public static String clientSecret() {
        String secret = ApiConfig.getInstance().uuClientSecret;
        return secret == null ? "" : secret;
    }

    public static byte[] aesKeyBytes() {
        return Arrays.copyOf(sha256(clientSecret()), 16);
    }

    public static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
