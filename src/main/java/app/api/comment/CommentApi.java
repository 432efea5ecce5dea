/*
 * Builds comment queries against the comment Retrofit client and returns them as RxJava
 * Observables, which run the request only when subscribed. Every request carries ApiConfig's
 * clientId, which CommentService places in the X-CLIENT-ID header.
 */
package app.api.comment;

import android.text.TextUtils;

import app.account.session.ApiConfig;
import app.community.bean.Comment;
import app.util2.AppUtils;
import io.reactivex.Observable;
import network.http.IoUtils;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentApi {

    /**
     * 获取评论列表
     *
     * @param workIds    根据工单id
     * @param objectId   对象id
     * @param orderId    根据订单id
     * @param standpoint 评论视角
     * @param page       页码
     * @param size       单页大小
     * @param url        非空时直接请求该地址
     * @return 评论列表
     */
    public Observable<Response<List<Comment>>> loadComments(String workIds, String objectId,
                                                     String orderId, String standpoint,
                                                     int page, int size, String url) {
        Retrofit retrofit = IoUtils.getCommentRetrofit();
        // A non-empty url wins: the filters, page and size are all ignored and the address is
        // requested as given, so it must already hold any query it needs.
        if (TextUtils.isEmpty(url)) {
            Map<String, String> params = new HashMap<>();
            // Each optional filter is added only when AppUtils.isValidText accepts it, while
            // page_size and page_num are always sent; page 2 with size 20, for example, adds
            // page_num=2 and page_size=20.
            if (AppUtils.isValidText(workIds))
                params.put("work_ids", workIds);
            if (AppUtils.isValidText(objectId))
                params.put("object_id", objectId);
            if (AppUtils.isValidText(orderId))
                params.put("order_id", orderId);
            if (AppUtils.isValidText(standpoint))
                params.put("standpoint", standpoint);
            params.put("page_size", String.valueOf(size));
            params.put("page_num", String.valueOf(page));
            return retrofit.create(CommentService.class)
                    .fetchComments(ApiConfig.getInstance().clientId, params);
        } else {
            return retrofit.create(CommentService.class)
                    .fetchCommentsByUrl(url, ApiConfig.getInstance().clientId);
        }
    }

    public Observable<Response<Comment>> loadComment(String commentId) {
        return IoUtils.getCommentRetrofit()
                .create(CommentService.class).fetchComment(commentId, ApiConfig.getInstance().clientId);
    }
}
