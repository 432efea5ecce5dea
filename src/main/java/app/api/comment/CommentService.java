/*
 * Declares the comment endpoints; each one sends the client id as the X-CLIENT-ID header and
 * yields the full Retrofit Response.
 */
package app.api.comment;

import app.community.bean.Comment;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

public interface CommentService {
    //查询评论列表
    @GET("api/user/comments")
    Observable<Response<List<Comment>>> fetchComments(@Header("X-CLIENT-ID") String clientId,
                                               @QueryMap Map<String, String> params);

    @GET
    Observable<Response<List<Comment>>> fetchCommentsByUrl(@Url String url,
                                                    @Header("X-CLIENT-ID") String clientId);


    //查询评论详情
    @GET("/api/comments/{comment_id}")
    Observable<Response<Comment>> fetchComment(@Path("comment_id") String commentId,
                                        @Header("X-CLIENT-ID") String clientId);
}
