/*
 * Retrofit interface shared by the topic and comment services. TopicApi creates it from both the
 * topic client and the comment client, so each path resolves against whichever base URL the proxy
 * was built with. The two @Url methods instead request exactly the page URL they are given. Query
 * maps become URL parameters, while body maps are serialized by the client's converter.
 */
package app.topic;

import app.community.bean.Comment;
import app.community.bean.Commenter;
import app.community.bean.Topic;
import app.community.bean.Viewpoint;
import app.community.bean.ViewpointRef;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

public interface TopicService {

	/**
	 * Replaces the whole request URL, so no path parameter or X-CLIENT-ID header is applied.
	 */
	@GET
	Call<List<Comment>> getCommentsByUrl(@Url String url);

	/**
	 * The work id goes in the path and the client id in the header, while object id and paging
	 * arrive through the query map.
	 */
	@GET("api/comments/works/{work_id}")
	Call<List<Comment>> getWorkComments(@Path("work_id") String workId, @Header("X-CLIENT-ID") String clientId, @QueryMap Map<String, String> params);

	@POST("api/comments/works/{work_id}")
	Call<ResponseBody> postWorkComment(@Path("work_id") String workId, @Header("X-CLIENT-ID") String clientId, @Body Map<String, String> params);

	@GET("topics/{topic_id}/viewpoints")
	Call<List<Viewpoint>> getTopicViewpoints(@Path("topic_id") String topicId);

	/**
	 * Object values let a boolean such as with_viewpoints pass straight into the query.
	 */
	@GET("topics/{topic_id}")
	Call<Topic> getTopic(@Path("topic_id") String topicId, @QueryMap Map<String, Object> params);

	@GET
	Call<List<Topic>> getTopicsByUrl(@Url String url);

	@GET("topics")
	Call<List<Topic>> getTopics(@QueryMap Map<String, Object> params);

	@POST("user/topics/{topic_id}/viewpoints/{viewpoint_id}/viewpoint_tickets")
	Call<ResponseBody> buyViewpointTicket(@Path("topic_id")String topicId, @Path("viewpoint_id")String viewpointId, @Body Map<String, String> params);

	//获得观点大队列
	@GET("queueup_user")
	Call<List<Commenter>> joinQueue(@QueryMap Map<String, String> params);

	@GET("user/queueup_viewpoint")
	Call<ViewpointRef> getQueueStatus(@QueryMap Map<String, String> params);

	@POST("topicvisitrecords")
	Call<ResponseBody> recordTopicVisit(@Body Map<String, String> params);
}
