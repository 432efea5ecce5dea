package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the in-road pay cards, one card
 * a plate and city with its balance, the recharge options of each city and the recharge orders.
 * Amounts are in fen. Every path needs a session (403 without one); tests give a user a card with
 * giveCard.
 * <ul>
 * <li>GET PLATFORM/parking_card/recharge/orders (city_code): the city's recharge options,
 * [{"option_id", "amount", "gift_amount"}]; none for a city that sells no cards.</li>
 * <li>GET PLATFORM/parking_card/rechargeable_cards (city_code, car_info): the card of the plate
 * car_info that the user may top up (a new one with no balance when the plate has none), none when
 * another user holds it; without car_info the user's cards of the city. 400 for a wrong plate.</li>
 * <li>GET PLATFORM/user/parking_cards (page_size, city_code): the user's cards, [{"car_id",
 * "plate_color", "city_code", "fee_amount", "has_authorization", "certification_status": whether the
 * user's car of that plate is certified}].</li>
 * <li>POST PLATFORM/app/parking_card/recharge/orders ({car_id, plate_color, option_id, city_code,
 * amount, gift_amount}): an unpaid recharge order, {"order_id", "created_time"}; 400 when the plate,
 * the option or its amounts are wrong, or another user holds the plate's card.</li>
 * <li>POST PLATFORM/app/parking_card/orders/{order_id}/pay ({pay_type, city_code}): what the app
 * pays the order with: a WeChat prepay order (WX_APP_SL) or the wallet's order (UU_APP); 422 with
 * the code "paid" for a paid order, "not_allow" for another pay type; 404 for an order that is not
 * the user's. A paid order adds amount and gift to the card and shows in the user's payment
 * records.</li>
 * <li>GET PLATFORM/parking_card/inside_card_orders/{id}: the order ({"order_id", "car_id",
 * "plate_color", "amount", "present_amount", "discounted_amount", "pay_status", "pay_type",
 * "pay_time", "city", "company"}); 404 for an order that is not the user's.</li>
 * </ul>
 */
public class PayCardRoutes {

    /** The cities that sell pay cards, with the name of their in-road parking. */
    public static final Map<String, String> CITIES = new LinkedHashMap<>(Map.of(
            "210100", "沈阳路内停车", "210300", "鞍山路内停车", "210500", "本溪路内停车", "210600", "丹东路内停车"));

    /** The recharge options of every city: amount and gift, in fen. */
    public static final int[][] OPTIONS = {{5000, 0}, {10000, 500}, {20000, 1500}};

    /** A pay card: the balance of a plate in a city, held by the user who first topped it up. */
    public static class Card {
        public final String userId;
        public final String plate;
        public final int plateColor;
        public final String cityCode;
        public long balance;

        Card(String userId, String plate, int plateColor, String cityCode) {
            this.userId = userId;
            this.plate = plate;
            this.plateColor = plateColor;
            this.cityCode = cityCode;
        }
    }

    /** A recharge of a card. */
    public static class Order {
        public final String id;
        public final String userId;
        public final String plate;
        public final int plateColor;
        public final String cityCode;
        public final long amount;
        public final long gift;
        public final double createdTime = System.currentTimeMillis() / 1000.0;
        public boolean paid;
        public String payType;
        public double payTime;

        Order(String id, String userId, String plate, int plateColor, String cityCode, long amount, long gift) {
            this.id = id;
            this.userId = userId;
            this.plate = plate;
            this.plateColor = plateColor;
            this.cityCode = cityCode;
            this.amount = amount;
            this.gift = gift;
        }
    }

    public final List<Card> cards = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();

    private final PlatformServer server;

    private PayCardRoutes(PlatformServer server) {
        this.server = server;
    }

    static PayCardRoutes register(PlatformServer server) {
        PayCardRoutes routes = new PayCardRoutes(server);
        String p = PlatformServer.PLATFORM;
        server.on("GET", p, "parking_card/recharge/orders", routes::options);
        server.on("GET", p, "parking_card/rechargeable_cards", routes::rechargeableCards);
        server.on("GET", p, "user/parking_cards", routes::userCards);
        server.on("POST", p, "app/parking_card/recharge/orders", routes::createOrder);
        server.on("POST", p, "app/parking_card/orders/{order_id}/pay", routes::pay);
        server.on("GET", p, "parking_card/inside_card_orders/{id}", routes::order);
        return routes;
    }

    /** The card of a plate in a city, or null. */
    public Card card(String plate, String cityCode) {
        for (Card card : cards) {
            if (card.plate.equals(plate) && card.cityCode.equals(cityCode)) {
                return card;
            }
        }
        return null;
    }

    /** Gives the user (made on first use of the mobile) a card with a balance, as earlier recharges would. */
    public Card giveCard(String mobile, String plate, int plateColor, String cityCode, long balance) {
        synchronized (server) {
            Card card = new Card(server.userByMobile(mobile).id, plate, plateColor, cityCode);
            card.balance = balance;
            cards.add(card);
            return card;
        }
    }

    static boolean validPlate(String plate) {
        return plate != null && plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,5}[A-Z0-9\\u4e00-\\u9fa5]");
    }

    JsonObject json(Card card) {
        JsonObject json = new JsonObject();
        json.addProperty("car_id", card.plate);
        json.addProperty("plate_color", card.plateColor);
        json.addProperty("city_code", card.cityCode);
        json.addProperty("fee_amount", card.balance);
        json.addProperty("has_authorization", true);
        json.addProperty("certification_status", server.cars.cars.stream()
                .anyMatch(car -> car.userId.equals(card.userId) && car.plate.equals(card.plate) && car.certified));
        return json;
    }

    private void options(Call call) throws IOException {
        server.requireUser(call);
        String city = call.query.get("city_code");
        JsonArray answer = new JsonArray();
        if (CITIES.containsKey(city)) {
            for (int[] option : OPTIONS) {
                JsonObject json = new JsonObject();
                json.addProperty("option_id", city + "-" + option[0]);
                json.addProperty("amount", option[0]);
                json.addProperty("gift_amount", option[1]);
                answer.add(json);
            }
        }
        call.send(200, answer);
    }

    private void rechargeableCards(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String city = call.query.get("city_code");
        String plate = call.query.get("car_info");
        JsonArray answer = new JsonArray();
        if (plate == null) {
            for (Card card : cards) {
                if (card.userId.equals(user.id) && card.cityCode.equals(city)) {
                    answer.add(json(card));
                }
            }
        } else if (!validPlate(plate)) {
            throw new Call.Failure(400, "车牌号不正确");
        } else if (CITIES.containsKey(city)) {
            Card card = card(plate, city);
            if (card == null) {
                answer.add(json(new Card(user.id, plate, 1, city)));
            } else if (card.userId.equals(user.id)) {
                answer.add(json(card));
            }
        }
        call.send(200, answer);
    }

    private void userCards(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String city = call.query.get("city_code");
        JsonArray answer = new JsonArray();
        for (Card card : cards) {
            if (card.userId.equals(user.id) && (city == null || city.equals(card.cityCode))) {
                answer.add(json(card));
            }
        }
        call.send(200, answer);
    }

    private void createOrder(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        String plate = body.has("car_id") ? body.get("car_id").getAsString() : null;
        String city = body.has("city_code") ? body.get("city_code").getAsString() : null;
        String option = body.has("option_id") ? body.get("option_id").getAsString() : "";
        if (!validPlate(plate)) {
            throw new Call.Failure(400, "车牌号不正确");
        }
        int[] chosen = null;
        for (int[] candidate : OPTIONS) {
            if (CITIES.containsKey(city) && option.equals(city + "-" + candidate[0])) {
                chosen = candidate;
            }
        }
        if (chosen == null || body.get("amount").getAsLong() != chosen[0] || body.get("gift_amount").getAsLong() != chosen[1]) {
            throw new Call.Failure(400, "充值金额不存在");
        }
        Card card = card(plate, city);
        if (card != null && !card.userId.equals(user.id)) {
            throw new Call.Failure(400, "该车辆的储值卡属于其他用户");
        }
        Order order = new Order("PC" + (10000 + orders.size() + 1), user.id, plate,
                body.has("plate_color") ? body.get("plate_color").getAsInt() : 1, city, chosen[0], chosen[1]);
        orders.put(order.id, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", order.id);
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
        error.addProperty("resource", "parking_card_order");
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
        Order order = orderOf(user, call.pathParams.get("order_id"));
        String payType = call.json().has("pay_type") ? call.json().get("pay_type").getAsString() : null;
        if (order.paid) {
            throw refuse("paid", "订单已支付");
        }
        if ("UU_APP".equals(payType)) {
            call.send(200, server.wallet.order(user, "parking_card", order.id, (int) order.amount,
                    CITIES.get(order.cityCode) + "储值卡充值", () -> paid(user, order, "UU_APP")));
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

    /** The order is paid: the card (made for the user on its first recharge) gets amount and gift. */
    void paid(PlatformServer.User user, Order order, String payType) {
        order.paid = true;
        order.payType = payType;
        order.payTime = System.currentTimeMillis() / 1000.0;
        Card card = card(order.plate, order.cityCode);
        if (card == null) {
            card = new Card(user.id, order.plate, order.plateColor, order.cityCode);
            cards.add(card);
        }
        card.balance += order.amount + order.gift;
        server.orders.record(user, OrderRoutes.INSIDE_CARD_ORDER, order.id, order.plate, order.plateColor,
                order.amount, CITIES.get(order.cityCode));
    }

    private void order(Call call) throws IOException {
        Order order = orderOf(server.requireUser(call), call.pathParams.get("id"));
        JsonObject json = new JsonObject();
        json.addProperty("order_id", order.id);
        json.addProperty("car_id", order.plate);
        json.addProperty("plate_color", order.plateColor);
        json.addProperty("amount", order.amount);
        json.addProperty("present_amount", order.gift);
        json.addProperty("discounted_amount", order.amount);
        json.addProperty("pay_status", order.paid ? 1 : 0);
        json.addProperty("pay_type", order.payType);
        json.addProperty("pay_time", order.payTime);
        json.addProperty("city", order.cityCode);
        json.addProperty("created_time", order.createdTime);
        JsonObject company = new JsonObject();
        company.addProperty("service_telephone", "024-12345678");
        json.add("company", company);
        call.send(200, json);
    }
}
