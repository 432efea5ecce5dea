package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the Me tab's parking messages
 * and coupons, and the static pages that WebViewActivity shows.
 * <ul>
 * <li>GET PLATFORM/user/messages (page_size, page): the user's messages, newest first, a page at
 * a time with a Link header to the next ({"message_id", "code", "created_time", "body"}).</li>
 * <li>GET PLATFORM/user/platform_coupons (status 1 unused, 2 used, 3 expired; page_limit,
 * last_id): the user's coupons of that status, those after last_id (FeeRoutes' coupons, which the
 * pay screens use and spend).</li>
 * <li>GET WEB/common_question.html, help.html, invoice_instruction.html,
 * small_payment_agreement.html, bank_account_agreement.html, bank_card_list.html: each page, its
 * title and a line.</li>
 * </ul>
 * Tests and other routes send a user a message with send().
 */
public class WebRoutes {

    /** A message sent to a user: its code (2002701 parked, 2002703 left, ...) and its body. */
    public static class Message {
        public final String id;
        public final String userId;
        public final int code;
        public final JsonObject body;
        public final long created = FeeRoutes.now();

        Message(String id, String userId, int code, JsonObject body) {
            this.id = id;
            this.userId = userId;
            this.code = code;
            this.body = body;
        }
    }

    public final List<Message> messages = new ArrayList<>();

    final PlatformServer server;

    WebRoutes(PlatformServer server) {
        this.server = server;
    }

    static WebRoutes register(PlatformServer server) {
        WebRoutes routes = new WebRoutes(server);
        String[][] pages = {{"common_question.html", "常见问题", "停车缴费、月卡和发票的常见问题。"},
                {"help.html", "帮助", "如需帮助，请拨打客服电话 " + FeeRoutes.PHONE + "。"},
                {"invoice_instruction.html", "开票说明", "已支付的停车费可在“我的”中申请电子发票。"},
                {"small_payment_agreement.html", "小额免密支付协议", "开通后，单笔金额不超过限额的支付无需输入支付密码。"},
                {"bank_account_agreement.html", "个人银行电子账户管理协议", "电子账户由开户银行管理，用于钱包的充值和提现。"},
                {"bank_card_list.html", "银行卡列表", "支持绑定各大银行的借记卡和信用卡。"}};
        for (String[] page : pages) {
            server.on("GET", PlatformServer.WEB, page[0], call -> call.send(200, "text/html; charset=utf-8",
                    "<html><head><meta charset=\"utf-8\"><title>" + page[1] + "</title></head><body><h1>" + page[1]
                            + "</h1><p>" + page[2] + "</p></body></html>"));
        }
        server.on("GET", PlatformServer.PLATFORM, "user/messages", routes::messages);
        server.on("GET", PlatformServer.PLATFORM, "user/platform_coupons", routes::coupons);
        return routes;
    }

    /**
     * Sends the user (made on first use of the mobile) a message with its alert and the lot's
     * address; a car that left (2002703) left now.
     */
    public Message send(String mobile, int code, String alert, String address) {
        synchronized (server) {
            JsonObject body = new JsonObject();
            body.addProperty("alert", alert);
            body.addProperty("parking_address", address);
            body.addProperty("entrance_time", "08:00");
            if (code == 2002703) {
                body.addProperty("exit_time", new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(FeeRoutes.now() * 1000)));
            }
            Message message = new Message(String.valueOf(messages.size() + 1), server.userByMobile(mobile).id, code, body);
            messages.add(message);
            return message;
        }
    }

    private void messages(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        int size = Integer.parseInt(call.query.getOrDefault("page_size", "15"));
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        List<Message> mine = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).userId.equals(user.id)) {
                mine.add(messages.get(i));
            }
        }
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < mine.size() && i < page * size; i++) {
            JsonObject json = new JsonObject();
            json.addProperty("message_id", mine.get(i).id);
            json.addProperty("code", mine.get(i).code);
            json.addProperty("created_time", mine.get(i).created);
            json.add("body", mine.get(i).body);
            answer.add(json);
        }
        if (page * size < mine.size()) {
            call.exchange.getResponseHeaders().set("Link", "<https://" + PlatformServer.PLATFORM
                    + "/user/messages?page_size=" + size + "&page=" + (page + 1) + ">; rel=\"next\"");
        }
        call.send(200, answer);
    }

    private void coupons(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String status = call.query.getOrDefault("status", "1");
        int limit = Integer.parseInt(call.query.getOrDefault("page_limit", "20"));
        boolean after = !call.query.containsKey("last_id");
        JsonArray answer = new JsonArray();
        for (FeeRoutes.Coupon coupon : server.fees.coupons) {
            String state = coupon.used ? "2" : coupon.endTime < FeeRoutes.now() ? "3" : "1";
            if (after && coupon.userId.equals(user.id) && state.equals(status) && answer.size() < limit) {
                JsonObject json = FeeRoutes.couponJson(coupon);
                json.addProperty("status", Integer.parseInt(state));
                answer.add(json);
            }
            after |= coupon.id.equals(call.query.get("last_id"));
        }
        call.send(200, answer);
    }
}
