/*
 * Retrofit interface for the user's parking messages: the first page is asked for with query
 * parameters, and any later page by the full address a previous response gave.
 */
package app.api.message;

import app.parking.model2.Message2;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

public interface MessageService {
    // 获取当前用户的停车消息，下一页地址在响应的Link头中
    @GET("user/messages")
    Call<List<Message2>> fetchMessages(@QueryMap Map<String, String> params);

    @GET
    Call<List<Message2>> fetchMessagesByUrl(@Url String url);
}
