/*
 * Declares the two activity endpoints for Retrofit, relative to the base URL of whichever client
 * creates the proxy: a query-map GET for home-page activities and a POST for each activity.
 */
package app.api.activity;

import app.community.bean.Activity2;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

public interface ActivityService {
    //获取首页活动
    @GET("app/home_page/activities")
    Call<List<Activity2>> fetchHomePageActivities(@QueryMap Map<String, String> params);

    @POST("app/activities/{activityId}/statistics")
    Call<ResponseBody> postActivityStatistics(@Path("activityId") String activityId,
                                   @Body Map<String, Object> params);
}
