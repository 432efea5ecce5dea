/*
 * Declares the news endpoints as Retrofit Calls relative to the client's base URL: home news,
 * statistics for each news item, detail by id, a paged list, and a list fetched from an address
 * the caller supplies.
 */
package app.api.news;

import app.community.bean.News;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

public interface NewsService {
    // 获取首页下方新闻简报
    @GET("app/home_page/news")
    Call<News> fetchHomeNews(@QueryMap Map<String, String> params);
    // 提交新闻统计
    @POST("app/news/{newsID}/statistics")
    Call<Object> postNewsStatistics(@Path("newsID") String newsId,
                                 @Body Map<String, String> params);
    // 根据id获取新闻详情
    @GET("app/news/{neswId}")
    Call<News> fetchNewsDetail(@Path("neswId") String newsId);
    // 获取分页新闻
    @GET("app/news")
    Call<List<News>> fetchNewsList(@QueryMap Map<String, String> params);
    @GET
    Call<List<News>> fetchNewsByUrl(@Url String url);
}
