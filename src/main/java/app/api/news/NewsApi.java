/*
 * Issues news requests through NewsService proxies built from the default Retrofit client,
 * enqueuing each call so the outcome arrives on the caller's Callback. Optional string arguments
 * are checked with AppUtils.isValidText and are left out of the query when rejected, rather than
 * sent empty.
 */
package app.api.news;

import app.community.bean.News;
import app.util.format.CommonUtils;
import app.util2.AppUtils;
import network.http.IoUtils;
import retrofit2.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsApi {
    /**
     * 获取当前平台发布的新闻
     *
     * @param platformId 平台ID
     * @param callback   方法回调
     */
    public void loadNewsByPlatform(String platformId, String phoneId, Callback<News> callback) {
        Map<String, String> params = new HashMap<>();
        // Both filters are optional; with neither one valid, the request goes out with an empty
        // query map.
        if (AppUtils.isValidText(platformId)) {
            params.put("platform_id", platformId);
        }
        if (AppUtils.isValidText(phoneId)) {
            params.put("phone_id", phoneId);
        }
        IoUtils.getDefaultRetrofit()
                .create(NewsService.class)
                .fetchHomeNews(params)
                .enqueue(callback);
    }

    public void recordNewsStatistics(String newsId, String phoneId, Callback<Object> callback) {
        // The statistics body is the map that CommonUtils.newMapPair builds from the phone_id key
        // and phoneId.
        HashMap<String,String> params = CommonUtils.newMapPair("phone_id",phoneId);
        IoUtils.getDefaultRetrofit()
                .create(NewsService.class)
                .postNewsStatistics(newsId,params)
                .enqueue(callback);
    }

    public void loadNewsById(String newsId, Callback<News> callback) {
        IoUtils.getDefaultRetrofit()
                .create(NewsService.class)
                .fetchNewsDetail(newsId)
                .enqueue(callback);
    }

    public void loadNewsList(String platformId, String pageNum, String pageSize, String url,
                             Callback<List<News>> callback) {
        NewsService service = IoUtils.getDefaultRetrofit().create(NewsService.class);
        // A valid url takes precedence and is requested as given, ignoring platformId, pageNum and
        // pageSize.
        if (AppUtils.isValidText(url)) {
            service.fetchNewsByUrl(url).enqueue(callback);
        } else {
            Map<String, String> params = new HashMap<>();
            if (AppUtils.isValidText(platformId)) {
                params.put("platform_id", platformId);
            }
            // Page number and size are forwarded as the caller's strings without numeric checks,
            // so "1" and "10" become page_num=1 and page_size=10.
            if (AppUtils.isValidText(pageNum)) {
                params.put("page_num", pageNum);
            }
            if (AppUtils.isValidText(pageSize)) {
                params.put("page_size", pageSize);
            }
            service.fetchNewsList(params).enqueue(callback);
        }
    }
}
