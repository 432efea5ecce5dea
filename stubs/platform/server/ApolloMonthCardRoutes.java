package platform.server;

import com.google.gson.JsonArray;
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
 * Part of the stand-in for the app's servers (see PlatformServer): the roadside (in-road) month
 * cards of the cities' in-road parkings (and the lots' month cards of MapRoutes, read from
 * HomeRoutes.lots), their service orders and the service records that a paid order makes. A roadside parking's id is the in-road parking name of the city's configuration
 * (RP + the city code). Fees are in fen in the products and records, in yuan in an order's
 * discounted_amount; times in seconds. Every path needs a session (403 without one).
 * <ul>
 * <li>GET PLATFORM/parkings/{parkingId}/service_products: the products on shelf of a parking
 * (MonthCardInfo: "service_product_id", "service_product_name", "fee_amount", "service_durations"
 * in months, "status_code" 10000 on shelf, 10002 off shelf, ...); 404 for a parking the server
 * doesn't know.</li>
 * <li>GET PLATFORM/parkings/{parkingId}/service_products/{id}: one product, on shelf or not; 404
 * when unknown.</li>
 * <li>POST PLATFORM/parkings/{parkingId}/service_products/{id}/service_orders ({car_id,
 * start_time, plate_color}): an unpaid order, {"service_order_id", "created_time"}; 404 for a
 * product that is unknown or off shelf; 422 {resource "parking_record", code "not_allow"} while the
 * car has unpaid parking records (FeeRoutes.unpaid); 400 for a wrong plate, a yellow plate or no
 * start time.</li>
 * <li>POST PLATFORM/service_orders/{id}/pay ({pay_type}): a WeChat prepay order (WX_APP_SL) or
 * the wallet's order (UU_APP); 422 "paid" for a paid order, "not_allow" for another pay type; 404
 * for an order that is not the user's. A paid order makes a service record of the car and shows in
 * the user's payment records.</li>
 * <li>GET PLATFORM/service_orders/{id}: the order (ParkingPayment) with its parking's name and
 * phone (a lot's own, the platform's for an in-road parking); 404 when not the user's.</li>
 * <li>GET PLATFORM/parkings/{parkingId}/service_records (car_id, plate_color, limit): the user's
 * records at the parking, newest first (BoughtService, "deadline" the days left, -1 once
 * over); GET .../service_records/{id}: one of them, 404 when not the user's.</li>
 * <li>GET PLATFORM/user/service_records (page_size, page): all the user's records, newest first
 * (ParkingPermit: "remote_product_name", "use_scope" the parking's name, ...), a page at a time
 * with a Link header (rel="next").</li>
 * <li>GET PLATFORM/companies/app_pay_types (parking_id or company_id): how the operator of a
 * parking takes pay, {"pay_type": [WX_APP_SL, UU_APP]}.</li>
 * </ul>
 * Tests put a product off shelf with its onShelf field.
 */
public class ApolloMonthCardRoutes {

    public static final int ON_SHELF = 10000;
    public static final int SOLD_OUT = 10001;
    public static final int OFF_SHELF = 10002;

    /** A roadside month card on sale at a parking; the fee in fen. */
    public static class Product {
        public final String id;
        public final String parkingId;
        public final String parkingName;
        public final String name;
        public final int months;
        public final int fee;
        public final String description;
        public boolean onShelf = true;
        /** How many are left to sell. */
        public int stock = 100;

        Product(String id, String parkingId, String parkingName, String name, int months, int fee, String description) {
            this.id = id;
            this.parkingId = parkingId;
            this.parkingName = parkingName;
            this.name = name;
            this.months = months;
            this.fee = fee;
            this.description = description;
        }
    }

    /** A service order of a product for a car; paid, it is the car's service record. */
    public static class Order {
        public final String id;
        public final String userId;
        public final Product product;
        public final String plate;
        public final int plateColor;
        public final long start;
        public final long end;
        public final long created = System.currentTimeMillis() / 1000;
        public boolean paid;
        public String payType;
        public long payTime;

        Order(String id, String userId, Product product, String plate, int plateColor, long start) {
            this.id = id;
            this.userId = userId;
            this.product = product;
            this.plate = plate;
            this.plateColor = plateColor;
            this.start = start;
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(start * 1000);
            end.add(Calendar.MONTH, product.months);
            this.end = end.getTimeInMillis() / 1000;
        }
    }

    public final List<Product> products = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();

    private final PlatformServer server;
    private final HomeRoutes home;

    private ApolloMonthCardRoutes(PlatformServer server, HomeRoutes home) {
        this.server = server;
        this.home = home;
        String[][] cities = {{"210300", "鞍山"}, {"210500", "本溪"}, {"210600", "丹东"}};
        for (String[] city : cities) {
            String parking = "RP" + city[0];
            String name = city[1] + "路内停车";
            products.add(new Product(parking + "-1", parking, name, city[1] + "路内包月（1个月）", 1, 20000, "工作日 07:00-19:00 路内泊位不限次停放"));
            products.add(new Product(parking + "-3", parking, name, city[1] + "路内包月（3个月）", 3, 54000, "工作日 07:00-19:00 路内泊位不限次停放"));
        }
    }

    /** Registered before MapRoutes, whose lots' month cards the product list also answers. */
    static ApolloMonthCardRoutes register(PlatformServer server, HomeRoutes home) {
        ApolloMonthCardRoutes routes = new ApolloMonthCardRoutes(server, home);
        String p = PlatformServer.PLATFORM;
        server.on("GET", p, "parkings/{parkingId}/service_products", routes::products);
        server.on("GET", p, "parkings/{parkingId}/service_products/{id}", routes::product);
        server.on("POST", p, "parkings/{parkingId}/service_products/{id}/service_orders", routes::createOrder);
        server.on("POST", p, "service_orders/{id}/pay", routes::pay);
        server.on("GET", p, "service_orders/{id}", routes::order);
        server.on("GET", p, "parkings/{parkingId}/service_records", routes::records);
        server.on("GET", p, "parkings/{parkingId}/service_records/{id}", routes::record);
        server.on("GET", p, "user/service_records", routes::userRecords);
        server.on("GET", p, "companies/app_pay_types", routes::payTypes);
        return routes;
    }

    /** The products of a parking, a lot's month cards taken on as products when first asked for; null for an unknown parking. */
    public List<Product> productsOf(String parkingId) {
        for (HomeRoutes.Lot lot : home.lots) {
            if (lot.id.equals(parkingId)) {
                for (MapRoutes.Product card : lot.products) {
                    if (product(parkingId, card.id) == null) {
                        products.add(new Product(card.id, lot.id, lot.name, card.name, card.months, card.fee, lot.feeText));
                    }
                }
            }
        }
        List<Product> list = new ArrayList<>();
        for (Product product : products) {
            if (product.parkingId.equals(parkingId)) {
                list.add(product);
            }
        }
        return list.isEmpty() ? null : list;
    }

    /** The product of a parking, or null. */
    public Product product(String parkingId, String id) {
        for (Product product : products) {
            if (product.parkingId.equals(parkingId) && product.id.equals(id)) {
                return product;
            }
        }
        return null;
    }

    static JsonObject json(Product product) {
        JsonObject json = new JsonObject();
        json.addProperty("service_product_id", product.id);
        json.addProperty("service_product_name", product.name);
        json.addProperty("fee_amount", product.fee);
        json.addProperty("month_num", product.months);
        json.addProperty("service_durations", product.months);
        json.addProperty("service_durations_unit", "month");
        json.addProperty("service_product_description", product.description);
        json.addProperty("service_product_instructions", "月卡在生效时间内有效，仅限所购车辆使用");
        json.addProperty("advance_buy_day", 30);
        json.addProperty("status_code", !product.onShelf ? OFF_SHELF : product.stock > 0 ? ON_SHELF : SOLD_OUT);
        return json;
    }

    private void products(Call call) throws IOException {
        List<Product> list = productsOf(call.pathParams.get("parkingId"));
        if (list == null) {
            throw new Call.Failure(404, "停车场不存在");
        }
        JsonArray answer = new JsonArray();
        for (Product product : list) {
            if (product.onShelf) {
                answer.add(json(product));
            }
        }
        call.send(200, answer);
    }

    private Product known(Call call) {
        productsOf(call.pathParams.get("parkingId"));
        Product product = product(call.pathParams.get("parkingId"), call.pathParams.get("id"));
        if (product == null) {
            throw new Call.Failure(404, "产品不存在");
        }
        return product;
    }

    private void payTypes(Call call) throws IOException {
        server.requireUser(call);
        JsonObject json = new JsonObject();
        JsonArray types = new JsonArray();
        for (String type : FeeRoutes.PAY_TYPES) {
            types.add(type);
        }
        json.add("pay_type", types);
        call.send(200, json);
    }

    private void product(Call call) throws IOException {
        server.requireUser(call);
        call.send(200, json(known(call)));
    }

    private void createOrder(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        Product product = known(call);
        if (!product.onShelf) {
            throw new Call.Failure(404, "当前产品已下架");
        }
        if (product.stock <= 0) {
            throw new Call.Failure(422, "已售空");
        }
        JsonObject body = call.json();
        String plate = body.has("car_id") ? body.get("car_id").getAsString() : null;
        int plateColor = body.has("plate_color") ? body.get("plate_color").getAsInt() : 1;
        if (!PayCardRoutes.validPlate(plate)) {
            throw new Call.Failure(400, "车牌号不正确");
        }
        if (plateColor == 2) {
            throw new Call.Failure(400, "黄牌车暂不支持购买路内包月卡");
        }
        if (!body.has("start_time")) {
            throw new Call.Failure(400, "请选择生效时间");
        }
        if (!server.fees.unpaid(plate, plateColor).isEmpty()) {
            throw FeeRoutes.invalid("parking_record", "car_id", "not_allow");
        }
        Order order = new Order("SO" + (30000 + orders.size() + 1), user.id, product, plate, plateColor,
                body.get("start_time").getAsLong());
        orders.put(order.id, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("service_order_id", order.id);
        answer.addProperty("created_time", order.created);
        call.send(201, answer);
    }

    private Order orderOf(PlatformServer.User user, String id) {
        Order order = orders.get(id);
        if (order == null || !order.userId.equals(user.id)) {
            throw new Call.Failure(404, "订单不存在");
        }
        return order;
    }

    private void pay(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        Order order = orderOf(user, call.pathParams.get("id"));
        JsonObject body = call.json();
        String payType = body.has("pay_type") ? body.get("pay_type").getAsString() : null;
        if (order.paid) {
            throw FeeRoutes.invalid("service_order", null, "paid");
        }
        if ("UU_APP".equals(payType)) {
            call.send(200, server.wallet.order(user, "service_order", order.id, order.product.fee,
                    order.product.name, () -> paid(user, order, "UU_APP")));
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
            throw FeeRoutes.invalid("service_order", "pay_type", "not_allow");
        }
    }

    void paid(PlatformServer.User user, Order order, String payType) {
        order.paid = true;
        order.payType = payType;
        order.payTime = System.currentTimeMillis() / 1000;
        order.product.stock--;
        server.orders.record(user, OrderRoutes.SERVICE_ORDER, order.id, order.plate, order.plateColor,
                order.product.fee, order.product.name);
    }

    private void order(Call call) throws IOException {
        Order order = orderOf(server.requireUser(call), call.pathParams.get("id"));
        JsonObject json = new JsonObject();
        json.addProperty("service_order_id", order.id);
        json.addProperty("parking_id", order.product.parkingId);
        json.addProperty("car_id", order.plate);
        json.addProperty("plate_color", order.plateColor);
        json.addProperty("service_product_id", order.product.id);
        json.addProperty("service_product_name", order.product.name);
        json.addProperty("start_time", order.start);
        json.addProperty("end_time", order.end);
        json.addProperty("total_amount", order.product.fee / 100.0);
        json.addProperty("discounted_amount", order.product.fee / 100.0);
        json.addProperty("pay_mode", order.payType);
        json.addProperty("pay_time", order.payTime);
        json.addProperty("pay_status", order.paid ? 1 : 0);
        json.addProperty("created_time", order.created);
        JsonObject parking = new JsonObject();
        parking.addProperty("parking_id", order.product.parkingId);
        parking.addProperty("name", order.product.parkingName);
        parking.addProperty("service_telephone", FeeRoutes.PHONE);
        for (HomeRoutes.Lot lot : home.lots) {
            if (lot.id.equals(order.product.parkingId)) {
                parking.addProperty("service_telephone", lot.telephone);
            }
        }
        json.add("parking", parking);
        call.send(200, json);
    }

    private JsonObject recordJson(Order order) {
        JsonObject json = new JsonObject();
        json.addProperty("remote_service_record_id", order.id);
        json.addProperty("parking_id", order.product.parkingId);
        json.addProperty("start_time", order.start);
        json.addProperty("end_time", order.end);
        json.addProperty("service_product_id", order.product.id);
        json.addProperty("product_name", order.product.name);
        json.addProperty("car_id", order.plate);
        json.addProperty("plate_color", order.plateColor);
        long now = System.currentTimeMillis() / 1000;
        json.addProperty("deadline", order.end < now ? -1 : (int) ((order.end - Math.max(now, order.start)) / 86400) + 1);
        json.addProperty("price", order.product.fee);
        json.addProperty("duration", order.product.months);
        json.addProperty("description", order.product.description);
        json.addProperty("instructions", "月卡在生效时间内有效，仅限所购车辆使用");
        json.addProperty("buying_way", "mx_parking");
        json.addProperty("has_authorization", true);
        return json;
    }

    private void records(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String parkingId = call.pathParams.get("parkingId");
        String plate = call.query.get("car_id");
        String color = call.query.get("plate_color");
        int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : Integer.MAX_VALUE;
        List<Order> list = new ArrayList<>(orders.values());
        JsonArray answer = new JsonArray();
        for (int i = list.size() - 1; i >= 0 && answer.size() < limit; i--) {
            Order order = list.get(i);
            if (order.paid && order.userId.equals(user.id) && order.product.parkingId.equals(parkingId)
                    && (plate == null || plate.equals(order.plate))
                    && (color == null || color.equals(String.valueOf(order.plateColor)))) {
                answer.add(recordJson(order));
            }
        }
        call.send(200, answer);
    }

    private void userRecords(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        int size = call.query.containsKey("page_size") ? Integer.parseInt(call.query.get("page_size")) : 10;
        int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1;
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.paid && order.userId.equals(user.id)) {
                list.add(0, order);
            }
        }
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < list.size() && answer.size() < size; i++) {
            Order order = list.get(i);
            JsonObject json = recordJson(order);
            json.addProperty("remote_product_id", order.product.id);
            json.addProperty("remote_product_name", order.product.name);
            json.addProperty("purchase_way", "mx_parking");
            JsonArray scope = new JsonArray();
            scope.add(order.product.parkingName);
            json.add("use_scope", scope);
            answer.add(json);
        }
        if (page * size < list.size()) {
            call.exchange.getResponseHeaders().set("Link", "<https://" + call.host + "/" + call.path + "?page_size=" + size
                    + "&page=" + (page + 1) + ">; rel=\"next\"");
        }
        call.send(200, answer);
    }

    private void record(Call call) throws IOException {
        Order order = orderOf(server.requireUser(call), call.pathParams.get("id"));
        if (!order.paid || !order.product.parkingId.equals(call.pathParams.get("parkingId"))) {
            throw new Call.Failure(404, "记录不存在");
        }
        call.send(200, recordJson(order));
    }
}
