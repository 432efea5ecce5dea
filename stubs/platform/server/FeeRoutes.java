/*
 * Keeps parking records, coupons, orders and problem orders in in-memory lists and answers the
 * platform routes from them. register builds an instance and binds each path to a handler, while
 * the public helpers let tests seed and settle data under a lock on the server. A stay's fee is
 * worked out from its entrance until it gets an exit, when exitOperate or pay fixes it into
 * amount. An order sums its records' fees when it is made, and pay marks the records and the
 * coupon and writes a payment through server.orders. Records, coupons and orders take their ids
 * from one shared counter.
 */
package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): roadside parking records, their
 * fees and arrears, the orders that pay them, the user's coupons and problem orders. A record is a
 * stay of a plate (with its colour) at a lot: parked while it has no exit time, its fee grows by
 * the started hour; at its exit the fee is fixed, and unpaid it is an arrears record until an
 * order pays it, when it leaves the arrears. Every path needs a session (403 without one); an
 * unknown id answers 404, a request that can't be done 422 with the error code the app reads.
 * Times are in seconds, amounts in yuan (coupon amounts and the wallet in fen).
 * <ul>
 * <li>GET PLATFORM/user/arrearage_records/summary (car_id, with_records): the user's cars with
 * arrears, one summary a car.</li>
 * <li>GET PLATFORM/user/cars/parking_info and user/cars/arrearage_summary (car_id, plate_color):
 * what the Home tab's car card shows of the user's car: its current record ({"car_id",
 * "plate_color", "certification_type", "record_type": 1 a stay now, 2 one arrears record, 3
 * several ("bulk_cost" in fen), 0 none, "record"}) and its arrears in one summary; 404 for a car
 * that is not the user's.</li>
 * <li>GET PLATFORM/arrearage_records (car_ids "plate-colour,...", page_limit, status, city): the
 * cars' arrears, oldest first, a page at a time (Link rel="next").</li>
 * <li>GET PLATFORM/parking_records (car_ids, exit_section "inf," for the parked ones, city): the
 * cars' stays; GET PLATFORM/user/parking_records (section, page_limit, page; car_id and
 * plate_color for one car; exit_section "inf," for the parked ones, else the exit's section): the
 * stays of the user's cars that began in the section, newest first, a page at a time (Link
 * rel="next"); GET PLATFORM/user/parking_records/{id}: one of them, with its photos.</li>
 * <li>GET PLATFORM/parking_records/{id}/fee, GET PLATFORM/arrearage_records/{id}/fee, POST
 * PLATFORM/long_arrearage_records/bulk_fee (arrearage_record_ids): what is due.</li>
 * <li>POST PLATFORM/parking_records/exit_operate (parking_record_id, exit_operate_type): the car
 * leaves now, {"status": "success"}, or "already_exit" when it has left.</li>
 * <li>POST PLATFORM/user/merge_arrearage_orders (arrearage_record_ids, platform_coupon_id) and POST
 * PLATFORM/parking_fees (parking_record_id, platform_coupon_id): an order of what is due, less the
 * coupon; paid at once when nothing is left to pay ("coupon_zero"). POST .../{id}/pay (pay_type):
 * WX_APP_SL answers the WeChat pay request, UU_APP the wallet's order (WalletRoutes.order), which
 * pays this order when the wallet pays it. GET user/merge_arrearage_orders/{id}, its
 * arrearage_orders, GET user/arrearage_orders/{id} and GET parking_fees/{id}: the orders.</li>
 * <li>GET PLATFORM/business/pay_type: the pay types; GET PLATFORM/user/platform_coupons/usable:
 * the user's coupons that can pay.</li>
 * <li>GET PLATFORM/user/question_orders (section), POST .../code (mobile), POST
 * PLATFORM/user/question_orders (parking_record_id or car_id, code): problem orders, 3 a day.</li>
 * </ul>
 * Tests and other routes make records (park, arrears), coupons (giveCoupon), problem orders
 * (question), read the codes sent (questionCode) and stand in for a pay channel that completes
 * (pay).
 */
public class FeeRoutes {

    public static final String COMPANY = "1";
    public static final String CITY = "210100";
    public static final String PHONE = "024-12345678";
    /** The arrears a merged order may hold. */
    public static final int MERGE_LIMIT = 10;
    /** The problem orders a user may raise a day. */
    public static final int QUESTION_LIMIT = 3;
    public static final String[] PAY_TYPES = {"WX_APP_SL", "UU_APP"};

    /** One stay of a car at a lot. */
    public static class Record {
        public final String id;
        public final String plate;
        public final int plateColor;
        public final HomeRoutes.Lot lot;
        public final long entrance;
        /** 0 while the car is parked. */
        public long exit;
        /** Yuan a started hour while parked. */
        public double rate = 2;
        /** The fee, fixed at the exit. */
        public double amount;
        /** "11" prepaid, "12" paid on leaving, "13" paid by card: the self-exit tips and texts. */
        public String exitOperateType = "12";
        public Order paidBy;

        Record(String id, String plate, int plateColor, HomeRoutes.Lot lot, long entrance) {
            this.id = id;
            this.plate = plate;
            this.plateColor = plateColor;
            this.lot = lot;
            this.entrance = entrance;
        }

        public String arrearsId() {
            return "A" + id;
        }

        public boolean isArrears() {
            return exit > 0 && paidBy == null && amount > 0;
        }

        long end() {
            return exit > 0 ? exit : now();
        }

        int minutes() {
            return (int) Math.max(1, (end() - entrance + 59) / 60);
        }

        public double fee() {
            return exit > 0 ? amount : Math.ceil(minutes() / 60.0) * rate;
        }

        boolean matches(String carIds) {
            for (String carId : carIds.split(",")) {
                int dash = carId.lastIndexOf('-');
                boolean colored = dash > 0 && carId.substring(dash + 1).matches("\\d+");
                if ((colored ? carId.substring(0, dash) : carId).equals(plate)
                        && (!colored || Integer.parseInt(carId.substring(dash + 1)) == plateColor)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** A coupon of a user: type 1 takes amount (fen) off, type 2 leaves discount per cent to pay. */
    public static class Coupon {
        public final String id;
        public final String userId;
        public final String name;
        public final int type;
        public final int amount;
        public final int discount;
        public boolean used;
        /** The service it pays (enabled_service: "1" parking fees) and when it expires (seconds). */
        public String service = "1";
        public long endTime = now() + 30 * 86400;

        Coupon(String id, String userId, String name, int type, int amount, int discount) {
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.type = type;
            this.amount = amount;
            this.discount = discount;
        }

        double off(double total) {
            double off = type == 1 ? amount / 100.0 : type == 2 ? round(total * (100 - discount) / 100.0) : 0;
            return Math.min(off, total);
        }
    }

    /** An order that pays records: a merged arrears order, or the parking fee of a stay. */
    public static class Order {
        public final String id;
        public final String userId;
        public final boolean merged;
        public final List<Record> records;
        public final Coupon coupon;
        public final double total;
        public final double real;
        public final long created = now();
        public String payType;
        public long payTime;

        Order(String id, String userId, boolean merged, List<Record> records, Coupon coupon) {
            this.id = id;
            this.userId = userId;
            this.merged = merged;
            this.records = records;
            this.coupon = coupon;
            double sum = 0;
            for (Record record : records) {
                sum += record.fee();
            }
            this.total = round(sum);
            this.real = round(total - (coupon == null ? 0 : coupon.off(total)));
        }
    }

    /** A problem order that a user raised. */
    public static class Question {
        public final String userId;
        public final String recordId;
        public final String carId;
        public final long created = now();

        Question(String userId, String recordId, String carId) {
            this.userId = userId;
            this.recordId = recordId;
            this.carId = carId;
        }
    }

    public final List<Record> records = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Question> questions = new ArrayList<>();
    /** The last problem-order code sent to each mobile. */
    final Map<String, String> questionCodes = new LinkedHashMap<>();
    private int nextId = 1;

    private final PlatformServer server;

    private FeeRoutes(PlatformServer server) {
        this.server = server;
    }

    static FeeRoutes register(PlatformServer server) {
        FeeRoutes routes = new FeeRoutes(server);
        String host = PlatformServer.PLATFORM;
        server.on("GET", host, "user/arrearage_records/summary", routes::summary);
        server.on("GET", host, "user/cars/parking_info", routes::carRecord);
        server.on("GET", host, "user/cars/arrearage_summary", routes::carSummary);
        server.on("GET", host, "arrearage_records", routes::arrearsPage);
        server.on("GET", host, "parking_records", routes::stays);
        server.on("GET", host, "user/parking_records", routes::recentStays);
        server.on("GET", host, "user/parking_records/{id}", routes::userStay);
        server.on("GET", host, "parking_records/{id}/fee", routes::stayFee);
        server.on("GET", host, "arrearage_records/{id}/fee", routes::arrearsFee);
        server.on("POST", host, "long_arrearage_records/bulk_fee", routes::bulkFee);
        server.on("POST", host, "parking_records/exit_operate", routes::exitOperate);
        server.on("POST", host, "user/merge_arrearage_orders", routes::mergeOrder);
        server.on("POST", host, "user/merge_arrearage_orders/{id}/pay", routes::payOrder);
        server.on("GET", host, "user/merge_arrearage_orders/{id}", routes::getOrder);
        server.on("GET", host, "user/merge_arrearage_orders/{id}/arrearage_orders", routes::mergedArrears);
        server.on("GET", host, "user/arrearage_orders/{id}", routes::arrearsOrder);
        server.on("POST", host, "parking_fees", routes::feeOrder);
        server.on("POST", host, "parking_fees/{id}/pay", routes::payOrder);
        server.on("GET", host, "parking_fees/{id}", routes::getOrder);
        server.on("GET", host, "business/pay_type", routes::payTypes);
        server.on("GET", host, "user/platform_coupons/usable", routes::usableCoupons);
        server.on("GET", host, "user/question_orders", routes::questionList);
        server.on("POST", host, "user/question_orders/code", routes::sendQuestionCode);
        server.on("POST", host, "user/question_orders", routes::raiseQuestion);
        return routes;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static double round(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    // ---- what tests and other routes call

    /** The car parks at the lot, minutes ago; it stays until it leaves. */
    public Record park(String plate, int plateColor, HomeRoutes.Lot lot, int minutesAgo) {
        synchronized (server) {
            Record record = new Record(String.valueOf(nextId++), plate, plateColor, lot, now() - minutesAgo * 60L);
            records.add(record);
            return record;
        }
    }

    /** A stay of the car that ended yesterday with the fee unpaid: an arrears record. */
    public Record arrears(String plate, int plateColor, HomeRoutes.Lot lot, double amount) {
        synchronized (server) {
            long exit = now() - 86400;
            Record record = new Record(String.valueOf(nextId++), plate, plateColor, lot, exit - 7200);
            record.exit = exit;
            record.amount = amount;
            records.add(record);
            return record;
        }
    }

    /** The car's arrears records, oldest first. */
    public List<Record> unpaid(String plate, int plateColor) {
        synchronized (server) {
            List<Record> list = new ArrayList<>();
            for (Record record : records) {
                if (record.isArrears() && record.plate.equals(plate) && record.plateColor == plateColor) {
                    list.add(record);
                }
            }
            return list;
        }
    }

    /** Gives the user (made on first use of the mobile) a coupon that can pay fees. */
    public Coupon giveCoupon(String mobile, String name, int type, int amount, int discount) {
        synchronized (server) {
            Coupon coupon = new Coupon(String.valueOf(nextId++), server.userByMobile(mobile).id, name, type, amount, discount);
            coupons.add(coupon);
            return coupon;
        }
    }

    /** The user (made on first use of the mobile) raised a problem order about the record now. */
    public Question question(String mobile, Record record) {
        synchronized (server) {
            Question question = new Question(server.userByMobile(mobile).id, record.id, record.plate);
            questions.add(question);
            return question;
        }
    }

    /** The last problem-order code sent to the mobile, or null. */
    public String questionCode(String mobile) {
        synchronized (server) {
            return questionCodes.get(mobile);
        }
    }

    /**
     * The order is paid through the pay type: its records leave the arrears, its coupon is used, and
     * it shows in the user's payment records (OrderRoutes.record: a merged order of one record as
     * that record's arrears order "O" + record id).
     */
    public void pay(Order order, String payType) {
        synchronized (server) {
            if (order.payTime > 0) {
                return;
            }
            order.payType = payType;
            order.payTime = now();
            for (Record record : order.records) {
                if (record.exit == 0) {
                    record.amount = record.fee();
                }
                record.paidBy = order;
            }
            if (order.coupon != null) {
                order.coupon.used = true;
            }
            Record first = order.records.get(0);
            boolean single = order.merged && order.records.size() == 1;
            for (PlatformServer.User user : server.users.values()) {
                if (user.id.equals(order.userId)) {
                    OrderRoutes.Payment payment = server.orders.record(user, !order.merged ? OrderRoutes.PARKING_FEE
                                    : single ? OrderRoutes.ARREARAGE_ORDER : OrderRoutes.MERGE_ARREARAGE_ORDER,
                            single ? "O" + first.id : order.id, first.plate, first.plateColor,
                            Math.round(order.total * 100), first.lot.name);
                    payment.discount = Math.round((order.total - order.real) * 100);
                    payment.payType = payType;
                    JsonArray ids = new JsonArray();
                    order.records.forEach(record -> ids.add(record.arrearsId()));
                    payment.detail.add("arrearage_record_ids", ids);
                }
            }
        }
    }

    // ---- records and arrears

    private Record record(String id) {
        for (Record record : records) {
            if (record.id.equals(id)) {
                return record;
            }
        }
        throw new Call.Failure(404, "停车记录不存在");
    }

    private Record arrearsRecord(String arrearsId) {
        for (Record record : records) {
            if (record.arrearsId().equals(arrearsId) && record.exit > 0) {
                return record;
            }
        }
        throw new Call.Failure(404, "欠费记录不存在");
    }

    private static boolean inCity(Call call, Record record) {
        String city = call.query.get("city");
        return city == null || city.isEmpty() || city.equals(CITY);
    }

    private void summary(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String carId = call.query.get("car_id");
        boolean withRecords = Boolean.parseBoolean(call.query.get("with_records"));
        JsonArray answer = new JsonArray();
        for (CarRoutes.Car car : server.cars.carsOf(user)) {
            List<Record> unpaid = unpaid(car.plate, car.plateColor);
            if (unpaid.isEmpty() || (carId != null && !carId.equals(car.plate))) {
                continue;
            }
            answer.add(summaryJson(car, unpaid, withRecords));
        }
        call.send(200, answer);
    }

    private JsonObject summaryJson(CarRoutes.Car car, List<Record> unpaid, boolean withRecords) {
        double total = 0;
        StringBuilder ids = new StringBuilder();
        JsonArray list = new JsonArray();
        for (Record record : unpaid) {
            total += record.fee();
            ids.append(ids.length() > 0 ? "," : "").append(record.arrearsId());
            JsonObject json = new JsonObject();
            json.addProperty("record_id", record.arrearsId());
            json.addProperty("parking_record_id", record.id);
            json.addProperty("company_id", COMPANY);
            json.addProperty("area_type", 1);
            json.addProperty("parking_name", record.lot.name);
            json.addProperty("city", CITY);
            json.addProperty("allow_pay_online", true);
            list.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("car_id", car.plate);
        json.addProperty("plate_color", car.plateColor);
        json.addProperty("certification_type", car.certificationType);
        json.addProperty("arrearage_record_num", unpaid.size());
        json.addProperty("total_amount", round(total));
        json.addProperty("company_id", COMPANY);
        json.addProperty("arrearage_record_ids", ids.toString());
        if (withRecords) {
            json.add("arrearage_records", list);
        }
        return json;
    }

    /** The user's car of the query (car_id, plate_color). */
    private CarRoutes.Car queriedCar(Call call) {
        PlatformServer.User user = server.requireUser(call);
        CarRoutes.Car car = server.cars.carOf(user, call.query.getOrDefault("car_id", ""));
        if (car == null || !String.valueOf(car.plateColor).equals(call.query.getOrDefault("plate_color", String.valueOf(car.plateColor)))) {
            throw new Call.Failure(404, "车辆不存在");
        }
        return car;
    }

    private void carRecord(Call call) throws IOException {
        CarRoutes.Car car = queriedCar(call);
        JsonObject json = new JsonObject();
        json.addProperty("car_id", car.plate);
        json.addProperty("plate_color", car.plateColor);
        json.addProperty("certification_type", car.certified ? car.certificationType : 0);
        Record parked = null;
        for (Record record : records) {
            if (record.exit == 0 && record.plate.equals(car.plate) && record.plateColor == car.plateColor) {
                parked = record;
            }
        }
        List<Record> unpaid = unpaid(car.plate, car.plateColor);
        if (parked != null) {
            json.addProperty("record_type", 1);
            json.add("record", stayJson(parked));
        } else if (unpaid.size() == 1) {
            json.addProperty("record_type", 2);
            json.add("record", arrearsJson(unpaid.get(0)));
        } else if (unpaid.size() > 1) {
            JsonObject summary = summaryJson(car, unpaid, true);
            JsonObject bulk = new JsonObject();
            bulk.addProperty("bulk_num", unpaid.size());
            bulk.addProperty("bulk_cost", Math.round(summary.get("total_amount").getAsDouble() * 100));
            bulk.add("arrearage_record_ids", summary.get("arrearage_record_ids"));
            bulk.add("arrearage_records", summary.get("arrearage_records"));
            bulk.addProperty("company_id", COMPANY);
            bulk.addProperty("plate_color", car.plateColor);
            json.addProperty("record_type", 3);
            json.add("record", bulk);
        } else {
            json.addProperty("record_type", 0);
        }
        call.send(200, json);
    }

    private void carSummary(Call call) throws IOException {
        CarRoutes.Car car = queriedCar(call);
        call.send(200, summaryJson(car, unpaid(car.plate, car.plateColor), true));
    }

    private void arrearsPage(Call call) throws IOException {
        server.requireUser(call);
        String carIds = call.query.getOrDefault("car_ids", "");
        int limit = call.query.containsKey("page_limit") ? Integer.parseInt(call.query.get("page_limit")) : 10;
        int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1;
        List<Record> matching = new ArrayList<>();
        for (Record record : records) {
            if (record.isArrears() && record.matches(carIds) && inCity(call, record)) {
                matching.add(record);
            }
        }
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * limit; i < matching.size() && i < page * limit; i++) {
            answer.add(arrearsJson(matching.get(i)));
        }
        if (page * limit < matching.size()) {
            Map<String, String> next = new LinkedHashMap<>(call.query);
            next.put("page", String.valueOf(page + 1));
            StringBuilder url = new StringBuilder("https://" + PlatformServer.PLATFORM + "/arrearage_records?");
            for (Map.Entry<String, String> entry : next.entrySet()) {
                url.append(entry.getKey()).append('=').append(java.net.URLEncoder.encode(entry.getValue(), "UTF-8")).append('&');
            }
            call.exchange.getResponseHeaders().set("Link", "<" + url.substring(0, url.length() - 1) + ">; rel=\"next\"");
        }
        call.send(200, answer);
    }

    private void stays(Call call) throws IOException {
        server.requireUser(call);
        String carIds = call.query.getOrDefault("car_ids", "");
        boolean parkedOnly = call.query.getOrDefault("exit_section", "").startsWith("inf");
        JsonArray answer = new JsonArray();
        for (Record record : records) {
            if (record.matches(carIds) && (!parkedOnly || record.exit == 0) && inCity(call, record)) {
                answer.add(stayJson(record));
            }
        }
        call.send(200, answer);
    }

    private void recentStays(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        long[] section = section(call.query.get("section"));
        String exitSection = call.query.get("exit_section");
        long[] exits = exitSection == null || exitSection.startsWith("inf") ? null : section(exitSection);
        String plate = call.query.get("car_id");
        String color = call.query.get("plate_color");
        int limit = call.query.containsKey("page_limit") ? Integer.parseInt(call.query.get("page_limit")) : 10;
        int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1;
        List<Record> matching = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record record = records.get(i);
            if (server.cars.carOf(user, record.plate) != null && record.entrance >= section[0] && record.entrance <= section[1]
                    && (plate == null || plate.equals(record.plate))
                    && (color == null || color.equals(String.valueOf(record.plateColor)))
                    && (exitSection == null || (exits == null ? record.exit == 0
                    : record.exit > 0 && record.exit >= exits[0] && record.exit <= exits[1]))) {
                matching.add(record);
            }
        }
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * limit; i < matching.size() && i < page * limit; i++) {
            answer.add(stayJson(matching.get(i)));
        }
        if (page * limit < matching.size()) {
            Map<String, String> next = new LinkedHashMap<>(call.query);
            next.put("page", String.valueOf(page + 1));
            StringBuilder url = new StringBuilder("https://" + PlatformServer.PLATFORM + "/user/parking_records?");
            for (Map.Entry<String, String> entry : next.entrySet()) {
                url.append(entry.getKey()).append('=').append(java.net.URLEncoder.encode(entry.getValue(), "UTF-8")).append('&');
            }
            call.exchange.getResponseHeaders().set("Link", "<" + url.substring(0, url.length() - 1) + ">; rel=\"next\"");
        }
        call.send(200, answer);
    }

    /** One stay of the user's cars, with the photos taken at its entrance and exit. */
    private void userStay(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        Record record = record(call.pathParams.get("id"));
        if (server.cars.carOf(user, record.plate) == null) {
            throw new Call.Failure(404, "停车记录不存在");
        }
        JsonObject json = stayJson(record);
        JsonArray images = new JsonArray();
        images.add("https://" + PlatformServer.WEB + "/parking_records/" + record.id + "/entrance.jpg");
        if (record.exit > 0) {
            images.add("https://" + PlatformServer.WEB + "/parking_records/" + record.id + "/exit.jpg");
        }
        json.add("parking_images", images);
        call.send(200, json);
    }

    /** "from,to" in seconds; an open end is unbounded. */
    static long[] section(String text) {
        long[] section = {Long.MIN_VALUE, Long.MAX_VALUE};
        if (text != null) {
            String[] ends = text.split(",", -1);
            try {
                if (!ends[0].isEmpty() && !ends[0].startsWith("inf")) {
                    section[0] = (long) Double.parseDouble(ends[0]);
                }
                if (ends.length > 1 && !ends[1].isEmpty()) {
                    section[1] = (long) Double.parseDouble(ends[1]);
                }
            } catch (NumberFormatException e) {
                throw new Call.Failure(400, "section is not a time section");
            }
        }
        return section;
    }

    private void stayFee(Call call) throws IOException {
        server.requireUser(call);
        Record record = record(call.pathParams.get("id"));
        JsonObject json = feeJson(record);
        json.addProperty("is_payment", "11".equals(record.exitOperateType));
        json.addProperty("exit_operate_type", record.exitOperateType);
        json.addProperty("prepayment_amount", "11".equals(record.exitOperateType) ? Math.round(record.rate * 100) : 0);
        call.send(200, json);
    }

    private void arrearsFee(Call call) throws IOException {
        server.requireUser(call);
        call.send(200, feeJson(arrearsRecord(call.pathParams.get("id"))));
    }

    private void bulkFee(Call call) throws IOException {
        server.requireUser(call);
        JsonArray answer = new JsonArray();
        for (Record record : arrearsList(call.json().get("arrearage_record_ids").getAsString())) {
            answer.add(feeJson(record));
        }
        call.send(200, answer);
    }

    private List<Record> arrearsList(String ids) {
        List<Record> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.isEmpty()) {
                list.add(arrearsRecord(id));
            }
        }
        return list;
    }

    private void exitOperate(Call call) throws IOException {
        server.requireUser(call);
        JsonObject body = call.json();
        Record record = record(body.get("parking_record_id").getAsString());
        JsonObject json = new JsonObject();
        if (record.exit > 0) {
            json.addProperty("status", "already_exit");
        } else {
            record.amount = record.fee();
            record.exit = now();
            json.addProperty("status", "success");
        }
        call.send(200, json);
    }

    // ---- orders

    /** A 422 answer with one error, the shape that the app's error parsers read. */
    static Call.Failure invalid(String resource, String field, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("resource", resource);
        error.addProperty("field", field);
        error.addProperty("code", code);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = Call.message("Validation Failed");
        body.add("errors", errors);
        return new Call.Failure(422, body);
    }

    private Coupon coupon(PlatformServer.User user, JsonObject body, String resource) {
        String id = body.has("platform_coupon_id") ? body.get("platform_coupon_id").getAsString() : "";
        if (id.isEmpty()) {
            return null;
        }
        for (Coupon coupon : coupons) {
            if (coupon.id.equals(id) && coupon.userId.equals(user.id) && !coupon.used) {
                return coupon;
            }
        }
        throw invalid(resource, "platform_coupon_id", "coupon_not_allow");
    }

    private Order order(PlatformServer.User user, boolean merged, List<Record> paid, Coupon coupon) {
        Order order = new Order((merged ? "M" : "F") + nextId++, user.id, merged, paid, coupon);
        orders.put(order.id, order);
        if (order.real == 0) {
            pay(order, null);
        }
        return order;
    }

    private void mergeOrder(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        List<Record> list = arrearsList(body.has("arrearage_record_ids") ? body.get("arrearage_record_ids").getAsString() : "");
        if (list.isEmpty()) {
            throw invalid("merge_arrearage_order", "arrearage_record_ids", "请选择要缴纳的欠费");
        }
        if (list.size() > MERGE_LIMIT) {
            throw invalid("arrearage_record", null, "'number_limits'");
        }
        for (Record record : list) {
            if (!record.isArrears()) {
                throw invalid("arrearage_record", null, "paid");
            }
        }
        call.send(201, orderJson(order(user, true, list, coupon(user, body, "merge_arrearage_order"))));
    }

    private void feeOrder(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        Record record = record(body.get("parking_record_id").getAsString());
        if (record.paidBy != null) {
            throw invalid("parking_fee", null, "paid");
        }
        if (record.exit > 0) {
            throw invalid("parking_record", null, "already_exit");
        }
        List<Record> list = new ArrayList<>();
        list.add(record);
        call.send(201, orderJson(order(user, false, list, coupon(user, body, "parking_fee"))));
    }

    private Order ownOrder(Call call) {
        PlatformServer.User user = server.requireUser(call);
        Order order = orders.get(call.pathParams.get("id"));
        if (order == null || !order.userId.equals(user.id)) {
            throw new Call.Failure(404, "订单不存在");
        }
        return order;
    }

    private void payOrder(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        Order order = ownOrder(call);
        String resource = order.merged ? "merge_arrearage_order" : "parking_fee";
        if (order.payTime > 0) {
            throw invalid(resource, null, "paid");
        }
        String payType = call.json().get("pay_type").getAsString();
        if ("WX_APP_SL".equals(payType)) {
            // The pay request is made up here: prepayid is built from the order id and sign is
            // random characters. With WeChat Pay, the prepayid comes from WeChat's unified order
            // and sign is computed over the other fields.
            JsonObject request = new JsonObject();
            request.addProperty("appid", "local-wx");
            request.addProperty("partnerid", "local-wx-merchant");
            request.addProperty("prepayid", "wx" + order.id);
            request.addProperty("package", "Sign=WXPay");
            request.addProperty("noncestr", PlatformServer.token().substring(0, 16));
            request.addProperty("timestamp", String.valueOf(now()));
            request.addProperty("sign", PlatformServer.token().substring(0, 32).toUpperCase());
            call.send(200, request);
        } else if ("UU_APP".equals(payType)) {
            String remark = order.merged ? "欠费补缴" : "停车费";
            call.send(200, server.wallet.order(user, "parking_fee", order.id, (int) Math.round(order.real * 100), remark,
                    () -> pay(order, "UU_APP")));
        } else {
            throw invalid(resource, "pay_type", "not_allow");
        }
    }

    private void getOrder(Call call) throws IOException {
        call.send(200, orderJson(ownOrder(call)));
    }

    private void mergedArrears(Call call) throws IOException {
        JsonArray answer = new JsonArray();
        Order order = ownOrder(call);
        for (Record record : order.records) {
            answer.add(arrearsOrderJson(order, record));
        }
        call.send(200, answer);
    }

    private void arrearsOrder(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        for (Order order : orders.values()) {
            for (Record record : order.records) {
                if (order.userId.equals(user.id) && order.merged && ("O" + record.id).equals(call.pathParams.get("id"))) {
                    call.send(200, arrearsOrderJson(order, record));
                    return;
                }
            }
        }
        throw new Call.Failure(404, "订单不存在");
    }

    private void payTypes(Call call) throws IOException {
        server.requireUser(call);
        JsonObject json = new JsonObject();
        JsonArray types = new JsonArray();
        for (String type : PAY_TYPES) {
            types.add(type);
        }
        json.add("pay_type", types);
        call.send(200, json);
    }

    private void usableCoupons(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonArray answer = new JsonArray();
        for (Coupon coupon : coupons) {
            if (coupon.userId.equals(user.id) && !coupon.used && coupon.endTime >= now()) {
                answer.add(couponJson(coupon));
            }
        }
        call.send(200, answer);
    }

    static JsonObject couponJson(Coupon coupon) {
        JsonObject json = new JsonObject();
        json.addProperty("platform_coupon_id", coupon.id);
        json.addProperty("coupon_id", coupon.id);
        json.addProperty("coupon_name", coupon.name);
        json.addProperty("coupon_type", coupon.type);
        json.addProperty("coupon_amount", String.valueOf(coupon.amount));
        json.addProperty("coupon_discount", String.valueOf(coupon.discount));
        json.addProperty("amount_limit", "0");
        json.addProperty("enabled_service", coupon.service);
        json.addProperty("start_time", coupon.endTime - 31 * 86400);
        json.addProperty("end_time", coupon.endTime);
        json.addProperty("status", 1);
        return json;
    }

    // ---- problem orders

    private void questionList(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        long[] section = section(call.query.get("section"));
        JsonArray answer = new JsonArray();
        for (Question question : questions) {
            if (question.userId.equals(user.id) && question.created >= section[0] && question.created <= section[1]) {
                JsonObject json = new JsonObject();
                json.addProperty("parking_record_id", question.recordId);
                json.addProperty("car_id", question.carId);
                json.addProperty("created_time", question.created);
                answer.add(json);
            }
        }
        call.send(200, answer);
    }

    private void sendQuestionCode(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        questionCodes.put(user.mobile, String.format("%06d", PlatformServer.RANDOM.nextInt(1000000)));
        call.send(201, new JsonObject());
    }

    private void raiseQuestion(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        String code = body.has("code") ? body.get("code").getAsString() : "";
        if (!code.equals(questionCodes.get(user.mobile))) {
            throw new Call.Failure(422, "验证码错误");
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        int raised = 0;
        for (Question question : questions) {
            raised += question.userId.equals(user.id) && question.created >= today.getTimeInMillis() / 1000 ? 1 : 0;
        }
        if (raised >= QUESTION_LIMIT) {
            throw new Call.Failure(422, "当日已超过申请限额");
        }
        String recordId = body.has("parking_record_id") ? record(body.get("parking_record_id").getAsString()).id : null;
        questions.add(new Question(user.id, recordId, body.has("car_id") ? body.get("car_id").getAsString() : null));
        questionCodes.remove(user.mobile);
        call.send(201, new JsonObject());
    }

    // ---- answers

    private static JsonObject parkingJson(Record record, String nameKey) {
        JsonObject json = new JsonObject();
        json.addProperty("parking_id", record.lot.id);
        json.addProperty(nameKey, record.lot.name);
        json.addProperty("service_telephone", PHONE);
        json.addProperty("area_type", 1);
        json.addProperty("parking_category", 1);
        return json;
    }

    private static JsonObject stayJson(Record record) {
        JsonObject json = new JsonObject();
        json.addProperty("parking_record_id", record.id);
        json.addProperty("parking_id", record.lot.id);
        json.addProperty("parking_name", record.lot.name);
        json.addProperty("city", CITY);
        json.addProperty("company_id", COMPANY);
        json.addProperty("area_type", 1);
        json.addProperty("car_id", record.plate);
        json.addProperty("plate_color", record.plateColor);
        json.addProperty("entrance_time", record.entrance);
        json.addProperty("exit_time", record.exit);
        json.addProperty("charge_duration", record.minutes());
        json.addProperty("total_amount", record.fee());
        json.addProperty("is_paid", record.paidBy != null);
        return json;
    }

    private static JsonObject arrearsJson(Record record) {
        JsonObject json = new JsonObject();
        json.addProperty("arrearage_record_id", record.arrearsId());
        json.addProperty("parking_record_id", record.id);
        json.addProperty("company_id", COMPANY);
        json.addProperty("city", CITY);
        json.addProperty("car_id", record.plate);
        json.addProperty("plate_color", record.plateColor);
        json.add("parking", parkingJson(record, "parking_name"));
        json.addProperty("entrance_time", record.entrance);
        json.addProperty("exit_time", record.exit);
        json.addProperty("start_time", record.entrance);
        json.addProperty("end_time", record.exit);
        json.addProperty("charge_duration", record.minutes());
        json.addProperty("fee_amount", record.amount);
        json.addProperty("arrearage_amount", record.amount);
        json.addProperty("pay_amount", 0);
        json.addProperty("status", record.paidBy == null ? 1 : 2);
        json.addProperty("allow_pay_online", true);
        json.addProperty("support_coupon", true);
        return json;
    }

    private static JsonObject feeJson(Record record) {
        JsonObject json = new JsonObject();
        json.addProperty("arrearage_record_id", record.arrearsId());
        json.addProperty("fee_amount", record.fee());
        json.addProperty("discounted_fee_amount", record.fee());
        json.addProperty("amount_of_payable", record.fee());
        json.addProperty("delay_fee", 0);
        json.addProperty("charge_duration", record.minutes());
        json.addProperty("start_time", record.entrance);
        json.addProperty("end_time", record.end());
        return json;
    }

    private static JsonObject orderJson(Order order) {
        JsonObject json = new JsonObject();
        JsonArray ids = new JsonArray();
        JsonArray plates = new JsonArray();
        for (Record record : order.records) {
            ids.add(record.arrearsId());
            if (!plates.contains(new JsonPrimitive(record.plate))) {
                plates.add(record.plate);
            }
        }
        Record first = order.records.get(0);
        json.addProperty(order.merged ? "merge_arrearage_order_id" : "fee_id", order.id);
        if (order.merged) {
            json.add("arrearage_record_ids", ids);
            json.add("car_ids", plates);
        } else {
            json.addProperty("parking_record_id", first.id);
            json.addProperty("car_id", first.plate);
        }
        json.addProperty("plate_color", first.plateColor);
        json.addProperty("user_id", order.userId);
        json.addProperty("company_id", COMPANY);
        json.addProperty("platform_coupon_id", order.coupon == null ? null : order.coupon.id);
        json.addProperty("coupon_real_amount", String.valueOf(round(order.total - order.real)));
        json.addProperty("coupon_zero", order.real == 0);
        json.addProperty("total_amount", order.total);
        json.addProperty("fee_amount", order.total);
        json.addProperty("discounted_fee_amount", order.total);
        json.addProperty("real_amount", order.real);
        json.addProperty("real_pay_amount", order.real);
        json.addProperty("pay_amount", order.real);
        json.addProperty("pay_type", order.payType);
        json.addProperty("pay_time", order.payTime);
        json.addProperty("status", order.payTime > 0 ? 2 : 1);
        json.addProperty("created_time", order.created);
        if (!order.merged) {
            json.add("parking", parkingJson(first, "name"));
            json.addProperty("entrance_time", first.entrance);
            json.addProperty("start_time", first.entrance);
            json.addProperty("end_time", first.end());
            json.addProperty("charge_duration", first.minutes());
        }
        return json;
    }

    private static JsonObject arrearsOrderJson(Order order, Record record) {
        JsonObject json = arrearsJson(record);
        json.remove("arrearage_record_id");
        json.addProperty("arrarage_record_id", record.arrearsId());
        json.addProperty("arrearage_order_id", "O" + record.id);
        double share = order.total == 0 ? 0 : round(record.amount * order.real / order.total);
        json.addProperty("real_pay_amount", share);
        json.addProperty("discounted_arrearage_amount", record.amount);
        json.addProperty("pay_time", order.payTime);
        json.addProperty("pay_type", order.payType);
        json.addProperty("platform_coupon_id", order.coupon == null ? null : order.coupon.id);
        json.addProperty("coupon_real_amount", String.valueOf(round(record.amount - share)));
        return json;
    }
}
