/*
 * Sets up process-wide state at startup: it installs MultiDex, creates the activity list,
 * registers a lifecycle tracker built with this application, makes a crash handler the default for
 * uncaught exceptions, and copies version data and manifest meta-data into the ApiConfig
 * singleton. The finish methods walk the activity list from its last entry to its first, and only
 * finishAllActivities empties it. onTerminate unregisters the same callbacks object that onCreate
 * registered.
 */
package com.zaltelin.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDex;

import com.app.activity.ActivityTracker;
import com.app.crash.CrashHandler;
import app.util.CommonUtils;
import app.account.session.ApiConfig;

import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;

public class BaseApplication extends Application {
    public ArrayList<Activity> activities;
    /**
     * onCreate registers and onTerminate unregisters this exact instance, so the field must not be
     * replaced in between.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityTracker(this);
    public CrashHandler exceptionHandler;

    /**
     * Returns the live list, not a copy, so callers that change it change what the finish methods
     * see.
     */
    public static ArrayList getActivities(BaseApplication application) {
        return application.activities;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because MultiDex needs the base context attached
        // before it can load the secondary dex files.
        MultiDex.install(this);
    }

    public void finishAllActivities() {
        // Finishes entries from last to first; the clear afterwards empties the list in one step.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            activity.finish();
        }
        activities.clear();
    }

    public void finishBaseActivities() {
        // Finishes only BaseActivity entries whose isStatusBarEnabled() returns true, and removes
        // nothing from the list.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity instanceof BaseActivity) {
                if (((BaseActivity) activity).isStatusBarEnabled()) {
                    activity.finish();
                }
            }
        }
    }

    public void finishActivities(Class<?>... classes) {
        // Matches each activity's component class name against every given class; with no classes
        // nothing is finished, and finished entries stay in the list.
        for (int i = activities.size() - 1; i >= 0; i--) {
            for (int j = 0; j < classes.length; j++) {
                Activity activity = activities.get(i);
                if (activity.getComponentName().getClassName().equals(classes[j].getName())) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        CommonUtils.configLoaded = true;

        // Created before the callbacks are registered, so the list is not null when lifecycle
        // events arrive.
        activities = new ArrayList<>();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        exceptionHandler = new CrashHandler(this);
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);

        // SDK的逻辑
        try {
            ApiConfig apiConfig = ApiConfig.getInstance();
            apiConfig.packageName = getPackageName();

            Context context = getApplicationContext();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            apiConfig.versionName = packageInfo.versionName;
            apiConfig.versionCode = packageInfo.versionCode;
            // GET_META_DATA is needed so that metaData holds the manifest meta-data entries the
            // calls below read.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            applicationInfo.metaData.getString("CHANNEL_NAME");
            apiConfig.appName = applicationInfo.metaData.getString("APP_NAME");
            apiConfig.serverVersion = applicationInfo.metaData.getString("SERVER_VERSION");
            apiConfig.htClientId = applicationInfo.metaData.getString("HT_CLIENT_ID");
            apiConfig.htClientSecret = applicationInfo.metaData.getString("HT_CLIENT_SECRET");
            apiConfig.uuClientId = applicationInfo.metaData.getString("UU_CLIENT_ID");
            apiConfig.uuClientSecret = applicationInfo.metaData.getString("UU_CLIENT_SECRET");
            apiConfig.buglyAppId = applicationInfo.metaData.getString("BUGLY_APPID");
            applicationInfo.metaData.getString("UMENG_APPKEY");
            apiConfig.wxAppId = applicationInfo.metaData.getString("WX_APP_ID");
            apiConfig.platformId = applicationInfo.metaData.getString("PLATFORM_ID");

            apiConfig.topicCommentWorkId = applicationInfo.metaData.getString("TOPIC_COMMENT_WORK_ID");
            apiConfig.washcarCommentWorkId = applicationInfo.metaData.getString("WASHCAR_COMMENT_WORK_ID");
            apiConfig.carlineCommentWorkId = applicationInfo.metaData.getString("CARLINE_COMMENT_WORK_ID");
            apiConfig.commentClientId = applicationInfo.metaData.getString("COMMENT_CLIENT_ID");

            apiConfig.appContext = getApplicationContext();
            // The rest of the app reads some of these values under other names.
            apiConfig.context = apiConfig.appContext;
            // These copies read fields filled above, so they must stay after the meta-data reads;
            // the chained assignment gives all four fields the htClientId value.
            apiConfig.clientId = apiConfig.orderClientId = apiConfig.token = apiConfig.sessionKey = apiConfig.htClientId;
            apiConfig.clientSecret = apiConfig.htClientSecret;
            apiConfig.appId = apiConfig.buglyAppId;
            apiConfig.platformCode = apiConfig.platformId;
            apiConfig.versionNumber = apiConfig.versionName;
            apiConfig.bundleId = apiConfig.packageName;
            apiConfig.workId = apiConfig.topicCommentWorkId;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
