/*
 * Sends the app's activity requests asynchronously. Each method fills a parameter map from the
 * shared ApiConfig or UserSession singletons, creates an ActivityService proxy from the default
 * Retrofit client and enqueues the call. Results reach the caller only through its Retrofit
 * Callback.
 */
package app.api.activity;

import app.account.session.ApiConfig;
import app.account.session.UserSession;
import app.community.bean.Activity2;
import app.util2.AppUtils;
import okhttp3.ResponseBody;
import network.http.IoUtils;
import retrofit2.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动资源
 */

public class ActivityApi {
    public void loadHomePageActivities(Callback<List<Activity2>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("platform_code", String.valueOf(ApiConfig.getInstance().platformCode));
        params.put("version_number", AppUtils.prefixBeforeUnderscore(ApiConfig.getInstance().versionNumber));
        params.put("bundle_id", ApiConfig.getInstance().bundleId);
        IoUtils.getDefaultRetrofit()
                .create(ActivityService.class)
                .fetchHomePageActivities(params)
                .enqueue(callback);
    }

    /**
     * 提交活动统计
     * @param activityId
     * @param callback
     */
    public void submitActivityStatistics(String activityId, Callback<ResponseBody> callback) {
        Map<String, Object> params = new HashMap<>();
        // The body field phone_id carries the session's userId, which is read each time the method
        // runs rather than stored.
        params.put("phone_id", UserSession.getInstance().userId);
        IoUtils.getDefaultRetrofit()
                .create(ActivityService.class)
                .postActivityStatistics(activityId, params)
                .enqueue(callback);
    }
}
