/*
 * Background job that starts several SDKs in a fixed order: Bugly crash reporting and upgrade
 * checks, a push channel chosen by AppUtils.pushPlatform, the SDKs in AppUtils.initSdks, the OCR
 * client, OperatorDetector and the image loader. Each step takes debug mode as the inverse of
 * ApiConfig's release flag. All steps share one try block, so an exception skips the remaining
 * steps and is printed, and the job still reports success.
 */
package com.zaltelin.initialize;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.account.session.ApiConfig;
import app.ocr.callback.OcrClient;
import app.operator.OperatorDetector;
import app.push.factory.ChannelFactory;
import app.util.CommonUtils;
import app.util2.AppUtils;
import lib.app.ocr.callback.OcrCallback;
import lib.log.core.AppLogger;

import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class OtherSdkWorker extends Worker {

    public OtherSdkWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Read once; isDebug, isDebug1 and debug below all hold its negation, so each SDK runs in
        // debug mode outside release builds.
        boolean release = ApiConfig.getInstance().isRelease();
        try {
            Context context = getApplicationContext();
                    String appId = ApiConfig.getInstance().appId;

                    // The Beta fields are set before Bugly.init reads them; upgradeCheckPeriod of
                    // 60000 ms is one minute and initDelay of 3000 ms is a three-second delay.
                    boolean isDebug = !release;

                    // 初始化SDK
                    Beta.autoInit = true;
                    // 设置是否自动检查升级开关
                    Beta.autoCheckUpgrade = true;
                    // 设置升级周期，单位毫秒
                    Beta.upgradeCheckPeriod = 60000L;
                    // 设置是否提示弹窗操作
                    Beta.canShowUpgradeActs.add(MainActivity.class);
                    // 设置通知栏大图标，largeIconId为项目中的图片资源
                    Beta.largeIconId = R.mipmap.ic_launcher;
                    // 设置是否显示消息通知
                    Beta.enableNotification = true;
                    // 设置Wifi下自动下载
                    Beta.autoDownloadOnWifi = false;
                    // 设置是否显示弹窗中的apk信息
                    Beta.canShowApkInfo = true;
                    // 是否关闭热更新能力
                    Beta.enableHotfix = false;
                    // 延迟初始化
                    Beta.initDelay = 3000L;
                    Beta.showInterruptedStrategy = true;

                    // The last argument is the optional strategy object, passed as null so Bugly's
                    // defaults apply.
                    Bugly.init(context, appId, isDebug, null);
                    AppLogger.INSTANCE.info("bugly init complete");
                    Context appContext = getApplicationContext();
                    boolean isDebug1 = !release;

                    String code = AppUtils.pushPlatform(appContext);
                    // The code from pushPlatform decides which channel the factory builds, and
                    // that channel is started at once with the debug flag.
                    new ChannelFactory().createChannel(code).start(appContext, isDebug1);
                    AppLogger.INSTANCE.info("vendor push init complete");

                    AppUtils.initSdks(getApplicationContext(), !release);
                    AppLogger.INSTANCE.info("httpdns init complete");

                    appContext = getApplicationContext();
                    OcrClient.getInstance(appContext.getApplicationContext()).init(new OcrCallback(), appContext.getApplicationContext());
                    AppLogger.INSTANCE.info("ocr init complete");

                    boolean debug = !release;
                    OperatorDetector.getInstance().start(getApplicationContext(), debug);
                    AppLogger.INSTANCE.info("quick login init complete");

                    CommonUtils.initImageLoader(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached even after a caught exception, so WorkManager records success when a step failed
        // and the later steps never ran.
        return Result.success();
    }
}
