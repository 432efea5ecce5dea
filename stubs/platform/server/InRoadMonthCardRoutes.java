package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the in-road month cards that the
 * city's on-street parking sells, the users' card orders and their pay. Amounts are in fen, times in
 * seconds.
 * <ul>
 * <li>GET PLATFORM/card_products: the cards on sale, [{"card_product_id", "name", "remark", "amount",
 * "discounted_amount", "months", "status"}].</li>
 * <li>POST PLATFORM/card_orders ({card_product_id, start_time, count, plate_numbers}): an unpaid
 * order of count cards for the plate from start_time, {"pay_order_id", "created_time"}; 400 for a
 * wrong plate, count or start, 404 for a card not on sale.</li>
 * <li>POST PLATFORM/card_orders/{pay_order_id}/pay ({pay_type}): a WeChat prepay order (WX_APP_SL)
 * or the wallet's order (UU_APP); 422 with the code "paid" for a paid order, "not_allow" for another
 * pay type. A paid order shows among the user's card orders and payment records (CARD_ORDER).</li>
 * <li>GET PLATFORM/app/pay_orders (page_size, page_num): the user's paid card orders, newest first,
 * a page at a time; GET PLATFORM/pay_orders/{pay_order_id}: one of the user's orders.</li>
 * </ul>
 * Every path but the products needs a session; an order that is not the user's is 404.
 */
public class InRoadMonthCardRoutes {

    /** A card on sale: id, name, remark, price, discounted price, months. */
    public static final String[][] PRODUCTS = {
            {"MC1", "工作日路内月卡", "周一至周五 7:30-19:30 全市路内泊位", "30000", "25000", "1"},
            {"MC2", "全天路内月卡", "每天 7:30-19:30 全市路内泊位", "50000", "45000", "1"},
            {"MC3", "全天路内季卡", "每天 7:30-19:30 全市路内泊位，三个月", "150000", "120000", "3"}};

    /** An order of cards for a plate. */
    public static class Order {
        public final String id;
        public final String userId;
        public final String[] product;
        public final String plate;
        public final int count;
        public final double startTime;
        public final double endTime;
        public final double createdTime = System.currentTimeMillis() / 1000.0;
        public boolean paid;
        public String payType;
        public double paidTime;

        Order(String id, String userId, String[] product, String plate, int count, double startTime) {
            this.id = id;
            this.userId = userId;
            this.product = product;
            this.plate = plate;
            this.count = count;
            this.startTime = startTime;
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis((long) (startTime * 1000));
            end.add(Calendar.MONTH, Integer.parseInt(product[5]) * count);
            this.endTime = end.getTimeInMillis() / 1000.0 - 1;
        }

        public long amount() {
            return Long.parseLong(product[4]) * count;
        }
    }

    public final Map<String, Order> orders = new LinkedHashMap<>();

    private final PlatformServer server;

    private InRoadMonthCardRoutes(PlatformServer server) {
        this.server = server;
    }

    static InRoadMonthCardRoutes register(PlatformServer server) {
        InRoadMonthCardRoutes routes = new InRoadMonthCardRoutes(server);
        String p = PlatformServer.PLATFORM;
        server.on("GET", p, "card_products", routes::products);
        server.on("POST", p, "card_orders", routes::createOrder);
        server.on("POST", p, "card_orders/{pay_order_id}/pay", routes::pay);
        server.on("GET", p, "app/pay_orders", routes::userOrders);
        server.on("GET", p, "pay_orders/{pay_order_id}", routes::order);
        return routes;
    }

    /** Gives the user (made on first use of the mobile) a paid order of a card, as a purchase would. */
    public Order giveOrder(String mobile, int product, String plate, double startTime) {
        synchronized (server) {
            PlatformServer.User user = server.userByMobile(mobile);
            Order order = new Order("MCO" + (10000 + orders.size() + 1), user.id, PRODUCTS[product], plate, 1, startTime);
            orders.put(order.id, order);
            paid(user, order, "UU_APP");
            return order;
        }
    }

    static JsonObject json(String[] product) {
        JsonObject json = new JsonObject();
        json.addProperty("card_product_id", product[0]);
        json.addProperty("name", product[1]);
        json.addProperty("remark", product[2]);
        json.addProperty("amount", Long.parseLong(product[3]));
        json.addProperty("discounted_amount", Long.parseLong(product[4]));
        json.addProperty("months", Integer.parseInt(product[5]));
        json.addProperty("status", 1);
        return json;
    }

    static JsonObject json(Order order) {
        JsonObject json = new JsonObject();
        json.addProperty("pay_order_id", order.id);
        json.addProperty("card_product_id", order.product[0]);
        json.add("card_product", json(order.product));
        json.addProperty("plate_numbers", order.plate);
        json.addProperty("plate_numbers_no_color", order.plate);
        json.addProperty("count", order.count);
        json.addProperty("start_time", order.startTime);
        json.addProperty("end_time", order.endTime);
        json.addProperty("created_time", order.createdTime);
        json.addProperty("status", order.paid ? 1 : 0);
        json.addProperty("paid_amount", order.paid ? order.amount() : 0);
        json.addProperty("paid_type", order.payType);
        json.addProperty("paid_time", order.paidTime);
        double left = Math.ceil((order.endTime - Math.max(order.startTime, System.currentTimeMillis() / 1000.0)) / 86400);
        json.addProperty("surplus_day", String.valueOf((long) Math.max(0, left)));
        return json;
    }

    private void products(Call call) throws IOException {
        JsonArray answer = new JsonArray();
        for (String[] product : PRODUCTS) {
            answer.add(json(product));
        }
        call.send(200, answer);
    }

    private void createOrder(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        String productId = body.has("card_product_id") ? body.get("card_product_id").getAsString() : "";
        String plate = body.has("plate_numbers") && !body.get("plate_numbers").isJsonNull()
                ? body.get("plate_numbers").getAsString() : null;
        int count = body.has("count") ? body.get("count").getAsInt() : 0;
        double start = body.has("start_time") ? body.get("start_time").getAsDouble() : 0;
        String[] product = null;
        for (String[] candidate : PRODUCTS) {
            if (candidate[0].equals(productId)) {
                product = candidate;
            }
        }
        if (product == null) {
            throw new Call.Failure(404, "月卡不存在");
        }
        if (!PayCardRoutes.validPlate(plate)) {
            throw new Call.Failure(400, "车牌号不正确");
        }
        if (count < 1 || start < System.currentTimeMillis() / 1000.0 - 86400) {
            throw new Call.Failure(400, "购买数量或开始时间不正确");
        }
        Order order = new Order("MCO" + (10000 + orders.size() + 1), user.id, product, plate, count, start);
        orders.put(order.id, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("pay_order_id", order.id);
        answer.addProperty("created_time", order.createdTime);
        call.send(201, answer);
    }

    /** The user's order with that id; 404 otherwise. */
    private Order orderOf(PlatformServer.User user, String id) {
        Order order = orders.get(id);
        if (order == null || !order.userId.equals(user.id)) {
            throw new Call.Failure(404, "订单不存在");
        }
        return order;
    }

    private static Call.Failure refuse(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("resource", "card_order");
        error.addProperty("field", "pay_type");
        error.addProperty("code", code);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = Call.message(message);
        body.add("errors", errors);
        return new Call.Failure(422, body);
    }

    private void pay(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        Order order = orderOf(user, call.pathParams.get("pay_order_id"));
        String payType = call.json().has("pay_type") ? call.json().get("pay_type").getAsString() : null;
        if (order.paid) {
            throw refuse("paid", "订单已支付");
        }
        if ("UU_APP".equals(payType)) {
            call.send(200, server.wallet.order(user, "card_order", order.id, (int) order.amount(),
                    order.product[1], () -> paid(user, order, "UU_APP")));
        } else if ("WX_APP_SL".equals(payType)) {
            Map<String, String> prepay = new TreeMap<>();
            prepay.put("appid", "wx-local");
            prepay.put("partnerid", "local-merchant");
            prepay.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            prepay.put("package", "Sign=WXPay");
            prepay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            prepay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            prepay.put("sign", server.signing.sign(prepay));
            JsonObject answer = new JsonObject();
            prepay.forEach(answer::addProperty);
            call.send(200, answer);
        } else {
            throw refuse("not_allow", "支付方式不可用");
        }
    }

    /** The order is paid: it is among the user's card orders and payment records. */
    void paid(PlatformServer.User user, Order order, String payType) {
        order.paid = true;
        order.payType = payType;
        order.paidTime = System.currentTimeMillis() / 1000.0;
        server.orders.record(user, OrderRoutes.CARD_ORDER, order.id, order.plate, 1, order.amount(), order.product[1]);
    }

    private void userOrders(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        List<JsonElement> mine = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId.equals(user.id) && order.paid) {
                mine.add(0, json(order));
            }
        }
        CommunityRoutes.sendPage(call, mine);
    }

    private void order(Call call) throws IOException {
        call.send(200, json(orderOf(server.requireUser(call), call.pathParams.get("pay_order_id"))));
    }
}
