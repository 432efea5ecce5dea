package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the user's payment records
 * (what the user paid: parking fees, arrears, month and pay cards, ...), with their refunds, and the
 * user's service orders (wash car, car line, ...; "my orders"). The paying areas' routes call
 * record() once an order is paid, so that it shows in the lists here.
 * <ul>
 * <li>GET PLATFORM/user/set_orders (order_types, a comma list; page_limit, default 15; page):
 * the user's payment records of those types (with can_invoice=1, those that can still be
 * invoiced), newest first, [{"set_order_id", "order_id",
 * "order_type", "order_source", "amount", "invoice_amount", "pay_time", "pay_type",
 * "parking_name", "invoice_status", "invoice_id", "refund_status", "detail": {"car_id", "plate_color", ...}}];
 * a Link header (rel="next") names the next page; 403 without a session.</li>
 * <li>GET PLATFORM/user/base_orders (order_types, pay_status, comment_status, page_size,
 * page_num): the user's service orders, newest first, with a next-page Link header.</li>
 * <li>GET PLATFORM/user/wash_car_orders/{id}/pay_type: how an unpaid wash-car order may be paid
 * ({"pay_type"}); PUT PLATFORM/wx/wash_car_orders/{id}/cancel cancels it (400 when it is not
 * unpaid); 404 for an order that is not the user's.</li>
 * <li>GET PLATFORM/deduct_orders/{id} and GET PLATFORM/reservation_orders/{id}: a deduction's and
 * a reservation's detail; GET PLATFORM/user/refund/records/by_payment_records (order_id): a
 * payment's refunds. 404 for a payment that is not the user's. The other types' details are
 * answered by the routes that sold them (FeeRoutes: parking_fees/{id}, ...), under the same id.</li>
 * <li>GET PLATFORM/parking_card/consume_records (car_id, plate_color, section, page_limit, page):
 * what the user's pay cards paid for a car, newest first, with a next-page Link header; GET
 * PLATFORM/parking_card/consume_records/{id}: one of them (404 when it is not the user's).</li>
 * </ul>
 */
public class OrderRoutes {

    /** The payment records' types (OrderEntity's order_type values); the id is also the set order's. */
    public static final String PARKING_FEE = "parking_fee";
    public static final String MERGE_ARREARAGE_ORDER = "merge_arrearage_order";
    public static final String ARREARAGE_ORDER = "arrearage_order";
    public static final String DEDUCT_ORDER = "deduct_order";
    public static final String CARD_ORDER = "card_order";
    public static final String SERVICE_ORDER = "service_order";
    public static final String RESERVATION_ORDER = "reservation_order";
    public static final String INSIDE_CARD_ORDER = "inside_card_order";
    public static final String PARKING_CARD_ORDER = "parking_card_order";
    public static final String PREPAY_ORDER = "prepay_order";
    public static final String OFFLINE_ORDER = "offline_order";

    /** A refund of a payment; amount in fen, times in seconds. */
    public static class Refund {
        public final String id;
        public final long amount;
        public final double createdTime;
        /** 1 once the money is back, 0 while it is under way. */
        public int status = 1;

        Refund(String id, long amount) {
            this.id = id;
            this.amount = amount;
            this.createdTime = System.currentTimeMillis() / 1000.0;
        }
    }

    /**
     * One paid order of a user. Amounts are in fen, times in seconds. detail holds what only some
     * types have (start_time and end_time of a stay, card_product_name, arrearage_record_ids, ...);
     * the detail screens read it with the fields here.
     */
    public static class Payment {
        public final String id;
        public final String setOrderId;
        public final String userId;
        public final String type;
        public final String plate;
        public final int plateColor;
        public final long amount;
        public final String parkingName;
        public double payTime = System.currentTimeMillis() / 1000.0;
        /** The pay channel's code: "UU_APP" the wallet, "WX_APP_SL" WeChat, "ALI_APP" Alipay, ... */
        public String payType = "UU_APP";
        /** "online", or "offline" for what was paid at the roadside. */
        public String source = "online";
        /** The amount a coupon or discount took off, in fen. */
        public long discount;
        public String servicePhone = "024-12345678";
        public final JsonObject detail = new JsonObject();
        public final List<Refund> refunds = new ArrayList<>();
        /** 1 while it can be invoiced; InvoiceRoutes sets 3 and the invoice's id once invoiced. */
        public int invoiceStatus = 1;
        public String invoiceId;

        Payment(String id, String userId, String type, String plate, int plateColor, long amount, String parkingName) {
            this.id = id;
            this.setOrderId = id;
            this.userId = userId;
            this.type = type;
            this.plate = plate;
            this.plateColor = plateColor;
            this.amount = amount;
            this.parkingName = parkingName;
        }

        /** The amount paid, in fen: the amount less the discount. */
        public long paid() {
            return amount - discount;
        }

        /** The record as the lists show it (OrderEntity). */
        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("set_order_id", setOrderId);
            json.addProperty("order_id", id);
            json.addProperty("order_type", type);
            json.addProperty("order_source", source);
            json.addProperty("amount", yuan(amount));
            json.addProperty("invoice_amount", yuan(paid()));
            json.addProperty("pay_time", payTime);
            json.addProperty("pay_type", payType);
            json.addProperty("parking_name", parkingName);
            json.addProperty("service_telephone", servicePhone);
            json.addProperty("invoice_status", invoiceStatus);
            json.addProperty("invoice_id", invoiceId);
            json.addProperty("refund_status", refunds.isEmpty() ? 0 : 1);
            JsonObject detail = this.detail.deepCopy();
            detail.addProperty("order_id", id);
            detail.addProperty("car_id", plate);
            detail.addProperty("plate_color", plateColor);
            detail.addProperty("amount", amount);
            detail.addProperty("pay_time", payTime);
            detail.addProperty("pay_type", payType);
            detail.addProperty("remote_card_order_id", id);
            JsonArray plates = new JsonArray();
            plates.add(plate);
            detail.add("car_ids", plates);
            if (!detail.has("card_product_name")) {
                detail.addProperty("card_product_name", parkingName);
            }
            JsonObject parking = new JsonObject();
            parking.addProperty("name", parkingName);
            parking.addProperty("service_telephone", servicePhone);
            detail.add("parking", parking);
            json.add("detail", detail);
            return json;
        }

        double detailTime(String name) {
            return detail.has(name) ? detail.get(name).getAsDouble() : 0;
        }
    }

    /**
     * A service order of "my orders": type 1 wash car, 2 car line, 3 gas card, 11 and 12 the
     * service pages'; payStatus 3 is unpaid, commentStatus 1 waits for a comment.
     */
    public static class ServiceOrder {
        public final String id;
        public final String userId;
        public final int type;
        public final String name;
        public final double amount;
        public int payStatus;
        public int commentStatus;
        public boolean cancelled;
        public final double createdTime = System.currentTimeMillis() / 1000.0;

        ServiceOrder(String id, String userId, int type, String name, double amount, int payStatus) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.name = name;
            this.amount = amount;
            this.payStatus = payStatus;
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("base_order_id", id);
            json.addProperty("order_type", type);
            json.addProperty("real_amount", amount);
            json.addProperty("pay_status", payStatus);
            json.addProperty("comment_status", commentStatus);
            json.addProperty("created_time", createdTime);
            if (payStatus == 3) {
                json.addProperty("payment_expiration_time", createdTime + 1800);
            } else {
                json.addProperty("pay_time", createdTime);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty(type == 1 ? "store_name" : "activity_name", name);
            json.add("detail", detail);
            return json;
        }
    }

    /** A parking fee that a pay card paid (the card's consumption); amounts in fen, times in seconds. */
    public static class Consumption {
        public final String id;
        public final String userId;
        public final String plate;
        public final int plateColor;
        public final String parkingName;
        public final long start;
        public final long end;
        public final long amount;
        public long discount;
        public final double payTime;

        Consumption(String id, String userId, String plate, int plateColor, String parkingName, long start, long end,
                    long amount) {
            this.id = id;
            this.userId = userId;
            this.plate = plate;
            this.plateColor = plateColor;
            this.parkingName = parkingName;
            this.start = start;
            this.end = end;
            this.amount = amount;
            this.payTime = end;
        }

        /** As the card's records show it (ParkingOrder2). */
        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("pccr_id", id);
            json.addProperty("order_id", id);
            json.addProperty("car_id", plate);
            json.addProperty("car_id_color", plateColor);
            json.addProperty("parking_name", parkingName);
            json.addProperty("start_time", start);
            json.addProperty("end_time", end);
            json.addProperty("duration", end - start);
            json.addProperty("pay_time", payTime);
            json.addProperty("amount", amount - discount);
            json.addProperty("discount_amount", discount);
            return json;
        }
    }

    public final List<Payment> payments = new ArrayList<>();
    public final List<Consumption> consumptions = new ArrayList<>();
    public final List<ServiceOrder> serviceOrders = new ArrayList<>();
    private int nextId = 1;

    private final PlatformServer server;

    private OrderRoutes(PlatformServer server) {
        this.server = server;
    }

    static OrderRoutes register(PlatformServer server) {
        OrderRoutes routes = new OrderRoutes(server);
        server.on("GET", PlatformServer.PLATFORM, "user/set_orders", routes::setOrders);
        server.on("GET", PlatformServer.PLATFORM, "user/base_orders", routes::baseOrders);
        server.on("GET", PlatformServer.PLATFORM, "user/wash_car_orders/{id}/pay_type", routes::washCarPayType);
        server.on("PUT", PlatformServer.PLATFORM, "wx/wash_car_orders/{id}/cancel", routes::cancelWashCar);
        server.on("GET", PlatformServer.PLATFORM, "deduct_orders/{id}", routes::deductOrder);
        server.on("GET", PlatformServer.PLATFORM, "reservation_orders/{id}", routes::reservationOrder);
        server.on("GET", PlatformServer.PLATFORM, "user/refund/records/by_payment_records", routes::refunds);
        server.on("GET", PlatformServer.PLATFORM, "parking_card/consume_records", routes::consumeRecords);
        server.on("GET", PlatformServer.PLATFORM, "parking_card/consume_records/{id}", routes::consumeRecord);
        return routes;
    }

    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    /**
     * Records an order that the user has paid, so that it shows in the user's payment records: the
     * type (PARKING_FEE, CARD_ORDER, ...), the order's id (a new one when null), the car, the
     * amount in fen and the parking (or product) name. The caller may then set the payment's pay
     * type, source, discount and detail fields.
     */
    public Payment record(PlatformServer.User user, String type, String id, String plate, int plateColor, long amount,
                          String parkingName) {
        synchronized (server) {
            Payment payment = new Payment(id != null ? id : "O" + (20000 + nextId++), user.id, type, plate, plateColor,
                    amount, parkingName);
            payments.add(payment);
            return payment;
        }
    }

    /**
     * Records that the user's pay card paid a stay of the car at the parking (start and end in
     * seconds, the amount in fen), so that it shows in the card's consumption.
     */
    public Consumption consume(PlatformServer.User user, String plate, int plateColor, String parkingName, long start,
                               long end, long amount) {
        synchronized (server) {
            Consumption consumption = new Consumption("C" + (20000 + nextId++), user.id, plate, plateColor, parkingName,
                    start, end, amount);
            consumptions.add(consumption);
            return consumption;
        }
    }

    /** Refunds part or all of a payment, as the operator's back office would. */
    public Refund refund(Payment payment, long amount) {
        synchronized (server) {
            Refund refund = new Refund("R" + (20000 + nextId++), amount);
            payment.refunds.add(refund);
            return refund;
        }
    }

    /** Gives the user (made on first use of the mobile) a service order, as the service pages would. */
    public ServiceOrder addServiceOrder(String mobile, int type, String name, double amount, int payStatus) {
        synchronized (server) {
            PlatformServer.User user = server.userByMobile(mobile);
            ServiceOrder order = new ServiceOrder("B" + (20000 + nextId++), user.id, type, name, amount, payStatus);
            serviceOrders.add(order);
            return order;
        }
    }

    /** The user's payment with that id, or a 404 answer. */
    public Payment paymentOf(PlatformServer.User user, String id) {
        for (Payment payment : payments) {
            if (payment.userId.equals(user.id) && payment.id.equals(id)) {
                return payment;
            }
        }
        throw new Call.Failure(404, "订单不存在");
    }

    private static int intParam(Call call, String name, int fallback) {
        String value = call.query.get(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Call.Failure(400, name + " is not a number");
        }
    }

    /**
     * Sends one page of the items, newest first: pageParam numbers the pages from 1; a Link header
     * with the same query and the next page is added while more are left.
     */
    private void sendPage(Call call, List<JsonObject> items, String pageParam, int size) throws IOException {
        int page = intParam(call, pageParam, 1);
        if (size < 1 || page < 1) {
            throw new Call.Failure(400, "page is out of range");
        }
        JsonArray answer = new JsonArray();
        int from = (page - 1) * size;
        for (int i = items.size() - 1 - from; i >= 0 && answer.size() < size; i--) {
            answer.add(items.get(i));
        }
        if (items.size() > from + size) {
            Map<String, String> query = new TreeMap<>(call.query);
            query.put(pageParam, String.valueOf(page + 1));
            StringBuilder link = new StringBuilder("https://").append(call.host).append('/').append(call.path).append('?');
            for (Map.Entry<String, String> entry : query.entrySet()) {
                link.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8)).append('&');
            }
            link.setLength(link.length() - 1);
            call.exchange.getResponseHeaders().set("Link", "<" + link + ">; rel=\"next\"");
        }
        call.send(200, answer);
    }

    private void setOrders(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String types = call.query.get("order_types");
        List<String> wanted = types == null || types.isEmpty() ? null : Arrays.asList(types.split(","));
        boolean invoiceable = "1".equals(call.query.get("can_invoice"));
        List<JsonObject> items = new ArrayList<>();
        for (Payment payment : payments) {
            if (payment.userId.equals(user.id) && (wanted == null || wanted.contains(payment.type))
                    && (!invoiceable || payment.invoiceStatus == 1)) {
                items.add(payment.json());
            }
        }
        sendPage(call, items, "page", intParam(call, "page_limit", 15));
    }

    private void baseOrders(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String types = call.query.get("order_types");
        List<String> wanted = types == null || types.isEmpty() ? null : Arrays.asList(types.split(","));
        String payStatus = call.query.get("pay_status");
        String commentStatus = call.query.get("comment_status");
        List<JsonObject> items = new ArrayList<>();
        for (ServiceOrder order : serviceOrders) {
            if (order.userId.equals(user.id) && !order.cancelled
                    && (wanted == null || wanted.contains(String.valueOf(order.type)))
                    && (payStatus == null || payStatus.equals(String.valueOf(order.payStatus)))
                    && (commentStatus == null || commentStatus.equals(String.valueOf(order.commentStatus)))) {
                items.add(order.json());
            }
        }
        sendPage(call, items, "page_num", intParam(call, "page_size", 15));
    }

    private ServiceOrder washCarOrder(Call call) {
        PlatformServer.User user = server.requireUser(call);
        for (ServiceOrder order : serviceOrders) {
            if (order.userId.equals(user.id) && order.type == 1 && order.id.equals(call.pathParams.get("id"))) {
                return order;
            }
        }
        throw new Call.Failure(404, "订单不存在");
    }

    private void washCarPayType(Call call) throws IOException {
        ServiceOrder order = washCarOrder(call);
        JsonObject json = new JsonObject();
        json.addProperty("pay_type", order.payStatus == 3 ? "wallet,wx" : "");
        call.send(200, json);
    }

    private void cancelWashCar(Call call) throws IOException {
        ServiceOrder order = washCarOrder(call);
        if (order.payStatus != 3 || order.cancelled) {
            throw new Call.Failure(400, "订单已支付，不能取消");
        }
        order.cancelled = true;
        call.send(200, new JsonObject());
    }

    /** A payment of the type, by its id; 404 when the user has none. */
    private Payment paymentOf(Call call, String type) {
        Payment payment = paymentOf(server.requireUser(call), call.pathParams.get("id"));
        if (!payment.type.equals(type)) {
            throw new Call.Failure(404, "订单不存在");
        }
        return payment;
    }

    private void deductOrder(Call call) throws IOException {
        Payment payment = paymentOf(call, DEDUCT_ORDER);
        JsonObject json = new JsonObject();
        json.addProperty("deduct_order_id", payment.id);
        json.addProperty("user_id", payment.userId);
        json.addProperty("car_id", payment.plate);
        json.addProperty("plate_color", payment.plateColor);
        json.addProperty("deduct_amount", payment.paid());
        json.addProperty("start_time", payment.detailTime("start_time"));
        json.addProperty("end_time", payment.detailTime("end_time"));
        json.addProperty("charge_duration", payment.detailTime("end_time") - payment.detailTime("start_time"));
        json.addProperty("pay_time", payment.payTime);
        json.addProperty("pay_type", payment.payType);
        json.addProperty("status", 1);
        JsonObject parking = new JsonObject();
        parking.addProperty("name", payment.parkingName);
        parking.addProperty("service_telephone", payment.servicePhone);
        json.add("parking", parking);
        call.send(200, json);
    }

    private void reservationOrder(Call call) throws IOException {
        Payment payment = paymentOf(call, RESERVATION_ORDER);
        JsonObject json = new JsonObject();
        json.addProperty("order_id", payment.id);
        json.addProperty("car_id", payment.plate);
        json.addProperty("plate_color", payment.plateColor);
        json.addProperty("parking_name", payment.parkingName);
        json.addProperty("reservation_product_name", payment.detail.has("reservation_product_name")
                ? payment.detail.get("reservation_product_name").getAsString() : "");
        json.addProperty("reservation_start_time", payment.detailTime("start_time"));
        json.addProperty("duration", (int) (payment.detailTime("end_time") - payment.detailTime("start_time")) / 60);
        json.addProperty("price", payment.amount / 100.0);
        json.addProperty("after_discount_amount", payment.paid() / 100.0);
        json.addProperty("pay_type", payment.payType);
        json.addProperty("paid_time", payment.payTime);
        json.addProperty("server_tele", payment.servicePhone);
        json.addProperty("status", 2);
        call.send(200, json);
    }

    /** GET /user/refund/records/by_payment_records (order_id): the refunds of the user's payment. */
    private void refunds(Call call) throws IOException {
        Payment payment = paymentOf(server.requireUser(call), call.query.get("order_id"));
        JsonArray answer = new JsonArray();
        for (Refund refund : payment.refunds) {
            JsonObject json = new JsonObject();
            json.addProperty("refund_record_id", refund.id);
            json.addProperty("order_id", payment.id);
            json.addProperty("refund_amount", refund.amount);
            json.addProperty("total_amount", String.valueOf(payment.paid()));
            json.addProperty("refund_status", refund.status);
            json.addProperty("created_time", refund.createdTime);
            json.addProperty("success_time", refund.status == 1 ? refund.createdTime : 0);
            answer.add(json);
        }
        call.send(200, answer);
    }

    /**
     * GET parking_card/consume_records (car_id, plate_color, section "from,to" in seconds,
     * page_limit, page): what the user's pay cards paid for the car, newest first, a page at a time.
     */
    private void consumeRecords(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String plate = call.query.get("car_id");
        String color = call.query.get("plate_color");
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        String section = call.query.get("section");
        if (section != null) {
            String[] ends = section.split(",", -1);
            try {
                from = ends[0].isEmpty() ? from : (long) Double.parseDouble(ends[0]);
                to = ends.length < 2 || ends[1].isEmpty() ? to : (long) Double.parseDouble(ends[1]);
            } catch (NumberFormatException e) {
                throw new Call.Failure(400, "section is not a time section");
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (Consumption consumption : consumptions) {
            if (consumption.userId.equals(user.id) && (plate == null || plate.equals(consumption.plate))
                    && (color == null || color.equals(String.valueOf(consumption.plateColor)))
                    && consumption.payTime >= from && consumption.payTime < to) {
                items.add(consumption.json());
            }
        }
        sendPage(call, items, "page", intParam(call, "page_limit", 15));
    }

    private void consumeRecord(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        for (Consumption consumption : consumptions) {
            if (consumption.userId.equals(user.id) && consumption.id.equals(call.pathParams.get("id"))) {
                call.send(200, consumption.json());
                return;
            }
        }
        throw new Call.Failure(404, "消费记录不存在");
    }
}
