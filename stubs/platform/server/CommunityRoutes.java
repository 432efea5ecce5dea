package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the community. The topics and
 * the news are HomeRoutes' lists; here are the sides that users take in a topic, the comments on
 * the works (a topic's comments are on the work TOPIC_COMMENT_WORK_ID, object_id the topic), and
 * the news list. Lists come newest first, a page at a time (page_num, page_size), with a Link
 * header to the next page while there is one.
 * <ul>
 * <li>GET TOPIC/topics/{topic_id}: the topic, {"topic_id", "title", "content", "view_points"}; 404
 * for an unknown topic. GET TOPIC/topics/{topic_id}/viewpoints: its sides with their supporters,
 * [{"viewpoint_id", "name", "sum"}].</li>
 * <li>POST TOPIC/user/topics/{topic_id}/viewpoints/{viewpoint_id}/viewpoint_tickets (gravatar,
 * nickname): the user takes that side; 422 when they took a side of the topic already.</li>
 * <li>GET TOPIC/queueup_user (viewpoint_id, user_num): the last user_num users who took the side,
 * [{"user_id", "nickname", "gravatar"}]. GET TOPIC/user/queueup_viewpoint (topic_id, user_id):
 * {"viewpoint_id"} of the side the user took; 404 when none.</li>
 * <li>GET COMMENT/api/comments/works/{work_id} (object_id): the comments on the object; POST adds
 * one ({"object_id", "object_name", "comment_content", "standpoint", "nickname", "avatar"}), 400
 * for an empty comment. GET COMMENT/api/user/comments (work_ids): the user's comments. GET
 * COMMENT/api/comments/{comment_id}: one comment, 404 for an unknown one.</li>
 * <li>GET NEWS/app/news: the news; GET NEWS/app/news/{news_id}: one article, 404 for an unknown
 * one.</li>
 * </ul>
 * Calls under user/ and posting a comment need a session (403 without one).
 */
public class CommunityRoutes {

    public static final String COMMENT = "comment-server.platform.example";

    /** A side that a user took in a topic. */
    public static class Ticket {
        public final HomeRoutes.Topic topic;
        public final int side;
        public final String userId;
        public final String nickname;
        public final String gravatar;

        Ticket(HomeRoutes.Topic topic, int side, String userId, String nickname, String gravatar) {
            this.topic = topic;
            this.side = side;
            this.userId = userId;
            this.nickname = nickname;
            this.gravatar = gravatar;
        }
    }

    /** A comment on an object (a topic, ...) of a work. */
    public static class Comment {
        public final String id;
        public final String workId;
        public final String objectId;
        public final String objectName;
        public final String userId;
        public final String nickname;
        public final String avatar;
        public final String content;
        public final String standpoint;
        public final long created = System.currentTimeMillis() / 1000;

        public Comment(String id, String workId, String objectId, String objectName, String userId, String nickname,
                String avatar, String content, String standpoint) {
            this.id = id;
            this.workId = workId;
            this.objectId = objectId;
            this.objectName = objectName;
            this.userId = userId;
            this.nickname = nickname;
            this.avatar = avatar;
            this.content = content;
            this.standpoint = standpoint;
        }
    }

    public final List<Ticket> tickets = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();

    private final PlatformServer server;

    private CommunityRoutes(PlatformServer server) {
        this.server = server;
    }

    static CommunityRoutes register(PlatformServer server) {
        CommunityRoutes routes = new CommunityRoutes(server);
        server.on("GET", HomeRoutes.TOPIC, "topics/{topic_id}", routes::topic);
        server.on("GET", HomeRoutes.TOPIC, "topics/{topic_id}/viewpoints", routes::viewpoints);
        server.on("POST", HomeRoutes.TOPIC, "user/topics/{topic_id}/viewpoints/{viewpoint_id}/viewpoint_tickets",
                routes::takeSide);
        server.on("GET", HomeRoutes.TOPIC, "queueup_user", routes::supporters);
        server.on("GET", HomeRoutes.TOPIC, "user/queueup_viewpoint", routes::sideOfUser);
        server.on("GET", COMMENT, "api/comments/works/{work_id}", routes::workComments);
        server.on("POST", COMMENT, "api/comments/works/{work_id}", routes::addComment);
        server.on("GET", COMMENT, "api/user/comments", routes::userComments);
        server.on("GET", COMMENT, "api/comments/{comment_id}", routes::comment);
        server.on("GET", HomeRoutes.NEWS, "app/news", routes::newsList);
        server.on("GET", HomeRoutes.NEWS, "app/news/{news_id}", routes::news);
        return routes;
    }

    /**
     * Sends the page that page_num and page_size (or page_limit) ask for of the items, with a Link
     * header to the next page, addressed at the original host, while there is one.
     */
    static void sendPage(Call call, List<? extends JsonElement> items) throws IOException {
        int size = Integer.parseInt(call.query.getOrDefault("page_size", call.query.getOrDefault("page_limit", "10")));
        int page = Integer.parseInt(call.query.getOrDefault("page_num", "1"));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < items.size() && answer.size() < size; i++) {
            answer.add(items.get(i));
        }
        if (page * size < items.size()) {
            StringBuilder next = new StringBuilder("https://" + call.host + "/" + call.path + "?page_num=" + (page + 1));
            for (Map.Entry<String, String> entry : call.query.entrySet()) {
                if (!entry.getKey().equals("page_num")) {
                    next.append('&').append(entry.getKey()).append('=')
                            .append(java.net.URLEncoder.encode(entry.getValue(), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            call.exchange.getResponseHeaders().set("Link", "<" + next + ">; rel=\"next\"");
        }
        call.send(200, answer);
    }

    HomeRoutes.Topic topicOf(String id) {
        for (HomeRoutes.Topic topic : server.home.topics) {
            if (topic.id.equals(id)) {
                return topic;
            }
        }
        throw new Call.Failure(404, "话题不存在");
    }

    static JsonArray viewpointsOf(HomeRoutes.Topic topic) {
        JsonArray viewpoints = new JsonArray();
        for (int v = 0; v < topic.viewpoints.length; v++) {
            JsonObject viewpoint = new JsonObject();
            viewpoint.addProperty("viewpoint_id", topic.id + "-" + (v + 1));
            viewpoint.addProperty("name", topic.viewpoints[v]);
            viewpoint.addProperty("sum", topic.supporters[v]);
            viewpoints.add(viewpoint);
        }
        return viewpoints;
    }

    Ticket ticketOf(HomeRoutes.Topic topic, String userId) {
        for (Ticket ticket : tickets) {
            if (ticket.topic == topic && ticket.userId.equals(userId)) {
                return ticket;
            }
        }
        return null;
    }

    private void topic(Call call) throws IOException {
        HomeRoutes.Topic topic = topicOf(call.pathParams.get("topic_id"));
        JsonObject json = new JsonObject();
        json.addProperty("topic_id", topic.id);
        json.addProperty("title", topic.title);
        json.addProperty("content", topic.content);
        json.add("view_points", viewpointsOf(topic));
        call.send(200, json);
    }

    private void viewpoints(Call call) throws IOException {
        call.send(200, viewpointsOf(topicOf(call.pathParams.get("topic_id"))));
    }

    private void takeSide(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        HomeRoutes.Topic topic = topicOf(call.pathParams.get("topic_id"));
        String viewpoint = call.pathParams.get("viewpoint_id");
        int side = -1;
        for (int v = 0; v < topic.viewpoints.length; v++) {
            if (viewpoint.equals(topic.id + "-" + (v + 1))) {
                side = v;
            }
        }
        if (side < 0) {
            throw new Call.Failure(404, "观点不存在");
        }
        if (ticketOf(topic, user.id) != null) {
            throw new Call.Failure(422, "您已支持过该话题的观点");
        }
        JsonObject body = call.json();
        String nickname = body.has("nickname") ? body.get("nickname").getAsString() : user.nickname;
        String gravatar = body.has("gravatar") ? body.get("gravatar").getAsString() : user.gravatar;
        tickets.add(new Ticket(topic, side, user.id, nickname, gravatar));
        topic.supporters[side]++;
        call.send(201, new JsonObject());
    }

    private void supporters(Call call) throws IOException {
        String viewpoint = call.query.getOrDefault("viewpoint_id", "");
        int count = Integer.parseInt(call.query.getOrDefault("user_num", "10"));
        JsonArray answer = new JsonArray();
        for (int i = tickets.size() - 1; i >= 0 && answer.size() < count; i--) {
            Ticket ticket = tickets.get(i);
            if (viewpoint.equals(ticket.topic.id + "-" + (ticket.side + 1))) {
                JsonObject json = new JsonObject();
                json.addProperty("user_id", ticket.userId);
                json.addProperty("nickname", ticket.nickname);
                json.addProperty("gravatar", ticket.gravatar);
                answer.add(json);
            }
        }
        call.send(200, answer);
    }

    private void sideOfUser(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        HomeRoutes.Topic topic = topicOf(call.query.getOrDefault("topic_id", ""));
        Ticket ticket = ticketOf(topic, call.query.getOrDefault("user_id", user.id));
        if (ticket == null) {
            throw new Call.Failure(404, "未站队");
        }
        JsonObject json = new JsonObject();
        json.addProperty("viewpoint_id", topic.id + "-" + (ticket.side + 1));
        call.send(200, json);
    }

    static JsonObject json(Comment comment) {
        JsonObject json = new JsonObject();
        json.addProperty("comment_id", comment.id);
        json.addProperty("comment_content", comment.content);
        json.addProperty("user_id", comment.userId);
        json.addProperty("standpoint", comment.standpoint);
        json.addProperty("status", 1);
        json.addProperty("created_time", comment.created);
        json.addProperty("nickname", comment.nickname);
        json.addProperty("avatar", comment.avatar);
        json.addProperty("object_name", comment.objectName);
        JsonObject work = new JsonObject();
        work.addProperty("work_id", comment.workId);
        json.add("work", work);
        return json;
    }

    private void workComments(Call call) throws IOException {
        String work = call.pathParams.get("work_id");
        String object = call.query.get("object_id");
        List<JsonObject> page = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment comment = comments.get(i);
            if (comment.workId.equals(work) && (object == null || object.equals(comment.objectId))) {
                page.add(json(comment));
            }
        }
        sendPage(call, page);
    }

    private void addComment(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        String content = body.has("comment_content") && !body.get("comment_content").isJsonNull()
                ? body.get("comment_content").getAsString().trim() : "";
        if (content.isEmpty()) {
            throw new Call.Failure(400, "评论内容不能为空");
        }
        Comment comment = new Comment(String.valueOf(comments.size() + 1), call.pathParams.get("work_id"),
                text(body, "object_id"), text(body, "object_name"), user.id,
                text(body, "nickname").isEmpty() ? user.nickname : text(body, "nickname"), text(body, "avatar"),
                content, text(body, "standpoint"));
        comments.add(comment);
        call.send(201, json(comment));
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private void userComments(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String works = call.query.get("work_ids");
        List<JsonObject> page = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment comment = comments.get(i);
            if (comment.userId.equals(user.id) && (works == null || List.of(works.split(",")).contains(comment.workId))) {
                page.add(json(comment));
            }
        }
        sendPage(call, page);
    }

    private void comment(Call call) throws IOException {
        for (Comment comment : comments) {
            if (comment.id.equals(call.pathParams.get("comment_id"))) {
                call.send(200, json(comment));
                return;
            }
        }
        throw new Call.Failure(404, "评论不存在");
    }

    static JsonObject json(HomeRoutes.News item) {
        JsonObject json = new JsonObject();
        json.addProperty("news_id", item.id);
        json.addProperty("title", item.title);
        json.addProperty("content", item.content);
        json.addProperty("pub_datetime", item.published);
        json.addProperty("home_page", item.homePage);
        json.addProperty("reading_num", item.readings);
        return json;
    }

    private void newsList(Call call) throws IOException {
        List<JsonObject> page = new ArrayList<>();
        for (int i = server.home.news.size() - 1; i >= 0; i--) {
            page.add(json(server.home.news.get(i)));
        }
        sendPage(call, page);
    }

    private void news(Call call) throws IOException {
        for (HomeRoutes.News item : server.home.news) {
            if (item.id.equals(call.pathParams.get("news_id"))) {
                call.send(200, json(item));
                return;
            }
        }
        throw new Call.Failure(404, "资讯不存在");
    }
}
