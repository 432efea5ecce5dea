/*
 * Picks a carrier-specific AuthProvider for the device's SIM and initialises it. start first
 * copies six manifest meta-data strings into static AppUtils fields. It then detects the
 * connection kind and carrier, puts both labels in a map, and chooses MobileAuthProvider,
 * UnicomAuthProvider or TelecomAuthProvider from the carrier label, or none. stop closes the auth
 * page of whatever provider start left in strategy.
 */
package app.operator;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import app.quicklogin.carrier.AuthProvider;
import app.quicklogin.carrier.MobileAuthProvider;
import app.quicklogin.carrier.TelecomAuthProvider;
import app.quicklogin.carrier.UnicomAuthProvider;

import app.util2.AppUtils;

import network.info.CarrierType;
import network.info.NetworkType;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class OperatorDetector {

    public static OperatorDetector instance = null;

    /**
     * Set by each start call; null when the carrier is unknown.
     */
    public AuthProvider strategy;

    public static OperatorDetector getInstance() {
        if (instance == null) {

            instance = new OperatorDetector();
        }

        return instance;
    }

    public void start(Context context, boolean debug) {
        final String packageNameKey = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageNameKey, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        final Bundle bundleInfo = applicationInfo.metaData;

        // Stored before any detection, so these fields are set even when no provider is chosen; a
        // missing key stores null.
        AppUtils.aesKey = bundleInfo.getString("CM_APP_ID");
        AppUtils.appId = bundleInfo.getString("CM_APP_KEY");
        AppUtils.appSecret = bundleInfo.getString("CT_APP_ID");
        AppUtils.channelKey = bundleInfo.getString("CT_APPSECRET");
        AppUtils.sessionTag = bundleInfo.getString("CU_APP_ID");
        AppUtils.channelName = bundleInfo.getString("CU_APP_SECRET");

        // operator type and network type
        NetworkType networkTypeDo = getOperatorType(context);
        CarrierType carrierType = getNetworkType(context);

        // initialize
        Map<String, String> map = new HashMap<>();
        map.put("operatorType", networkTypeDo.label);//网络类型，wifi、flow
        map.put("networkType", carrierType.label);//运营商类型

        // Only the carrier label is read back, and matching ignores case. For a SIM operator code
        // of 46001, getNetworkType returns UNICOM and UnicomAuthProvider is chosen.
        String operatorStr = map.get("networkType");
        if (CarrierType.MOBILE.label.equalsIgnoreCase(operatorStr)) {
            strategy = new MobileAuthProvider();
        } else if (CarrierType.UNICOM.label.equalsIgnoreCase(operatorStr)) {
            strategy = new UnicomAuthProvider();
        } else if (CarrierType.TIANYI.label.equalsIgnoreCase(operatorStr)) {
            strategy = new TelecomAuthProvider();
        } else {
            strategy = null;
        }

        if (null != strategy) {
            // Only a chosen provider is initialised; with none, stop later does nothing.
            strategy.init2(context, -1, debug, null);
        }
    }

    public void stop() {
        if (null != strategy) {
            // strategy is kept after closing, so stop can be called again.
            strategy.closeAuthPage();
        }
    }

    private CarrierType getNetworkType(Context context) {
        // Below API 22 the carrier is reported as UNKNOWN without asking the TelephonyManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return CarrierType.UNKNOWN;
        }

        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager == null) {
            return CarrierType.UNKNOWN;
        }

        // getSimOperator gives the SIM's operator code as a string. It is matched exactly against
        // three fixed lists, and anything else, including empty or null, is UNKNOWN.
        String IMSI = telManager.getSimOperator();
        if (IMSI != null && !"".equals(IMSI)) {
            switch (IMSI) {
                case "46000":
                case "46002":
                case "46007":
                case "46008":
                    return CarrierType.MOBILE;//中国移动
                case "46001":
                case "46006":
                case "46009":
                    return CarrierType.UNICOM;//中国联通
                case "46003":
                case "46005":
                case "46011":
                    return CarrierType.TIANYI;//中国电信
                default:
                    return CarrierType.UNKNOWN;
            }

        } else {
            return CarrierType.UNKNOWN;
        }
    }

    /**
     * Any exception, including one from the system service, maps to UNKNOWN.
     */
    private NetworkType getOperatorType(Context context) {
        try {
            //获取连接对象
            ConnectivityManager conn = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conn == null) {
                return NetworkType.UNKNOWN;
            }
            //获取激活的网络状态，必须有权限
            NetworkInfo info = conn.getActiveNetworkInfo();
            // No active or available network, or a type other than Wi-Fi or mobile, gives UNKNOWN.
            if (info != null && info.isAvailable()) {
                int type = info.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    boolean mobile = false;
                    try {
                        //利用反射调用移动数据状态
                        Method method = conn.getClass().getDeclaredMethod("getMobileDataEnabled");
                        if (method != null) {
                            method.setAccessible(true); // 打开私有属性的权限
                            mobile = (boolean) method.invoke(conn);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    //WIFI且开启流量
                    if (mobile) {
                        return NetworkType.FLOW_AND_WIFI;
                    } else {
                        return NetworkType.WIFI;
                    }
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    return NetworkType.FLOW;
                }
            }
            return NetworkType.UNKNOWN;
        } catch (Exception localException) {
            return NetworkType.UNKNOWN;
        }
    }
}
