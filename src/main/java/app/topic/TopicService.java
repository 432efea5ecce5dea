package app.topic;

import app.community.bean.Comment;
import app.community.bean.Commenter;
import app.community.bean.Topic;
import app.community.bean.Viewpoint;
import app.community.bean.ViewpointRef;

import f.Q;

import i.b_2;
import i.c.a_2;
import i.c.f_2;
import i.c.i_2;
import i.c.n;
import i.c.r;
import i.c.t;
import i.c.w;

import java.util.List;
import java.util.Map;

/**
 * TopicApi builds this interface from both the topic client and the comment client. The
 * api/comments paths are only called through the comment client.
 */
public interface TopicService {

	/**
	 * There is no relative path here; the url argument supplies the whole address, so a next-page
	 * URL can be requested as is.
	 */
	@f_2
	b_2<List<Comment>> getCommentsByUrl(@w String url);

	/**
	 * The path uses workId from ApiConfig, not the objectId, which travels in the query map.
	 */
	@f_2("api/comments/works/{work_id}")
	b_2<List<Comment>> getWorkComments(@r("work_id") String workId, @i_2("X-CLIENT-ID") String clientId, @t Map<String, String> params);

	@n("api/comments/works/{work_id}")
	b_2<Q> postWorkComment(@r("work_id") String workId, @i_2("X-CLIENT-ID") String clientId, @a_2 Map<String, String> params);

	@f_2("topics/{topic_id}/viewpoints")
	b_2<List<Viewpoint>> getTopicViewpoints(@r("topic_id") String topicId);

	@f_2("topics/{topic_id}")
	b_2<Topic> getTopic(@r("topic_id") String topicId, @t Map<String, Object> params);

	/**
	 * This is the topic counterpart of getCommentsByUrl and is likewise used only when a next-page
	 * URL exists.
	 */
	@f_2
	b_2<List<Topic>> getTopicsByUrl(@w String url);

	@f_2("topics")
	b_2<List<Topic>> getTopics(@t Map<String, Object> params);

	@n("user/topics/{topic_id}/viewpoints/{viewpoint_id}/viewpoint_tickets")
	b_2<Q> buyViewpointTicket(@r("topic_id")String topicId, @r("viewpoint_id")String viewpointId, @a_2 Map<String, String> params);

	//获得观点大队列
	@f_2("queueup_user")
	b_2<List<Commenter>> joinQueue(@t Map<String, String> params);

	@f_2("user/queueup_viewpoint")
	b_2<ViewpointRef> getQueueStatus(@t Map<String, String> params);

	/**
	 * This records a visit per topic and device, with both ids taken from the params map.
	 */
	@n("topicvisitrecords")
	b_2<Q> recordTopicVisit(@a_2 Map<String, String> params);
}
