/*
 * Wraps TopicService calls for topics, viewpoints, comments and queues. Each method builds a fresh
 * Retrofit proxy from an IoUtils client, fills a parameter map, and enqueues the call, so the
 * result arrives asynchronously on the caller's Callback. The two comment methods use the comment
 * client and add ApiConfig's workId and commentClientId; the other methods use the topic client.
 * The two list methods accept a nextUrl: when it is non-empty, that URL is fetched directly and
 * the category and paging arguments are ignored.
 */
package app.topic;

import android.text.TextUtils;

import app.account.session.ApiConfig;
import app.community.bean.Comment;
import app.community.bean.Commenter;
import app.community.bean.Topic;
import app.community.bean.Viewpoint;
import app.community.bean.ViewpointRef;
import app.util2.AppUtils;

import network.http.IoUtils;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicApi {

	public void getTopics(String category, boolean withViewpoints, int pageSize, int pageNum, String section,
			String nextUrl, Callback<List<Topic>> callback) {
		Retrofit client = IoUtils.getTopicClient();
		TopicService service = client.create(TopicService.class);

		// a given page URL is requested as is, otherwise the query is built
		if (TextUtils.isEmpty(nextUrl)) {
			// Boolean and int values go into an Object map, and @QueryMap writes each as its
			// string form, for example with_viewpoints=true&page_size=20.
			Map<String, Object> params = new HashMap<>();
			params.put("category", category);
			params.put("with_viewpoints", withViewpoints);
			params.put("page_size", pageSize);
			params.put("page_num", pageNum);
			// section is omitted when it is not valid text, which leaves only the four fixed query
			// keys.
			if (AppUtils.isValidText(section)) {
				params.put("section", section);
			}
			Call<List<Topic>> apiCall = service.getTopics(params);
			apiCall.enqueue(callback);
		} else {
			// nextUrl must be something the topic client can resolve, either an absolute URL or a
			// path relative to its base URL.
			Call<List<Topic>> apiCall = service.getTopicsByUrl(nextUrl);
			apiCall.enqueue(callback);
		}
	}

	public void getTopicViewpoints(String topicId, Callback<List<Viewpoint>> callback) {
		Retrofit client = IoUtils.getTopicClient();
		TopicService service = client.create(TopicService.class);

		Call<List<Viewpoint>> apiCall = service.getTopicViewpoints(topicId);
		apiCall.enqueue(callback);
	}

	public void getTopic(String topicId, boolean withViewpoints, Callback<Topic> callback) {
		Retrofit client = IoUtils.getTopicClient();
		TopicService service = client.create(TopicService.class);

		Map<String, Object> params = new HashMap<>();
		params.put("with_viewpoints", withViewpoints);
		Call<Topic> apiCall = service.getTopic(topicId, params);
		apiCall.enqueue(callback);
	}

	public void getWorkComments(String objectId, int pageNum, int pageSize, String nextUrl,
			Callback<List<Comment>> callback) {
		Retrofit client = IoUtils.getCommentClient();
		TopicService service = client.create(TopicService.class);

		// Same paging split as getTopics, except that the numbers are converted to strings here
		// because this map is typed String.
		if (TextUtils.isEmpty(nextUrl)) {
			Map<String, String> params = new HashMap<>();
			params.put("object_id", objectId);
			params.put("page_size", String.valueOf(pageSize));
			params.put("page_num", String.valueOf(pageNum));
			ApiConfig config = ApiConfig.getInstance();
			Call<List<Comment>> apiCall = service.getWorkComments(config.workId, config.commentClientId, params);
			apiCall.enqueue(callback);
		} else {
			// getCommentsByUrl declares no X-CLIENT-ID header and no work id, unlike
			// getWorkComments.
			Call<List<Comment>> apiCall = service.getCommentsByUrl(nextUrl);
			apiCall.enqueue(callback);
		}
	}

	public void postWorkComment(String objectId, String objectName, String commentContent, String standpoint,
			String avatar, String nickname, Callback<ResponseBody> callback) {
		Retrofit client = IoUtils.getCommentClient();
		TopicService service = client.create(TopicService.class);

		Map<String, String> params = new HashMap<>();
		params.put("object_id", objectId);
		params.put("object_name", objectName);
		// A null nickname or avatar becomes an empty string, so those two keys always carry a
		// value; the other four values are put as given.
		params.put("nickname", nickname == null ? "" : nickname);
		params.put("avatar", avatar != null ? avatar : "");
		params.put("comment_content", commentContent);
		params.put("standpoint", standpoint);
		ApiConfig config = ApiConfig.getInstance();
		Call<ResponseBody> apiCall = service.postWorkComment(config.workId, config.commentClientId, params);
		apiCall.enqueue(callback);
	}

	public void buyViewpointTicket(String topicId, String viewpointId, String
			gravatar,String nickname, Callback<ResponseBody> callback) {
		Retrofit client = IoUtils.getTopicClient();
		TopicService service = client.create(TopicService.class);

		Map<String, String> params = new HashMap<>();
		// Both fields are optional and each is left out when blank; if neither is set, the body is
		// an empty map.
		if (AppUtils.isValidText(gravatar)) {
			params.put("gravatar", gravatar);
		}
		if (AppUtils.isValidText(nickname)) {
			params.put("nickname", nickname);
		}
		Call<ResponseBody> apiCall = service.buyViewpointTicket(topicId, viewpointId, params);
		apiCall.enqueue(callback);
	}

	public void joinQueue(String viewpointId, int serialNumber, Callback<List<Commenter>> callback) {
		Retrofit client = IoUtils.getTopicClient();
		TopicService service = client.create(TopicService.class);

		Map<String, String> params = new HashMap<>();
		params.put("viewpoint_id", viewpointId);
		// serialNumber is sent under the key user_num as a decimal string, for example 7 becomes
		// "7".
		params.put("user_num", String.valueOf(serialNumber));
		// This sends a GET to queueup_user and yields a list of Commenter entries.
		Call<List<Commenter>> apiCall = service.joinQueue(params);
		apiCall.enqueue(callback);
	}

	public void getQueueStatus(String topicId, Callback<ViewpointRef> callback) {
		Retrofit client = IoUtils.getTopicClient();
		TopicService service = client.create(TopicService.class);

		HashMap<String, String> params = new HashMap<>();
		params.put("topic_id", topicId);
		Call<ViewpointRef> apiCall = service.getQueueStatus(params);
		apiCall.enqueue(callback);
	}

	/**
	 * The queue status of getQueueStatus, asked for a given user.
	 */
	public void getUserTopicState(String topicId, String userId, Callback<ViewpointRef> callback) {
		Retrofit client = IoUtils.getTopicClient();
		TopicService service = client.create(TopicService.class);

		HashMap<String, String> params = new HashMap<>();
		params.put("topic_id", topicId);
		// Uses the same endpoint as getQueueStatus; the only difference is the extra user_id query
		// key.
		params.put("user_id", userId);
		Call<ViewpointRef> apiCall = service.getQueueStatus(params);
		apiCall.enqueue(callback);
	}

	public void visitTopic(String topicId, String deviceId, Callback<ResponseBody> callback) {
		Retrofit client = IoUtils.getTopicClient();
		TopicService service = client.create(TopicService.class);

		// Both values go in the POST body of recordTopicVisit, not in the query string.
		HashMap<String, String> params = new HashMap<>();
		params.put("topic_id", topicId);
		params.put("device_id", deviceId);
		Call<ResponseBody> apiCall = service.recordTopicVisit(params);
		apiCall.enqueue(callback);
	}
}
