package app.api.comment;

import app.community.bean.Comment;
import c.a.e_2;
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
    e_2<Response<List<Comment>>> fetchComments(@Header("X-CLIENT-ID") String clientId,
                                               @QueryMap Map<String, String> params);

    /**
     * With no path on the annotation, the whole address comes from the url argument.
     */
    @GET
    e_2<Response<List<Comment>>> fetchCommentsByUrl(@Url String url,
                                                    @Header("X-CLIENT-ID") String clientId);


    //查询评论详情
    @GET("/api/comments/{comment_id}")
    e_2<Response<Comment>> fetchComment(@Path("comment_id") String commentId,
                                        @Header("X-CLIENT-ID") String clientId);
}
