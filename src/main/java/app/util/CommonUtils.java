/*
 * Static helpers for the app: text and number formatting, distance and parking-status display,
 * dialogs, soft keyboard and height animations, bitmap blurring, labelling and compression,
 * push-intent routing, analytics task dispatch, and AES/RSA encryption of stored text. Most
 * methods stand alone, but some share static fields: each of the three dialog fields tracks at
 * most one dialog, which the show helpers dismiss and replace and the dismiss helpers close and
 * clear. getParkStatus feeds getParkColor and both marker-resource methods, and createMarkerBitmap
 * draws the free count onto the normal marker through drawTextOnResource. encrypt writes the hex
 * IV in front of the hex ciphertext, and decrypt splits it off again before AES-CBC decryption.
 * Many failures are logged and turned into empty strings, null or defaults rather than thrown.
 */
package app.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.AnalyticsConfig;
import app.core.AnalyticsInstance;
import app.framework.analytics.task.AnalyticsTask;
import app.framework.analytics.task.PauseTask;
import app.framework.analytics.task.TaskThread;
import app.log.HiLog;
import app.ocr.callback.OcrCallback;
import park.biz.ocr.OcrResultHandler;
import park.biz.order.OrderItemPresenter;
import park.biz.order.Type11OrderPresenter;
import park.biz.order.Type12OrderPresenter;
import app.order.cancel.CancelOrderPresenter;
import park.biz.order.Type2OrderPresenter;
import park.biz.order.Type3OrderPresenter;
import app.pay.nav.PayNavigator;
import app.pay.nav.impl.JsBridgePayRouter;
import app.pay.nav.impl.WebViewPayRouter;
import app.pay.nav.impl.ParkingRecordsPayNavigator;
import app.pay.nav.impl.ParkingRecordsPayRouter;
import app.pay.nav.impl.MyOrderPayRouter;
import app.pay.nav.impl.MonthCardPayRouter;
import app.pay.nav.impl.InRoadMonthCardPayNavigator;
import app.pay.nav.impl.InRoadPayCardNavigator;
import app.pay.nav.impl.ApolloMonthCardPayNavigator;
import park.helper.ActivityReportCallback;
import app.util.view.StatisticsLogCallback;
import app.parking.model.ParkingSpotStatus;
import app.parking.model.PayChannel;
import app.dialog2.CustomContentDialog;
import app.dialog2.TipsDialog;
import app.dialog2.LoadingDialog;
import app.dialog2.WaitingDialog;
import app.parking.model2.OrderInfo;
import app.account.session.UserSession;
import app.config.env.ServerUrls;
import app.parking.model2.ParkingInfo;
import app.route.RouteLayer;
import app.util.view.HeightCollapseListener;
import app.util.view.HeightUpdateListener;
import app.util.view.LinkClickSpan;
import app.util2.AppUtils;
import app.api.activity.ActivityService;
import app.api.news.NewsService;
import network.http.IoUtils;
import app.ocr.callback.OcrClient;
import vendor.ocr.api.model.OcrRequest;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.zaltelin.R;
import com.zaltelin.application.BaseApplication;
import com.zaltelin.services.PushService;
import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.MyOrderListActivity;
import com.zaltelin.ui.ParkingMsgActivity;
import com.zaltelin.ui.web.WebViewActivity;
import com.tencent.stat.StatServiceImpl;
import com.umeng.analytics.MobclickAgent;
import com.rallenex.biz_apollo.bo.ParkDetailRt;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具类对象
 */
public abstract class CommonUtils {
    private static final String TAG = "Util";

    /**
     * Application context read by onPause; while it is null, onPause only logs a warning and
     * submits nothing.
     */
    public static Context appContext;
    public static AnalyticsConfig analyticsConfig;
    public static HashMap<Object, String> nameCache;
    public static AnalyticsInstance analyticsInstance;
    /**
     * configLoaded, sdkStarted and dataReady are combined by isAllReady, which is true only when
     * all three are set.
     */
    public static boolean configLoaded;
    public static boolean sdkStarted;
    public static boolean dataReady;
    public static boolean mainDestroyed;
    public static boolean debugEnabled;
    /**
     * Single slot for the loading dialog: showProgressDialog and showProgressDialogWithOption
     * dismiss whatever is here before storing a new one, and dismissProgressDialog closes it and
     * sets the slot to null.
     */
    public static LoadingDialog loadingDialog;
    /**
     * Single slot for the waiting dialog, replaced by showWaitingDialog and cleared by
     * dismissLoading.
     */
    public static WaitingDialog waitingDialog;
    /**
     * Single slot shared by the TipsDialog show helpers and dismissAlertDialog; showing a new tips
     * dialog dismisses the one stored here. showTipDialog does not use this slot.
     */
    public static TipsDialog contentDialog;

    /**
     * 从输入流中获取字符串
     */
    public static String readStreamToString(InputStream is, int bufferSize) throws IOException {
        // The accumulator starts at bufferSize bytes and grows as needed. bufferSize must be
        // positive: with a zero-length buffer, read returns 0 on every call, so -1 is never
        // returned and the loop does not end.
        byte[] baos = new byte[bufferSize];
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        int count = 0;
        while ((len = is.read(buffer)) != -1) {
            if (len > 0) {
                // When the chunk does not fit, the accumulator grows to twice (current length +
                // chunk). Example with bufferSize 4: the first read of 4 bytes fits exactly, so
                // count is 4; a second read of 3 bytes no longer fits, so a 14-byte array ((4 + 3)
                // << 1) is allocated and both parts are copied into it.
                if (baos.length - count < len) {
                    byte[] grown = new byte[(baos.length + len) << 1];
                    System.arraycopy(baos, 0, grown, 0, count);
                    System.arraycopy(buffer, 0, grown, count, len);
                    baos = grown;
                } else {
                    System.arraycopy(buffer, 0, baos, count, len);
                }
                count += len;
            }
        }

        // An empty stream returns "" at once; otherwise exactly count bytes are copied out so the
        // spare capacity of the accumulator is not decoded as text.
        if (count != 0) {
            byte[] result = null;
            if (count <= 0) {
                result = new byte[0];
            } else {
                result = new byte[count];
                System.arraycopy(baos, 0, result, 0, count);
            }

            // Bytes are always decoded as UTF-8, whatever the source encoding was.
            return new String(result, "UTF-8");
        } else {
            return "";
        }
    }

    /**
     * 对输入的byte数据进行压缩
     */
    public static byte[] deflateBytes(byte[] src) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A Deflater with default settings produces zlib-wrapped output, so the reader must use a
        // matching Inflater rather than raw deflate.
        Deflater deflater = new Deflater();
        deflater.setInput(src);
        // finish() must come before the loop; without it finished() never turns true and the loop
        // would not end.
        deflater.finish();
        byte[] buf = new byte[1024];

        // Drains the compressed output 1 KB at a time until the deflater reports that all input
        // has been written out.
        while (!deflater.finished()) {
            int i = deflater.deflate(buf);
            baos.write(buf, 0, i);
        }

        byte[] arr1 = baos.toByteArray();
        // end() releases the deflater's native memory; it is called only after toByteArray() has
        // copied the output.
        deflater.end();

        try {
            baos.close();
        } catch (IOException e) {
            HiLog.warn("StreamUtil", "closeStream(): IOException: close OutputStream error!");
        }

        return arr1;
    }

    /**
     * 获取图片缓存文件
     */
    public static File getPicFile(Context context) {
        // Always the same fixed file in the app's private files directory, so each write replaces
        // the previous picture.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * 获取交易类型名称
     */
    public static String getOrderTypeText(String type) {
        // The "pay" and "deduct" types share one label. refund, withdraw and recharge each have
        // their own label, and any other value, including null, gives "".
        if (!"pay".equals(type) && !"deduct".equals(type)) {
            if ("refund".equals(type)) {
                return "\u9000\u6b3e";
            }
            if ("withdraw".equals(type)) {
                return "\u63d0\u73b0";
            }
            if ("recharge".equals(type)) {
                return "\u5145\u503c";
            }
            return "";
        }
        return "\u652f\u4ed8";
    }

    /**
     * 初始化图片加载器配置
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        // Decoded images kept in memory are limited to 960x960. The disk cache is 20971520 bytes
        // (20 x 1024 x 1024, i.e. 20 MB), and files are named by the hash code of the image URI.
        builder.memoryCacheExtraOptions(960, 960);
        builder.diskCacheSize(20971520);
        builder.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        builder.threadPoolSize(3);
        builder.threadPriority(3);
        // The memory cache gets a tenth of the maximum heap; for example, a 256 MB heap gives
        // about 25.6 MB.
        builder.memoryCache(new UsingFreqLimitedMemoryCache((int) Runtime.getRuntime().maxMemory() / 10));
        builder.tasksProcessingOrder(QueueProcessingType.FIFO);
        builder.defaultDisplayImageOptions(new DisplayImageOptions.Builder().build());
        // Downloads use a 5000 ms connect timeout and a 30000 ms read timeout.
        builder.imageDownloader(new BaseImageDownloader(context, 5000, 30000));
        builder.writeDebugLogs();
        // This must run once before any ImageLoader.getInstance() display call; until init has
        // run, the loader has no configuration to work with.
        ImageLoader.getInstance().init(builder.build());
    }

    /**
     * 将字符串格式化为最多两位小数
     */
    public static String formatNumberText(String value) {
        // The number is formatted with the default locale, so grouping and decimal separators
        // follow the device: "1234.567" becomes "1,234.57" in an English locale, and "2.0" becomes
        // "2" because the minimum fraction digits is 0.
        NumberFormat instance = NumberFormat.getInstance();
        instance.setMaximumFractionDigits(2);
        instance.setMinimumFractionDigits(0);
        // Stays -1.0 if parsing fails, so a non-numeric or null input is shown as "-1".
        Double number = Double.valueOf(-1.0);
        try {
            number = Double.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance.format(number);
    }

    /**
     * 获取支付渠道名称
     */
    public static String getPayChannelName(String channel) {
        // Checked in order: the four Alipay channel codes, then any code starting with "WX_", then
        // the two wallet codes. Everything else, null included, gets the last fallback label.
        if (PayChannel.ALIPAY.code.equals(channel) || PayChannel.ALIQRCODE.code.equals(channel)
                || PayChannel.ALIQRCODEISV.code.equals(channel) || PayChannel.ALIWAP.code.equals(channel)) {
            return "\u652f\u4ed8\u5b9d\u652f\u4ed8";
        }
        if (channel != null && channel.startsWith("WX_")) {
            return "\u5fae\u4fe1\u652f\u4ed8";
        }
        if (PayChannel.UU_APP.code.equals(channel) || PayChannel.UU_DEDUCT.code.equals(channel)) {
            return "\u94b1\u5305\u652f\u4ed8";
        }
        return "\u5176\u4ed6\u65b9\u5f0f\u652f\u4ed8";
    }

    /**
     * 停止推送服务
     */
    public static void stopPushService(Context context) {
        Intent intent = new Intent(context, PushService.class);
        // Rebuilds a PendingIntent from the same component and request code 0; AlarmManager.cancel
        // matches it against one scheduled with an equal intent, so the alarm that restarts the
        // service is removed before the service is stopped.
        PendingIntent service = PendingIntent.getService(context, 0, intent, 0);
        ((AlarmManager) context.getSystemService("alarm")).cancel(service);
        context.stopService(intent);
    }

    /**
     * 使用RSA公钥加密并转为十六进制字符串
     */
    public static String rsaEncryptKey(String text) {
        // Encrypts the UTF-8 bytes with rsaEncrypt and hex-encodes the result. Any
        // RSAEncryptionException, including one raised here for an encoding problem, is logged and
        // turned into "", so callers must treat "" as failure. A null text throws a
        // NullPointerException.
        String result;
        try {
            try {
                result = HexUtil.encode(rsaEncrypt(text.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                HiLog.warn("Crypter", "rsaEncrypt(): UnsupportedEncodingException");
                throw new RSAEncryptionException();
            }
        } catch (RSAEncryptionException e) {
            HiLog.warn("Crypter", "rasEncryptKey(): RSAEncryptionException");
            result = "";
        }
        return result;
    }

    /**
     * 上报自定义统计事件
     */
    public static void trackCustomEvent(Context context, String eventId) {
        // Sends the event ID with an empty property set through the statistics service.
        StatServiceImpl.trackCustomKVEvent(context, eventId, new Properties(), null);
    }

    public static void onEvent(Context context, String eventId) {
        trackCustomEvent(context, eventId);
    }

    /**
     * 根据空闲车位数与总车位数计算车位状态
     */
    public static ParkingSpotStatus getParkStatus(int freeNum, int totalNum) {
        // Rules: a free or total count of -1, or a total of 0, gives UNKONW. Otherwise 0 free is
        // FULL, 1 to 19 is BUSY, 20 to 99 is FEW, and 100 or more is EMPTY. Examples: (0, 50)
        // gives FULL, (45, 200) gives FEW, (150, 300) gives EMPTY. A negative free count other
        // than -1 falls into BUSY.
        ParkingSpotStatus status = ParkingSpotStatus.UNKONW;
        if (freeNum != -1 && totalNum != -1 && totalNum != 0) {
            if (freeNum == 0) {
                status = ParkingSpotStatus.FULL;
            } else if (freeNum < 20) {
                status = ParkingSpotStatus.BUSY;
            } else if (freeNum >= 20 && freeNum <= 99) {
                status = ParkingSpotStatus.FEW;
            } else if (freeNum > 0.4) {
                status = ParkingSpotStatus.EMPTY;
            }
        }
        return status;
    }

    /**
     * 将字符串格式化为两位小数金额
     */
    public static String formatDecimalString(String value) {
        // A null or non-numeric input stays at 0.0 and comes out as "0.00"; "3.1" becomes "3.10".
        Double number = Double.valueOf(0.0);
        try {
            number = Double.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatTwoDecimals(number.doubleValue());
    }

    public static void dismissProgressDialog() {
        // Exceptions from dismiss, such as the dialog's window already being gone, are swallowed.
        // The field is cleared even when the dialog was no longer showing.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开定位设置，失败时打开系统设置
     */
    public static void openLocationSettings(Context context) {
        try {
            // Opens the system location-source settings screen. If no activity can handle that
            // action, it falls back to the general settings screen, and a second failure is only
            // printed.
            context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                context.startActivity(new Intent("android.settings.SETTINGS"));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public static boolean isAllReady() {
        return configLoaded && sdkStarted && dataReady;
    }

    /**
     * 通过反射读取系统属性
     */
    public static String getSystemProperty(String key, String defaultValue) {
        // An empty or null key returns the default without reflection.
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        Class<?>[] paramTypes = {String.class, String.class};
        Object[] params = {key, defaultValue};
        String message = "invokeStaticFun(): StaticFuncInvokeException";
        Object result = null;
        try {
            // Calls the hidden static android.os.SystemProperties.get(key, default) by reflection.
            // A missing class, or a null result from invokeStaticFun (its own failures), leads to
            // the default value being returned.
            result = invokeStaticFun(Class.forName("android.os.SystemProperties"), "get", paramTypes, params);
        } catch (ClassNotFoundException e) {
            message = "invokeStaticFun(): ClassNotFoundException";
            HiLog.warn(TAG, message);
        } catch (StaticFuncInvokeException e) {
            HiLog.warn(TAG, message);
        }
        return result != null ? (String) result : defaultValue;
    }

    public static void dismissLoading() {
        try {
            if (waitingDialog != null) {
                if (waitingDialog.isShowing()) {
                    waitingDialog.dismiss();
                }
                waitingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面暂停时提交统计任务
     */
    public static void onPause() {
        // PauseTask is created from the stored application context, not from a caller-supplied
        // one; if appContext has not been set, nothing is queued.
        Context context = appContext;
        if (context != null && context != null) {
            runTask(PauseTask.create(context));
        } else {
            HiLog.warn("HiAnalytics/Server", "onPause null context or SDK was not init.");
        }
    }

    /**
     * 展开视图动画
     */
    public static void expandView(Animator.AnimatorListener listener, int height, View view, long duration) {
        // Does nothing if the view is already visible. Otherwise the view is made visible first
        // and its height is then animated from 0 up to the given height through
        // HeightUpdateListener, so height must be the view's full target height in pixels.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            ValueAnimator animator = ValueAnimator.ofInt(0, height);
            animator.addUpdateListener(new HeightUpdateListener(view));
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.setDuration(duration);
            animator.start();
        }
    }

    /**
     * 将统计任务加入执行队列
     */
    public static void runTask(AnalyticsTask task) {
        // Tasks run on the shared TaskThread executor. A null task is only logged, and so is the
        // case where TaskThread.instance has not been created yet.
        if (task == null) {
            HiLog.warn("HiAnalytics/Server", "runTaskHandler - task is null");
            return;
        }
        TaskThread taskThread = TaskThread.instance;
        if (taskThread != null) {
            try {
                // If the executor's queue rejects the task, it is dropped with a warning and never
                // retried.
                taskThread.executor.execute(new TaskThread.TaskRunnable(task));
            } catch (RejectedExecutionException e) {
                HiLog.warn("TaskThread", "addToQueue(): RejectedExecutionException: queue is full");
            }
        } else {
            HiLog.warnFormat("HiAnalytics/Server", "SessionHandler is NULL, failed to call task: %s",
                    task.getClass().getSimpleName());
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int dimensionPixelSize;
        try {
            // Reads the status_bar_height resource ID from the internal
            // com.android.internal.R$dimen class by reflection and converts it to pixels for this
            // context. Any failure yields 0.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            int resId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
            dimensionPixelSize = context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
            dimensionPixelSize = 0;
        }
        return dimensionPixelSize;
    }

    public static boolean isProgressShowing() {
        // Checks only the dialog tracked in loadingDialog, not the waiting or tips dialogs.
        Dialog dialog = loadingDialog;
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * 根据订单类型创建订单展示对象
     */
    public static OrderItemPresenter createOrderPresenter(MyOrderListActivity activity, OrderInfo orderInfo) {
        OrderItemPresenter presenter = null;
        // A null order, or any order type other than 1, 2, 3, 11 or 12, returns null, so callers
        // must handle a null presenter.
        if (orderInfo == null) {
            return null;
        }
        switch (orderInfo.getOrderType()) {
            case 1:
                presenter = new CancelOrderPresenter(activity, orderInfo);
                break;
            case 2:
                presenter = new Type2OrderPresenter(activity, orderInfo);
                break;
            case 3:
                presenter = new Type3OrderPresenter(activity, orderInfo);
                break;
            case 11:
                presenter = new Type11OrderPresenter(activity, orderInfo);
                break;
            case 12:
                presenter = new Type12OrderPresenter(activity, orderInfo);
                break;
            default:
                break;
        }
        return presenter;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        // True if either the GPS or the network location provider is enabled. The context must
        // supply a LocationManager.
        return locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network");
    }

    /**
     * 根据支付类型创建支付路由
     */
    public static PayNavigator createPayHandler(String type, String extra) {
        PayNavigator router;
        // Types "1", "2" and "3" share one branch that chooses the router by the from_jsbridge
        // flag in extra. Types "4" to "10" each map to a fixed navigator, and any other type, null
        // included, returns null.
        if (!"3".equals(type) && !"1".equals(type) && !"2".equals(type)) {
            if ("6".equals(type)) {
                router = new MonthCardPayRouter();
            } else if ("4".equals(type)) {
                router = new ParkingRecordsPayRouter();
            } else if ("5".equals(type)) {
                router = new MyOrderPayRouter();
            } else if ("7".equals(type)) {
                router = new InRoadMonthCardPayNavigator();
            } else if ("8".equals(type)) {
                router = new InRoadPayCardNavigator();
            } else if ("9".equals(type)) {
                router = new ApolloMonthCardPayNavigator();
            } else if ("10".equals(type)) {
                router = new ParkingRecordsPayNavigator();
            } else {
                router = null;
            }
        } else {
            boolean fromJsBridge = false;
            try {
                // Malformed JSON in extra is printed and leaves the flag false, which selects
                // WebViewPayRouter.
                fromJsBridge = new JSONObject(extra).optBoolean("from_jsbridge");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            router = fromJsBridge ? new JsBridgePayRouter() : new WebViewPayRouter();
        }
        return router;
    }

    /**
     * 拼接完整地址
     */
    public static String getAddressText(ParkingInfo info) {
        // A non-empty address is returned as is. Otherwise the province is kept only if a city
        // exists, and the result is built only if a district exists. Examples: province A, city B,
        // district C gives "ABC"; province A, no city, district C gives "C"; no district gives "".
        // info must not be null.
        boolean hasAddress = AppUtils.isNotEmpty(info.getAddress());
        String result = "";
        if (hasAddress) {
            result = info.getAddress();
        } else {
            String province = AppUtils.isNotEmpty(info.getProvince()) ? info.getProvince() : "";
            String city = AppUtils.isNotEmpty(info.getCity()) ? province + info.getCity() : "";
            if (AppUtils.isNotEmpty(info.getDistrict())) {
                result = city + info.getDistrict();
            }
        }
        return result;
    }

    /**
     * 使用RenderScript对图片进行高斯模糊
     */
    @TargetApi(18)
    public static Bitmap renderScriptBlur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript script = null;
        try {
            // The RenderScript context is created per call and destroyed in the finally block,
            // even when the blur throws.
            script = RenderScript.create(context);
            script.setMessageHandler(new RenderScript.RSMessageHandler());
            // The last argument 1 is Allocation.USAGE_SCRIPT; the output allocation reuses the
            // input's type, so it has the same size and element format.
            Allocation input = Allocation.createFromBitmap(script, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            Allocation output = Allocation.createTyped(script, input.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
            blur.setInput(input);
            // ScriptIntrinsicBlur accepts only radii above 0 and up to 25, and throws for values
            // outside that range.
            blur.setRadius(radius);
            blur.forEach(output);
            // The blurred pixels are copied back into the input bitmap, so the caller's bitmap is
            // overwritten and is also the return value. The bitmap must be mutable and use a
            // 4-byte RGBA layout to match U8_4.
            output.copyTo(bitmap);
        } finally {
            if (script != null) {
                script.destroy();
            }
        }
        return bitmap;
    }

    public static boolean isLocationValid(AMapLocation location) {
        // An AMapLocation error code of 0 means the fix succeeded; null counts as invalid.
        return location != null && location.getErrorCode() == 0;
    }

    /**
     * 根据车位状态获取文字颜色
     */
    public static int getParkColor(Context context, ParkDetailRt rt) {
        // Starts from the normal color and replaces it according to the status returned by
        // getParkStatus. UNKONW keeps the normal color, because its branch assigns nothing.
        int color = context.getResources().getColor(R.color.mx_normal);
        String desc = getParkStatus(rt.getAvail(), rt.getTotal()).code;
        if (desc == ParkingSpotStatus.FULL.code) {
            color = context.getResources().getColor(R.color.spot_full_text_color);
        } else if (desc == ParkingSpotStatus.BUSY.code) {
            color = context.getResources().getColor(R.color.spot_busy_text_color);
        } else if (desc == ParkingSpotStatus.EMPTY.code) {
            color = context.getResources().getColor(R.color.spot_empty_text_color);
        } else if (desc == ParkingSpotStatus.FEW.code) {
            color = context.getResources().getColor(R.color.spot_few_text_color);
        } else {
            String unknownDesc = ParkingSpotStatus.UNKONW.code;
        }
        return color;
    }

    /**
     * 格式化距离（米/公里）
     */
    public static String formatDistance(int meters) {
        String result;
        // Under 10 the raw value is shown with the metre suffix. From 10 to 999 the value is
        // rounded to the nearest ten: 456 becomes 460, and 995 rounds up to 1000, which is shown
        // as 1 km instead.
        if (meters < 10) {
            result = meters + "\u7c73";
        } else if (meters < 1000) {
            int rounded = Math.round(meters / 10.0F) * 10;
            result = rounded == 1000 ? "1\u516c\u91cc" : rounded + "\u7c73";
        } else if (meters < 100000) {
            if (meters / 100 * 100 % 1000 == 0) {
                result = meters / 1000 + "\u516c\u91cc";
            } else {
                float kilometers = new BigDecimal(meters / 1000.0F).setScale(1, 4).floatValue();
                result = kilometers * 10.0F % 10.0F == 0.0F
                        ? new StringBuilder().append((int) kilometers).append("\u516c\u91cc").toString()
                        : kilometers + "\u516c\u91cc";
            }
        } else {
            // At 100 km and above, the value is rounded to whole kilometres and capped at 9999, so
            // 150000 gives "150" and any value of about 9999.5 km or more gives "9999".
            int round = Math.round(meters / 1000.0F);
            result = (round > 9999 ? 9999 : round) + "\u516c\u91cc";
        }
        return result;
    }

    public static String formatDistance(double meters) {
        // The fraction of a metre is truncated, not rounded, before the integer formatting above.
        return formatDistance((int) meters);
    }

    public static String formatDistanceShort(int meters) {
        // Integer arithmetic truncates to one decimal: 1234 becomes 12340 / 1000 = 12, then 12 /
        // 10.0 = 1.2 km, and 1999 gives 1.9 km. Values below 1000 are shown unchanged in metres.
        return meters >= 1000 ? meters * 10 / 1000 / 10.0F + "\u516c\u91cc" : meters + "\u7c73";
    }

    /**
     * 弹出软键盘
     */
    public static void showSoftInput(EditText text) {
        // The view is made focusable and focused before the input method is asked to show; the
        // input method manager acts only for the view that has focus.
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        ((InputMethodManager) text.getContext().getSystemService("input_method")).showSoftInput(text, 0);
    }

    /**
     * 获取焦点时不弹出软键盘
     */
    public static void disableSoftInput(EditText text) {
        int sdkInt = Build.VERSION.SDK_INT;
        // With this flag the field can still take focus and a cursor, but focusing it no longer
        // opens the soft keyboard.
        text.setShowSoftInputOnFocus(false);
    }

    public static NaviLatLng toNaviLatLng(RouteLayer location) {
        // Always returns a new NaviLatLng. A null location or a null point gives (0, 0), which
        // isNaviLatLngValid treats as invalid because it needs both values above zero.
        if (location != null) {
            NaviLatLng naviLatLng = location.point;
            if (naviLatLng != null) {
                return new NaviLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
            }
            return new NaviLatLng(0.0, 0.0);
        }
        return new NaviLatLng(0.0, 0.0);
    }

    /**
     * 将数字格式化为最多两位小数
     */
    public static String formatDouble(double value) {
        // Uses default-locale grouping and trims trailing zeros: 3.456 gives "3.46", 5.0 gives
        // "5", and 12345.6 gives "12,345.6" in an English locale.
        NumberFormat instance = NumberFormat.getInstance();
        instance.setMaximumFractionDigits(2);
        instance.setMinimumFractionDigits(0);
        return instance.format(value);
    }

    /**
     * 根据条目高度设置ListView的总高度
     */
    public static void setListViewHeight(ListView view, int itemHeight) {
        ListAdapter adapter = view.getAdapter();
        if (adapter == null) {
            return;
        }
        // Every row is assumed to be itemHeight pixels high; the rows are not measured.
        int count = adapter.getCount();
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            totalHeight += itemHeight;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int dividerHeight = view.getDividerHeight();
        // Total height = count x itemHeight + (count - 1) x divider + top and bottom padding.
        // Example: 3 rows of 100 with a divider of 2 and padding 10/10 gives 300 + 4 + 20 = 324.
        // With no rows, the divider term is negative. The view must already have layout params.
        int contentHeight = (adapter.getCount() - 1) * dividerHeight + totalHeight;
        int withBottom = view.getPaddingBottom() + contentHeight;
        layoutParams.height = view.getPaddingTop() + withBottom;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 将字节数据写入指定路径的文件
     */
    public static File writeBytesToFile(byte[] data, String path) {
        BufferedOutputStream stream = null;
        File file = null;
        try {
            file = new File(path);
            // FileOutputStream replaces any existing file at the path. On any failure the method
            // returns null, even if the file was partly created.
            stream = new BufferedOutputStream(new FileOutputStream(file));
            stream.write(data);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            // The stream is closed in finally so the file handle is released on both the success
            // and the failure path; closing also flushes the buffered bytes.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 对匹配正则的文字设置颜色、大小和样式
     */
    public static SpannableString highlightText(int color, String text, String regex, int textSize, int style) {
        SpannableString string = new SpannableString(text);
        Matcher matcher = Pattern.compile(regex).matcher(string);
        // Every match of the pattern is styled, not just the first. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a span is not
        // styled.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            string.setSpan(new ForegroundColorSpan(color), start, end, 33);
            // A textSize of 0 or less skips the size span, and a style of -1 skips the style span;
            // the color span is always applied.
            if (textSize > 0) {
                string.setSpan(new AbsoluteSizeSpan(textSize), start, end, 33);
            }
            if (style != -1) {
                string.setSpan(new StyleSpan(style), start, end, 33);
            }
        }
        return string;
    }

    public static void showWaitingDialog(Context context, String message) {
        try {
            // Only the tracked waiting dialog is closed before the new one is stored, so at most
            // one dialog started through this method is showing. Failures, such as a finished
            // activity context, are only printed.
            if (waitingDialog != null && waitingDialog.isShowing()) {
                waitingDialog.dismiss();
            }
            waitingDialog = new WaitingDialog(context, R.style.Dialog, message);
            waitingDialog.setCanceledOnTouchOutside(false);
            waitingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showProgressDialog(Context context, CharSequence title, CharSequence message, boolean cancelable,
            DialogInterface.OnCancelListener listener) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // When a cancel listener is given, the constructor without the cancelable flag is
            // used, so the cancelable argument has no effect in that case.
            if (listener == null) {
                loadingDialog = new LoadingDialog(context, R.style.Dialog, title, message, cancelable);
            } else {
                loadingDialog = new LoadingDialog(context, R.style.Dialog, title, message, listener);
            }
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据车位状态获取选中状态的地图标记图标
     */
    public static int getSelectedMarkerRes(ParkDetailRt rt) {
        // The status-to-resource mapping is the same as in getParkColor; UNKONW, and any status no
        // branch matches, keeps the unknown "select" marker.
        String desc = getParkStatus(rt.getAvail(), rt.getTotal()).code;
        String fullDesc = ParkingSpotStatus.FULL.code;
        int resId = R.drawable.park_marker_unknow_select;
        if (desc == fullDesc) {
            resId = R.drawable.park_marker_full_select;
        } else if (desc == ParkingSpotStatus.BUSY.code) {
            resId = R.drawable.park_marker_busy_select;
        } else if (desc == ParkingSpotStatus.EMPTY.code) {
            resId = R.drawable.park_marker_empty_select;
        } else if (desc == ParkingSpotStatus.FEW.code) {
            resId = R.drawable.park_marker_few_select;
        } else {
            String unknownDesc = ParkingSpotStatus.UNKONW.code;
        }
        return resId;
    }

    /**
     * 收起视图动画
     */
    public static void collapseView(Animator.AnimatorListener listener, int height, View view, long duration) {
        // Runs only while the view is visible, animating from height down to 0 through
        // HeightCollapseListener. This method itself never changes the view's visibility.
        if (view.getVisibility() == View.VISIBLE) {
            ValueAnimator animator = ValueAnimator.ofInt(height, 0);
            animator.addUpdateListener(new HeightCollapseListener(view));
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.setDuration(duration);
            animator.start();
        }
    }

    /**
     * 退出应用并结束进程
     */
    public static void killApp(Context context) {
        ((BaseApplication) context.getApplicationContext()).finishAllActivities();
        // Order matters: activities are finished first, then the analytics agent is told to save
        // its data, and only then is this process killed.
        MobclickAgent.onKillProcess(context);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 获取时长单位名称
     */
    public static String getTimeUnitText(String unit) {
        // Returns a fixed label for day, hour, month or year and null for any other unit, unlike
        // getOrderTypeText, which returns "".
        if ("day".equals(unit)) {
            return "\u5929";
        }
        if ("hour".equals(unit)) {
            return "\u5c0f\u65f6";
        }
        if ("month".equals(unit)) {
            return "\u4e2a\u6708";
        }
        if ("year".equals(unit)) {
            return "\u5e74";
        }
        return null;
    }

    /**
     * 堆栈模糊算法
     */
    public static Bitmap stackBlur(Bitmap source, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        // With canReuseInBitmap true, the source's pixels are blurred in place and the source
        // itself is returned, so it must be mutable. Otherwise a mutable copy is blurred and the
        // source is left untouched.
        if (canReuseInBitmap) {
            bitmap = source;
        } else {
            bitmap = source.copy(source.getConfig(), true);
        }
        // A radius below 1 returns null; any copy made above is not returned.
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int wh = w * h;
        int[] pix = new int[wh];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        // The window covers div = 2 x radius + 1 pixels, weighted like a triangle: the pixel at
        // offset i gets weight radius + 1 - |i|. Those weights add up to (radius + 1) squared,
        // which equals divsum. Example: radius 2 gives weights 1,2,3,2,1, div 5 and divsum 9.
        int div = radius + radius + 1;
        int[] red = new int[wh];
        int[] green = new int[wh];
        int[] blue = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        int divHalf = div + 1 >> 1;
        int divsum = divHalf * divHalf;
        int dvLength = divsum * 256;
        // dv is a lookup table for dividing by divsum: dv[s] = s / divsum. Its size divsum x 256
        // covers the largest weighted sum, 255 x divsum.
        int[] dv = new int[dvLength];
        for (int i = 0; i < dvLength; i++) {
            dv[i] = i / divsum;
        }
        // stack is a circular buffer holding the div pixels currently in the window. The "out"
        // sums total the left half plus the centre, and the "in" sums total the right half. Moving
        // the window one step subtracts the out sum, adds the in sum and swaps one pixel, so each
        // pixel costs a constant amount of work whatever the radius.
        int[][] stack = new int[div][3];
        int r1 = radius + 1;
        int yi = 0;
        int yw = 0;
        for (int y = 0; y < h; y++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            // Fills the window for the first pixel of the row. Offsets left of 0 are clamped to
            // the first column, so the edge pixel is repeated.
            for (int i = -radius; i <= radius; i++) {
                int p = pix[Math.min(wm, Math.max(i, 0)) + yi];
                int[] sir = stack[i + radius];
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0xff00) >> 8;
                sir[2] = p & 0xff;
                int rbs = r1 - Math.abs(i);
                rsum = sir[0] * rbs + rsum;
                gsum = sir[1] * rbs + gsum;
                bsum = sir[2] * rbs + bsum;
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = radius;
            for (int x = 0; x < w; x++) {
                // The horizontal pass writes only to the separate red, green and blue arrays; pix
                // stays unchanged until the vertical pass, so that pass reads only horizontally
                // blurred values.
                red[yi] = dv[rsum];
                green[yi] = dv[gsum];
                blue[yi] = dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir = stack[(stackpointer - radius + div) % div];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                if (y == 0) {
                    // vmin[x] caches the clamped index of the pixel that enters the window,
                    // computed once while processing the first row. Example: with width 100 and
                    // radius 3, x = 98 gives min(102, 99) = 99, the last column.
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p = pix[yw + vmin[x]];
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0xff00) >> 8;
                sir[2] = p & 0xff;
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer++;
                stackpointer %= div;
                sir = stack[stackpointer % div];
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                yi++;
            }
            yw += w;
        }
        for (int x = 0; x < w; x++) {
            int i = -radius;
            // yp starts radius rows above the top. Math.max(0, yp) clamps those rows to row 0, and
            // yp stops advancing once i reaches hm, so short images repeat their last row.
            int yp = i * w;
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            for (; i <= radius; i++) {
                int index = Math.max(0, yp) + x;
                int[] sir = stack[i + radius];
                sir[0] = red[index];
                sir[1] = green[index];
                sir[2] = blue[index];
                int rbs = r1 - Math.abs(i);
                rsum = red[index] * rbs + rsum;
                gsum = green[index] * rbs + gsum;
                bsum = blue[index] * rbs + bsum;
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
                if (i < hm) {
                    yp += w;
                }
            }
            int pixIndex = x;
            int stackpointer = radius;
            for (int y = 0; y < h; y++) {
                // Keeps the original alpha byte (bits 24 to 31) and replaces only the color bytes
                // with the blurred values.
                pix[pixIndex] = pix[pixIndex] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir = stack[(stackpointer - radius + div) % div];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                if (x == 0) {
                    // The vertical cache stores the row offset (row x width), not the row number;
                    // it is filled while processing column 0 and then reused for every later
                    // column.
                    vmin[y] = Math.min(y + r1, hm) * w;
                }
                int p = vmin[y] + x;
                sir[0] = red[p];
                sir[1] = green[p];
                sir[2] = blue[p];
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer++;
                stackpointer %= div;
                sir = stack[stackpointer];
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                pixIndex += w;
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static boolean isValidLatLng(LatLng latLng) {
        // Zero or negative coordinates count as invalid, so points in the southern or western
        // hemispheres are rejected as well as (0, 0).
        return latLng != null && latLng.latitude > 0.0 && latLng.longitude > 0.0;
    }

    public static void dismissAlertDialog() {
        try {
            if (contentDialog != null) {
                if (contentDialog.isShowing()) {
                    contentDialog.dismiss();
                }
                contentDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在起始时间上累加时长，并减去一秒
     */
    public static long addPeriod(long startTime, int amount, String unit) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(startTime));
        // Adds the amount in the given unit, then steps back one second, so the result is the last
        // second of the period. Example: midnight plus 1 day gives 23:59:59 on the same day. An
        // unknown unit returns startTime unchanged, without the one-second step.
        if ("day".equals(unit)) {
            instance.add(Calendar.DATE, amount);
            instance.add(Calendar.SECOND, -1);
        } else if ("hour".equals(unit)) {
            instance.add(Calendar.HOUR, amount);
            instance.add(Calendar.SECOND, -1);
        } else if ("month".equals(unit)) {
            instance.add(Calendar.MONTH, amount);
            instance.add(Calendar.SECOND, -1);
        } else if ("year".equals(unit)) {
            instance.add(Calendar.YEAR, amount);
            instance.add(Calendar.SECOND, -1);
        }
        return instance.getTimeInMillis();
    }

    /**
     * 在图片资源上绘制居中文字
     */
    public static Bitmap drawTextOnResource(Context context, String text, float textSize, int resId) {
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
        // A missing resource or an already recycled decode returns null.
        if (source != null && !source.isRecycled()) {
            Bitmap.Config config = source.getConfig();
            // decodeResource can return an immutable bitmap, and Canvas needs a mutable one, so a
            // mutable copy is made. A null config, which some formats report, falls back to
            // ARGB_8888. The decoded source is then recycled, because only the copy is used from
            // here on.
            Bitmap bitmap = source.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
            if (!source.isRecycled()) {
                source.recycle();
            }
            if (bitmap == null) {
                return null;
            }
            Canvas canvas = new Canvas(bitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Paint paint = new Paint();
            // -1 is 0xFFFFFFFF, opaque white.
            paint.setColor(-1);
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // The text is centred horizontally by its measured width; the result is truncated to
            // whole pixels.
            int x = (width - (int) paint.measureText(text)) / 2;
            Paint.FontMetrics metrics = new Paint.FontMetrics();
            paint.getFontMetrics(metrics);
            float descent = metrics.descent;
            float ascent = metrics.ascent;
            int textHeight = (int) (descent - ascent);
            // The baseline is (height - textHeight) / 2 - 5 + leading - ascent. Ascent is
            // negative, so subtracting it moves the baseline down to the top of the centred text
            // box, and the fixed -5 lifts it slightly. Example: height 60, ascent -10, descent 3,
            // leading 0 gives textHeight 13, then 47 / 2 = 23, then 23 - 5 + 10 = 28.
            canvas.drawText(text, x, (int) ((height - textHeight) / 2 - 5 + metrics.leading - ascent), paint);
            canvas.save();
            canvas.restore();
            return bitmap;
        }
        return null;
    }

    public static void hideKeyboard(View view, Context context) {
        ((InputMethodManager) context.getSystemService("input_method"))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 生成带空闲车位数的地图标记图片
     */
    public static Bitmap createMarkerBitmap(Context context, ParkDetailRt rt) {
        // A null detail gives null. When the free count is -1 or the total is 0, the marker shows
        // "P"; otherwise it shows the free count, with values above 99 shown as "99+". The
        // background marker comes from getNormalMarkerRes, and the text size is 10 dp converted to
        // pixels.
        return rt != null
                ? rt.getAvail() != -1 && rt.getTotal() != 0
                ? drawTextOnResource(context, rt.getAvail() > 99 ? "99+" : String.valueOf(rt.getAvail()),
                        dp2px(context, 10.0F), getNormalMarkerRes(rt))
                : drawTextOnResource(context, "P", dp2px(context, 10.0F), getNormalMarkerRes(rt)) : null;
    }

    /**
     * 处理推送点击跳转
     */
    public static void handlePushIntent(Intent intent, Context context) {
        Uri data = intent.getData();
        if (data != null) {
            String host = data.getHost();
            // Only data URIs whose host is one of these four values are handled; intents without
            // data or with another host are ignored.
            if ("com.xg.push".equals(host) || "com.oppo.push".equals(host) || "com.vivo.push".equals(host)
                    || "app-host.example".equals(host)) {
                String messageType = data.getQueryParameter("message_type");
                // message_type 1: reports the news read with the user ID through NewsService,
                // without waiting for the reply, then opens the web view with the news detail URL
                // plus news_id. FLAG_ACTIVITY_NEW_TASK is needed because the context need not be
                // an Activity.
                if ("1".equals(messageType)) {
                    String newsId = data.getQueryParameter("news_id");
                    String phoneId = UserSession.getInstance().userId;
                    StatisticsLogCallback callback = new StatisticsLogCallback();
                    Map<String, String> params = new HashMap<>();
                    params.put("phone_id", phoneId);
                    IoUtils.getDefaultRetrofit().create(NewsService.class).postNewsStatistics(newsId, params).enqueue(callback);
                    Intent webIntent = new Intent(context, WebViewActivity.class);
                    webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    webIntent.putExtra("loadUrl", 7);
                    webIntent.putExtra("loadRealUrl", ServerUrls.instance.newsDetailUrl + newsId);
                    context.startActivity(webIntent);
                } else if ("2".equals(messageType)) {
                    String activityId = data.getQueryParameter("activity_id");
                    String action = data.getQueryParameter("action");
                    String actionInfo = data.getQueryParameter("action_info");
                    // message_type 2 is acted on only when action is "2". It reports the activity
                    // view and opens action_info as the page URL in the JS web view; other actions
                    // do nothing.
                    if (String.valueOf(2).equals(action)) {
                        ActivityReportCallback callback = new ActivityReportCallback();
                        Map<String, Object> params = new HashMap<>();
                        params.put("phone_id", UserSession.getInstance().userId);
                        IoUtils.getDefaultRetrofit().create(ActivityService.class).postActivityStatistics(activityId, params).enqueue(callback);
                        Intent webIntent = new Intent(context, JSWebViewActivity.class);
                        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        webIntent.putExtra("loadUrl", actionInfo);
                        context.startActivity(webIntent);
                    }
                } else {
                    // For any other message type, the last host in the accepted list does nothing.
                    // The other three hosts open the message list with CLEAR_TOP, which reuses an
                    // existing message screen in the task instead of stacking a new one.
                    if ("app-host.example".equals(host)) {
                        return;
                    }
                    Intent msgIntent = new Intent(context, ParkingMsgActivity.class);
                    msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(msgIntent);
                }
            }
        }
    }

    public static void showProgressDialogWithOption(Context context, CharSequence title, CharSequence message, boolean cancelable,
            DialogInterface.OnCancelListener listener, boolean dimBackground) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (listener == null) {
                loadingDialog = new LoadingDialog(context, R.style.Dialog, title, message, cancelable);
            } else {
                loadingDialog = new LoadingDialog(context, R.style.Dialog, title, message, listener);
            }
            loadingDialog.setCanceledOnTouchOutside(false);
            // dimBackground is set before show(), so the dialog can use it while it is shown.
            loadingDialog.dimBackground = dimBackground;
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据车位状态获取普通状态的地图标记图标
     */
    public static int getNormalMarkerRes(ParkDetailRt rt) {
        // Same mapping as getSelectedMarkerRes, but with the normal (unselected) marker drawables.
        String desc = getParkStatus(rt.getAvail(), rt.getTotal()).code;
        String fullDesc = ParkingSpotStatus.FULL.code;
        int resId = R.drawable.park_marker_unknow_normal;
        if (desc == fullDesc) {
            resId = R.drawable.park_marker_full_normal;
        } else if (desc == ParkingSpotStatus.BUSY.code) {
            resId = R.drawable.park_marker_busy_normal;
        } else if (desc == ParkingSpotStatus.EMPTY.code) {
            resId = R.drawable.park_marker_empty_normal;
        } else if (desc == ParkingSpotStatus.FEW.code) {
            resId = R.drawable.park_marker_few_normal;
        } else {
            String unknownDesc = ParkingSpotStatus.UNKONW.code;
        }
        return resId;
    }

    /**
     * 打开应用详情设置页
     */
    public static void openAppSettings(Activity activity) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package:" URI with this app's package name tells the system which app's details
            // page to open. A missing settings activity is only printed.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int calcDistance(LatLng start, LatLng end) {
        // Straight-line distance in metres between two points, truncated to an int.
        return (int) AMapUtils.calculateLineDistance(start, end);
    }

    /**
     * 根据屏幕方向限制TextView的最大高度并允许滚动
     */
    public static void setTextMaxHeight(Context context, TextView view) {
        // Orientation 2 is landscape. Max height = screen height - status bar - (margin + two
        // times dimen_size_55), with a 40 dp margin in landscape and 100 dp in portrait. The
        // scrolling movement method lets text beyond that height be scrolled.
        int height = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getHeight();
        if (context.getResources().getConfiguration().orientation == 2) {
            int available = height - getStatusBarHeight(context);
            int margin = dp2px(context, 40.0F);
            float dimension = context.getResources().getDimension(R.dimen.dimen_size_55);
            view.setMaxHeight(available - (margin + (int) (context.getResources().getDimension(R.dimen.dimen_size_55) + dimension)));
        } else {
            int available = height - getStatusBarHeight(context);
            int margin = dp2px(context, 100.0F);
            float dimension = context.getResources().getDimension(R.dimen.dimen_size_55);
            view.setMaxHeight(available - (margin + (int) (context.getResources().getDimension(R.dimen.dimen_size_55) + dimension)));
        }
        view.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public static void openAppSettingsForResult(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openSettings(Activity activity, int requestCode) {
        openAppSettingsForResult(activity, requestCode);
    }

    /**
     * 逐步降低质量压缩图片，直到不超过200KB
     */
    public static byte[] compressBitmap(Bitmap bitmap) {
        // Compresses as JPEG at quality 60, then 50, 40, 30 and 20 while the result is over 204800
        // bytes (200 x 1024). After the try at 20, the quality would drop to 10 and the loop
        // stops, so the last result may still be over the limit.
        int quality = 60;
        byte[] data = null;
        while (data == null || data.length > 204800) {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                    data = stream.toByteArray();
                } finally {
                    try {
                        stream.close();
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception e) {
                // A compression failure returns the last successful result, or null if the first
                // attempt failed.
                e.printStackTrace();
                return data;
            }
            quality -= 10;
            if (quality <= 10) {
                break;
            }
        }
        return data;
    }

    public static String formatTwoDecimals(double value) {
        // DecimalFormat rounds with HALF_EVEN and always shows two decimals, so 3 gives "3.00".
        return new DecimalFormat("0.00").format(value);
    }

    public static String formatMoney(double value) {
        return formatTwoDecimals(value);
    }

    /**
     * 对指定区间的文字设置颜色、大小、样式和点击事件
     */
    public static SpannableString createClickableSpan(String text, int start, int end, int color, int textSize, int style,
            View.OnClickListener listener) {
        SpannableString string = new SpannableString(text);
        // All spans use Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. start and end must lie within the text,
        // or setSpan throws.
        string.setSpan(new ForegroundColorSpan(color), start, end, 33);
        if (textSize > 0) {
            string.setSpan(new AbsoluteSizeSpan(textSize), start, end, 33);
        }
        if (style != -1) {
            string.setSpan(new StyleSpan(style), start, end, 33);
        }
        // The click span reacts only if the TextView has a link movement method installed; this
        // method does not set one.
        if (listener != null) {
            string.setSpan(new LinkClickSpan(listener), start, end, 33);
        }
        return string;
    }

    public static SpannableString buildColorSpan(String text, int start, int end, int color, int textSize, int style,
            View.OnClickListener listener) {
        return createClickableSpan(text, start, end, color, textSize, style, listener);
    }

    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        if (latLng != null) {
            return new LatLonPoint(latLng.latitude, latLng.longitude);
        }
        // A null input gives (0, 0) rather than null.
        return new LatLonPoint(0.0, 0.0);
    }

    public static RouteLayer toNaviLatLngFromLocation(AMapLocation location) {
        if (location != null) {
            // Always returns a fresh RouteLayer; a null location gives point (0, 0), which
            // checkNaviRoute rejects as an unset position.
            RouteLayer poiLocation = new RouteLayer();
            poiLocation.point = new NaviLatLng(location.getLatitude(), location.getLongitude());
            return poiLocation;
        }
        RouteLayer poiLocation = new RouteLayer();
        poiLocation.point = new NaviLatLng(0.0, 0.0);
        return poiLocation;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static void showConfirmDialog(Context context, String title, String content, boolean showCancel,
            TipsDialog.TipsConfirmCallback listener) {
        // Same as the cancelable variant, with touch-outside cancelling turned on.
        showConfirmDialogCancelable(context, title, content, showCancel, true, listener);
    }

    public static void showConfirmDialogCancelable(Context context, String title, String content, boolean showCancel,
            boolean cancelOnTouchOutside, TipsDialog.TipsConfirmCallback listener) {
        // No cancel listener is attached.
        showContentDialogWithCancelListener(context, title, content, showCancel, cancelOnTouchOutside, listener, null);
    }

    public static void showContentDialogWithCancelListener(Context context, String title, String content, boolean showCancel,
            boolean cancelOnTouchOutside, TipsDialog.TipsConfirmCallback listener,
            DialogInterface.OnCancelListener cancelListener) {
        try {
            if (contentDialog != null && contentDialog.isShowing()) {
                contentDialog.dismiss();
            }
            // The button text is "", and this dialog replaces the one tracked in contentDialog.
            // Cancel and touch-outside behaviour are set before show().
            contentDialog = new TipsDialog(context, R.style.Dialog, title, content, "", showCancel, listener);
            contentDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            contentDialog.setOnCancelListener(cancelListener);
            contentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按最大宽高计算采样率并解码图片文件
     */
    public static Bitmap decodeSampledBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: with inJustDecodeBounds, only outWidth and outHeight are read and no pixels
        // are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        // If the image exceeds either limit, the width ratio (integer-divided) is compared with
        // the height ratio and the larger one is rounded. Example: 4000x3000 with limits 1000x1000
        // gives 4 > 3, so inSampleSize = 4 and the decode is 1000x750. An image within both limits
        // decodes at full size.
        options.inSampleSize = outHeight > maxHeight || outWidth > maxWidth
                ? (float) (outWidth / maxWidth) > outHeight / maxHeight ? Math.round((float) outWidth / maxWidth)
                : Math.round((float) outHeight / maxHeight) : 1;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 检查网络及起终点是否满足导航条件
     */
    public static boolean checkNaviRoute(Context context, RouteLayer start, RouteLayer end) {
        boolean wifiConnected;
        try {
            // Type 1 is ConnectivityManager.TYPE_WIFI, so only a connected Wi-Fi network counts
            // here.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                wifiConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected()
                        && activeNetworkInfo.getType() == 1
                        && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
            } else {
                wifiConnected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            wifiConnected = false;
        }
        boolean noNetwork;
        if (!wifiConnected) {
            boolean mobileDataEnabled;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Without Wi-Fi, the hidden getMobileDataEnabled() is called by reflection. It
                // reports whether mobile data is switched on, not whether a connection exists, and
                // any reflection failure counts as off.
                mobileDataEnabled = (Boolean) connectivityManager.getClass()
                        .getMethod("getMobileDataEnabled", (Class<?>[]) null)
                        .invoke(connectivityManager, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
                mobileDataEnabled = false;
            }
            noNetwork = !mobileDataEnabled;
        } else {
            noNetwork = false;
        }
        // Missing network only shows a toast; the point checks below still run and decide the
        // result.
        if (noNetwork) {
            AppUtils.showToastRes(context, R.string.net_error);
        }
        if (!isNaviLatLngValid(start.point)) {
            AppUtils.showToastRes(context, R.string.please_set_start_pos);
        } else if (!isNaviLatLngValid(end.point)) {
            AppUtils.showToastRes(context, R.string.please_set_end_pos);
        } else {
            NaviLatLng startLatLng = start.point;
            NaviLatLng endLatLng = end.point;
            // Returns true only when both points are set and the truncated distance is at least 2
            // m; 1.9 m truncates to 1 and counts as too short. start and end must be non-null.
            if (!((int) AMapUtils.calculateLineDistance(new LatLng(startLatLng.getLatitude(), startLatLng.getLongitude()),
                    new LatLng(endLatLng.getLatitude(), endLatLng.getLongitude())) <= 1.0)) {
                return true;
            }
            AppUtils.showToastRes(context, R.string.destination_too_shot);
        }
        return false;
    }

    public static boolean hasPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED. Returns false at the first denied
            // permission, and true for an empty array.
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public static void showAlertDialogNoCancel(Context context, String title, String content, String buttonText,
            TipsDialog.TipsConfirmCallback listener) {
        try {
            if (contentDialog != null && contentDialog.isShowing()) {
                contentDialog.dismiss();
            }
            // Passes true where showContentDialogWithCancelListener passes its showCancel
            // argument, and allows cancelling by touching outside.
            contentDialog = new TipsDialog(context, R.style.Dialog, title, content, buttonText, true, listener);
            contentDialog.setCanceledOnTouchOutside(true);
            contentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传图片进行识别
     */
    public static void recognizeImage(Context context, String imagePath, OcrCallback callback) {
        OcrRequest request = new OcrRequest();
        File file = new File(imagePath);
        // The image file goes into the request parameters under "image". OcrResultHandler receives
        // the raw result and passes it on to the given callback.
        request.params.put("image", file);
        OcrClient.getInstance(context).recognize(request, new OcrResultHandler(callback));
    }

    /** A dialog of the layout given under a title, with a sure and a cancel button. */
    public static void showCustomDialog(Context context, String title, String sureText, String cancelText, int layoutId,
            boolean cancelable, CustomContentDialog.CustomContentCallback callback) {
        // This dialog is not stored in any static field, so the dismiss helpers here cannot close
        // it.
        CustomContentDialog dialog = new CustomContentDialog(context, layoutId, callback);
        dialog.title = title;
        dialog.sureText = sureText;
        dialog.cancelText = cancelText;
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void showAlertDialogWithTitle(Context context, String title, String content, boolean cancelable,
            TipsDialog.TipsConfirmCallback listener) {
        // Delegates with an empty button text.
        showAlertDialogWithTitle(context, title, content, "", cancelable, listener);
    }

    public static void showAlertDialogWithTitle(Context context, String title, String content, String buttonText,
            boolean cancelable, TipsDialog.TipsConfirmCallback listener) {
        try {
            if (contentDialog != null && contentDialog.isShowing()) {
                contentDialog.dismiss();
            }
            contentDialog = new TipsDialog(context, R.style.Dialog, title, content, buttonText, true, listener);
            contentDialog.setCanceledOnTouchOutside(cancelable);
            // cancelable controls both the back key and touch-outside cancelling.
            contentDialog.setCancelable(cancelable);
            contentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showNoticeDialog(Context context, String title, String content, String buttonText,
            TipsDialog.TipsConfirmCallback listener) {
        // Same behaviour as showAlertDialogNoCancel.
        showAlertDialogNoCancel(context, title, content, buttonText, listener);
    }

    public static boolean isNaviLatLngValid(NaviLatLng latLng) {
        // Zero or negative coordinates count as unset, so the (0, 0) fallbacks used elsewhere in
        // this class always fail this check.
        return latLng != null && latLng.getLatitude() > 0.0 && latLng.getLongitude() > 0.0;
    }

    public static byte[] compressImageFile(File file) {
        try {
            // A file that cannot be decoded gives a null bitmap; compressBitmap then fails on it,
            // and the resulting exception is caught there and becomes null.
            return compressBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void showAlertDialogCancelable(Context context, String title, String content, String buttonText,
            boolean showCancel, boolean cancelable, TipsDialog.TipsConfirmCallback listener) {
        try {
            if (contentDialog != null && contentDialog.isShowing()) {
                contentDialog.dismiss();
            }
            // Same as showAlertDialogWithTitle, but with the cancel button chosen by showCancel.
            contentDialog = new TipsDialog(context, R.style.Dialog, title, content, buttonText, showCancel, listener);
            contentDialog.setCanceledOnTouchOutside(cancelable);
            contentDialog.setCancelable(cancelable);
            contentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAlertDialogWithFlag(Context context, String title, String content, String buttonText,
            boolean showCancel, boolean cancelable, boolean bold, TipsDialog.TipsConfirmCallback listener) {
        try {
            if (contentDialog != null && contentDialog.isShowing()) {
                contentDialog.dismiss();
            }
            contentDialog = new TipsDialog(context, R.style.Dialog, title, content, buttonText, showCancel, listener);
            contentDialog.setCanceledOnTouchOutside(cancelable);
            contentDialog.setCancelable(cancelable);
            // bold is set on the dialog before show().
            contentDialog.bold = bold;
            contentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showTipDialog(Context context, String title, String content, String buttonText, int style,
            boolean cancelable, TipsDialog.TipsConfirmCallback listener) {
        try {
            // Uses the caller's style instead of R.style.Dialog and has no cancel button. It is
            // not stored in contentDialog, so it can stack on top of a tracked tips dialog.
            TipsDialog dialog = new TipsDialog(context, style, title, content, buttonText, false, listener);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.title = title;
            dialog.content = content;
            dialog.buttonText = buttonText;
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取统计SDK使用的SharedPreferences
     */
    public static SharedPreferences getAnalyticsPreferences(Context context, String name) {
        // The file name is "hianalytics_" + name + "_" + package name; isFileSizeExceeded must
        // build the same name to measure this file. Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences("hianalytics_" + name + "_" + context.getPackageName(), 0);
    }

    /**
     * 拆分前32位十六进制IV与后续密文
     */
    public static Pair<byte[], String> splitIvAndData(String text) {
        // The first 32 hex characters are the IV and the rest is the hex ciphertext, the layout
        // joinIvAndData writes. Shorter or empty text gives an empty IV, which aesDecrypt rejects
        // by returning "".
        if (!TextUtils.isEmpty(text) && text.length() >= 32) {
            String ivHex = text.substring(0, 32);
            String data = text.substring(32);
            return new Pair<>(HexUtil.decode(ivHex), data);
        }
        return new Pair<>(new byte[0], text);
    }

    /**
     * 通过反射调用静态方法
     */
    public static Object invokeStaticFun(Class<?> clazz, String methodName, Class<?>[] paramTypes, Object[] params)
            throws StaticFuncInvokeException {
        // A null class, or parameter types and values that disagree in presence or length, throw
        // StaticFuncInvokeException. A null pair for both means a no-argument method.
        if (clazz == null) {
            throw new StaticFuncInvokeException("class is null in invokeStaticFun");
        }
        if (paramTypes == null) {
            if (params != null) {
                throw new StaticFuncInvokeException("paramsType is null, but params is not null");
            }
        } else {
            if (params == null) {
                throw new StaticFuncInvokeException("paramsType or params should be same");
            }
            if (paramTypes.length != params.length) {
                throw new StaticFuncInvokeException("paramsType len:" + paramTypes.length + " should equal params.len:"
                        + params.length);
            }
        }
        try {
            // getMethod finds only public methods. The receiver passed to invoke is null, which
            // works only for static methods.
            Method method = clazz.getMethod(methodName, paramTypes);
            String message = "invokeStaticFun(): InvocationTargetException";
            try {
                // A failed invocation is logged with a message naming the exception and returns
                // null, the same value as a void method or a missing method, so callers cannot
                // tell these cases apart.
                return method.invoke(null, params);
            } catch (IllegalAccessException e) {
                message = "invokeStaticFun(): IllegalAccessException";
            } catch (IllegalArgumentException e) {
                message = "invokeStaticFun(): IllegalArgumentException";
            } catch (InvocationTargetException e) {
                // 使用默认的提示信息
            }
            HiLog.warn(TAG, message);
            return null;
        } catch (NoSuchMethodException e) {
            HiLog.warn(TAG, "invokeStaticFun(): NoSuchMethodException");
        }
        return null;
    }

    /**
     * 生成16字节随机数的十六进制字符串
     */
    public static String generateRandomKey() {
        // Sixteen random bytes from SecureRandom, hex-encoded.
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexUtil.encode(bytes);
    }

    /**
     * 获取停车场类型名称
     */
    public static String getParkingType(int parkType, int subType) {
        // parkType 1 and 3 each have their own label, whatever the subtype. Any other parkType is
        // labelled by subtype codes 1, 2, 3, 6, 8, 9 and 10, and anything else gives "--".
        if (parkType == 1) {
            return "\u8def\u5185";
        }
        if (parkType == 3) {
            return "\u8def\u4fa7";
        }
        if (subType == 1) {
            return "\u505c\u8f66\u697c";
        }
        if (subType == 2) {
            return "\u5730\u4e0b\u505c\u8f66\u573a";
        }
        if (subType == 3) {
            return "\u5730\u9762\u505c\u8f66\u573a";
        }
        if (subType == 6) {
            return "\u7acb\u4f53\u505c\u8f66\u573a";
        }
        if (subType == 8) {
            return "\u5730\u9762/\u5730\u4e0b\u505c\u8f66\u573a";
        }
        if (subType == 9) {
            return "\u5730\u9762/\u505c\u8f66\u697c";
        }
        if (subType == 10) {
            return "\u5730\u9762/\u5730\u4e0b/\u505c\u8f66\u697c";
        }
        return "--";
    }

    public static String getPackageNameSafely(Context context) {
        if (context == null) {
            return "";
        }
        return context.getPackageName();
    }

    public static String getStringSafe(SharedPreferences preferences, String key, String defaultValue) {
        try {
            return preferences.getString(key, defaultValue);
        } catch (ClassCastException e) {
            HiLog.warn("SharedPreferenceUtil", "getString(): ClassCastException: ClassCastException in sp getString");
            return defaultValue;
        }
    }

    /**
     * 使用本地密钥解密数据
     */
    public static String decrypt(String data, Context context) {
        Pair<byte[], String> pair = splitIvAndData(data);
        // Splits the hex IV from the ciphertext and decrypts with the hex key held by KeyManager.
        // Malformed input or a wrong key gives "".
        return aesDecrypt(KeyManager.getInstance(context).getKey(), pair.first, pair.second);
    }

    public static String aesEncryptToHex(String key, byte[] iv, String text) {
        // A null text, an empty key or an empty IV gives "" without encrypting.
        if (text != null && !TextUtils.isEmpty(key) && iv != null && iv.length != 0) {
            try {
                return HexUtil.encode(aesEncrypt(key, iv, text.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                HiLog.warn("Crypter", "aesEncrypt(): UnsupportedEncodingException");
                return "";
            }
        }
        return "";
    }

    /**
     * 将IV的十六进制串拼接在密文之前
     */
    public static String joinIvAndData(byte[] iv, String data) {
        // Writes the IV as hex in front of the data, so splitIvAndData can cut it off again.
        // Without an IV the data is returned unchanged, and a null data becomes "" after the IV.
        if (iv != null && iv.length != 0) {
            String suffix = data == null ? "" : data;
            return HexUtil.encode(iv).concat(suffix);
        }
        return data;
    }

    public static RSAPublicKey getRsaPublicKey(String modulus, String exponent)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Both parts are parsed as decimal strings; non-numeric input throws
        // NumberFormatException, which is not caught here.
        BigInteger modulusValue = new BigInteger(modulus);
        BigInteger exponentValue = new BigInteger(exponent);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulusValue, exponentValue));
    }

    public static void putLongCommit(SharedPreferences preferences, String key, long value) {
        // commit() writes to disk synchronously and blocks the caller, unlike putStringApply,
        // which uses apply().
        preferences.edit().putLong(key, value).commit();
    }

    /**
     * 判断统计SDK的本地缓存文件是否超出限制大小
     */
    public static boolean isFileSizeExceeded(Context context, String name, int limitedSize) {
        String fileName = "hianalytics_" + name + "_" + context.getPackageName() + ".xml";
        // SharedPreferences files live in shared_prefs, a sibling of the files directory, so the
        // path goes up one level from getFilesDir(). A missing file has length 0.
        long length = new File(context.getFilesDir(), "../shared_prefs/" + fileName).length();
        if (length > limitedSize) {
            HiLog.infoFormat("HiAnalytics", "reach local file limited size - file len: %d limitedSize: %d",
                    Long.valueOf(length), Integer.valueOf(limitedSize));
            return true;
        }
        return false;
    }

    /**
     * 判断时间戳是否已超过7天
     */
    public static boolean isTimeExpired(String timestamp, long now) {
        if (TextUtils.isEmpty(timestamp)) {
            return true;
        }
        try {
            // 604800000 ms = 7 x 24 x 3600 x 1000, one week. Exactly seven days is not yet
            // expired, because the comparison is strictly greater. An empty or non-numeric
            // timestamp counts as expired.
            return now - Long.parseLong(timestamp) > 604800000L;
        } catch (NumberFormatException e) {
            HiLog.warn("DataUtil", "isTimeExpired(): NumberFormatException");
            return true;
        }
    }

    public static byte[] aesEncrypt(String key, byte[] iv, byte[] data) {
        // The key is hex-decoded, and AES needs 16, 24 or 32 key bytes; any other length fails
        // with InvalidKeyException. Every failure, including a null key or an empty IV, returns an
        // empty array, not null.
        if (key != null && iv != null && iv.length != 0) {
            String message = "aesEncrypt(): IllegalBlockSizeException: fail to encrypt";
            try {
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                byte[] keyBytes = HexUtil.decode(key);
                instance.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
                return instance.doFinal(data);
            } catch (NoSuchAlgorithmException e) {
                message = "aesEncrypt(): NoSuchAlgorithmException: fail to encrypt";
            } catch (InvalidKeyException e) {
                message = "aesEncrypt(): InvalidKeyException: fail to encrypt";
            } catch (InvalidAlgorithmParameterException e) {
                message = "aesEncrypt(): InvalidAlgorithmParameterException: fail to encrypt";
            } catch (NoSuchPaddingException e) {
                message = "aesEncrypt(): NoSuchPaddingException: fail to encrypt";
            } catch (BadPaddingException e) {
                message = "aesEncrypt(): BadPaddingException: fail to encrypt";
            } catch (IllegalBlockSizeException e) {
                // 使用默认的提示信息
            }
            HiLog.warn("Crypter", message);
            return new byte[0];
        }
        return new byte[0];
    }

    public static byte[] rsaEncrypt(byte[] data) throws RSAEncryptionException {
        try {
            // The public key is built from a fixed decimal modulus and the exponent 65537.
            RSAPublicKey key = getRsaPublicKey("24907259431961377209480304447420314675278854956424737688244507998454379688588314890162679979323703303509240796245532111474023047392580178709435281576624542294613207523485034492914828565153172773053351891188090398210811384185501117117991603774176386409127476628856566065613009756131651597266262540467980974946876675842468600552312158771248419700603327630677244315755445967726919102965015263135288381740211593751262078285738436597133664401598420056690274760726854877181978220226448211936820860496708860964018593025172845041095854180953040116559241637133730839837036910305932797451786785855051024967644159284784940216337",
                    "65537");
            if (key == null) {
                throw new UnsupportedEncodingException();
            }
            // RSA with OAEP using SHA-1 and MGF1. Input longer than the key size allows fails, and
            // is reported as RSAEncryptionException like all other failures here.
            Cipher instance = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING");
            instance.init(Cipher.ENCRYPT_MODE, key);
            return instance.doFinal(data);
        } catch (UnsupportedEncodingException e) {
            HiLog.warn("Crypter", "rsaEncrypt(): UnsupportedEncodingException");
            throw new RSAEncryptionException();
        } catch (NoSuchAlgorithmException e) {
            HiLog.warn("Crypter", "rsaEncrypt(): NoSuchAlgorithmException");
            throw new RSAEncryptionException();
        } catch (InvalidKeyException e) {
            HiLog.warn("Crypter", "rsaEncrypt(): InvalidKeyException");
            throw new RSAEncryptionException();
        } catch (NoSuchPaddingException e) {
            HiLog.warn("Crypter", "rsaEncrypt(): NoSuchPaddingException");
            throw new RSAEncryptionException();
        } catch (BadPaddingException e) {
            HiLog.warn("Crypter", "rsaEncrypt(): BadPaddingException");
            throw new RSAEncryptionException();
        } catch (InvalidKeySpecException e) {
            HiLog.warn("Crypter", "rsaEncrypt(): InvalidKeySpecException");
            throw new RSAEncryptionException();
        } catch (IllegalBlockSizeException e) {
            HiLog.warn("Crypter", "rsaEncrypt(): IllegalBlockSizeException");
            throw new RSAEncryptionException();
        }
    }

    /**
     * 生成128字节随机数的十六进制字符串
     */
    public static String generateLongRandomKey() {
        // 128 random bytes from SecureRandom, hex-encoded; eight times the length of
        // generateRandomKey.
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[128];
        random.nextBytes(bytes);
        return HexUtil.encode(bytes);
    }

    /**
     * 使用本地密钥加密数据，结果为IV与密文的拼接
     */
    public static String encrypt(String text, Context context) {
        KeyManager keyManager = KeyManager.getInstance(context);
        // A fresh random IV is used for every call, so encrypting the same text twice gives
        // different output; decrypt reads the IV back from the first 32 characters.
        byte[] iv = generateIv();
        return joinIvAndData(iv, aesEncryptToHex(keyManager.getKey(), iv, text));
    }

    public static String aesDecrypt(String key, byte[] iv, String data) {
        // Expects a hex key and hex ciphertext. A wrong key or a damaged ciphertext usually ends
        // in BadPaddingException, and every failure, including missing input, returns "".
        if (key != null && iv != null && iv.length != 0 && data != null) {
            String message = "aesDecrypt(): IllegalBlockSizeException: fail to decrypt";
            try {
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                byte[] keyBytes = HexUtil.decode(key);
                instance.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
                byte[] plain = instance.doFinal(HexUtil.decode(data));
                return new String(plain, "UTF-8");
            } catch (NoSuchAlgorithmException e) {
                message = "aesDecrypt(): NoSuchAlgorithmException: fail to decrypt";
            } catch (InvalidKeyException e) {
                message = "aesDecrypt(): InvalidKeyException: fail to decrypt";
            } catch (InvalidAlgorithmParameterException e) {
                message = "aesDecrypt(): InvalidAlgorithmParameterException: fail to decrypt";
            } catch (NoSuchPaddingException e) {
                message = "aesDecrypt(): NoSuchPaddingException: fail to decrypt";
            } catch (BadPaddingException e) {
                message = "aesDecrypt(): BadPaddingException: fail to decrypt";
            } catch (UnsupportedEncodingException e) {
                message = "aesDecrypt(): UnsupportedEncodingException: fail to decrypt";
            } catch (IllegalBlockSizeException e) {
                // 使用默认的提示信息
            }
            HiLog.warn("Crypter", message);
            return "";
        }
        return "";
    }

    public static void putStringApply(SharedPreferences preferences, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a crash right
        // after the call can lose the write.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Callers name this getSystemProperty as well as getParkingType.
     */
    public static String getSystemProperty(int parkType, int subType) {
        return getParkingType(parkType, subType);
    }

    /**
     * The parking sub-type name for a parking category; callers name it formatDecimalString too.
     */
    public static String formatDecimalString(int subType) {
        // Returns null for subtype codes without a label.
        return getParkSubTypeName(subType);
    }

    /**
     * 获取停车场子类型名称
     */
    public static String getParkSubTypeName(int subType) {
        // Uses the same subtype codes as getParkingType, but joins the combined labels with "+"
        // instead of "/" and returns null instead of "--" for unknown codes.
        switch (subType) {
            case 1:
                return "\u505c\u8f66\u697c";
            case 2:
                return "\u5730\u4e0b\u505c\u8f66\u573a";
            case 3:
                return "\u5730\u9762\u505c\u8f66\u573a";
            case 6:
                return "\u7acb\u4f53\u505c\u8f66\u573a";
            case 8:
                return "\u5730\u9762+\u5730\u4e0b\u505c\u8f66\u573a";
            case 9:
                return "\u5730\u9762+\u505c\u8f66\u697c";
            case 10:
                return "\u5730\u9762+\u5730\u4e0b+\u505c\u8f66\u697c";
            default:
                return null;
        }
    }

    /**
     * 生成16字节随机IV
     */
    public static byte[] generateIv() {
        // Sixteen bytes, the AES block size that CBC mode needs for its IV.
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return bytes;
    }

    /**
     * Raised by rsaEncrypt for every failure with one fixed message; the specific cause is only
     * written to the log.
     */
    public static class RSAEncryptionException extends Exception {
        public RSAEncryptionException() {
            super("Fail to encrypt with RSA");
        }
    }
}
