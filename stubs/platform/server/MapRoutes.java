package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the parking lots beyond the
 * nearby list that HomeRoutes answers, read from the same lots (HomeRoutes.lots).
 * <ul>
 * <li>GET PLATFORM/wx/parkings/{parkID}: one lot as the map shows it (ParkingInfo); 404 with a
 * message for a lot the server doesn't know.</li>
 * <li>GET PLATFORM/wx/parkings (parking_name, region_id, page_size): the lots whose name holds
 * the text, in the city when one is given; 400 without a name.</li>
 * <li>GET PLATFORM/parkings (lon, lat, radius, parking_name, region_id, coupon_id,
 * has_service_product, page_num, page_size): the lots that match, nearest first and with their
 * "distance" in metres when a point is given, one page at a time with a Link header to the next
 * ({ParkingDetail}, with the operator's "company_name"); coupon_id keeps the
 * lots that take coupons, has_service_product=true those that sell month cards.</li>
 * <li>GET PLATFORM/parkings/{parkingId}: one lot ({ParkingDetail}); 404 when unknown.</li>
 * </ul>
 */
public class MapRoutes {

    /** A month card on sale at a lot; the fee in cents. */
    public static class Product {
        public final String id;
        public final String name;
        public final int months;
        public final int fee;

        public Product(String id, String name, int months, int fee) {
            this.id = id;
            this.name = name;
            this.months = months;
            this.fee = fee;
        }
    }

    private final HomeRoutes home;

    private MapRoutes(HomeRoutes home) {
        this.home = home;
        HomeRoutes.Lot square = home.lots.get(0);
        square.telephone = "024-22345678";
        square.feeText = "首小时 5 元，之后每小时 2 元";
        square.startTime = "07:00";
        square.endTime = "22:00";
        square.payTypes.add("3");
        square.coupons = true;
        square.products.add(new Product("11", "白天月卡", 1, 30000));
        HomeRoutes.Lot street = home.lots.get(1);
        street.feeText = "每 15 分钟 1 元";
        street.payTime = 1;
        street.coupons = true;
    }

    static void register(PlatformServer server, HomeRoutes home) {
        MapRoutes routes = new MapRoutes(home);
        server.on("GET", PlatformServer.PLATFORM, "wx/parkings/{parkID}", routes::lot);
        server.on("GET", PlatformServer.PLATFORM, "wx/parkings", routes::search);
        server.on("GET", PlatformServer.PLATFORM, "parkings", routes::page);
        server.on("GET", PlatformServer.PLATFORM, "parkings/{parkingId}", routes::detail);
    }

    private HomeRoutes.Lot find(String id) {
        for (HomeRoutes.Lot lot : home.lots) {
            if (lot.id.equals(id)) {
                return lot;
            }
        }
        throw new Call.Failure(404, "停车场不存在");
    }

    /** The lot as ParkingInfo (wx/) reads it, or with text coordinates and one phone as ParkingDetail does. */
    static JsonObject json(HomeRoutes.Lot lot, boolean textCoordinates) {
        JsonObject json = new JsonObject();
        json.addProperty("parking_id", lot.id);
        json.addProperty("park_id", lot.id);
        json.addProperty("parking_name", lot.name);
        json.addProperty("address", lot.address);
        json.addProperty("region_id", lot.region);
        json.addProperty("company_name", lot.company);
        if (textCoordinates) {
            json.addProperty("lat", String.valueOf(lot.lat));
            json.addProperty("lon", String.valueOf(lot.lon));
        } else {
            json.addProperty("lat", lot.lat);
            json.addProperty("lon", lot.lon);
        }
        json.addProperty("total", lot.total);
        json.addProperty("area_type", 2);
        json.addProperty("parking_category", 1);
        json.addProperty("opening_type", lot.openingType);
        json.addProperty("pay_time", lot.payTime);
        json.addProperty("fee_text", lot.feeText);
        json.addProperty("start_time", lot.startTime);
        json.addProperty("end_time", lot.endTime);
        if (textCoordinates) {
            json.addProperty("telephone", lot.telephone);
        } else {
            JsonArray phones = new JsonArray();
            if (lot.telephone != null) {
                phones.add(lot.telephone);
            }
            json.add("telephone", phones);
        }
        JsonArray payTypes = new JsonArray();
        lot.payTypes.forEach(payTypes::add);
        json.add("pay_type", payTypes);
        JsonObject spaces = new JsonObject();
        spaces.addProperty("avail", lot.free);
        spaces.addProperty("total", lot.total);
        json.add("rt", spaces);
        return json;
    }

    private void lot(Call call) throws IOException {
        call.send(200, json(find(call.pathParams.get("parkID")), false));
    }

    private void search(Call call) throws IOException {
        String name = call.query.get("parking_name");
        if (name == null || name.isBlank()) {
            throw new Call.Failure(400, "请输入停车场名称");
        }
        String region = call.query.get("region_id");
        int size = call.query.containsKey("page_size") ? Integer.parseInt(call.query.get("page_size")) : 20;
        JsonArray answer = new JsonArray();
        for (HomeRoutes.Lot lot : home.lots) {
            if (lot.name.contains(name.trim()) && (region == null || region.isEmpty() || region.equals(lot.region))
                    && answer.size() < size) {
                answer.add(json(lot, false));
            }
        }
        call.send(200, answer);
    }

    private void page(Call call) throws IOException {
        List<HomeRoutes.Lot> found = new ArrayList<>();
        String name = call.query.get("parking_name");
        String region = call.query.get("region_id");
        boolean withCards = "true".equals(call.query.get("has_service_product"));
        for (HomeRoutes.Lot lot : home.lots) {
            if ((name == null || lot.name.contains(name)) && (region == null || region.equals(lot.region))
                    && (!call.query.containsKey("coupon_id") || lot.coupons) && (!withCards || !lot.products.isEmpty())) {
                found.add(lot);
            }
        }
        if (call.query.containsKey("lat") && call.query.containsKey("lon")) {
            double lat = Double.parseDouble(call.query.get("lat"));
            double lon = Double.parseDouble(call.query.get("lon"));
            double radius = call.query.containsKey("radius") ? Double.parseDouble(call.query.get("radius")) : Double.MAX_VALUE;
            found.removeIf(lot -> HomeRoutes.distance(lat, lon, lot.lat, lot.lon) > radius);
            found.sort(Comparator.comparingDouble(lot -> HomeRoutes.distance(lat, lon, lot.lat, lot.lon)));
        }
        int size = call.query.containsKey("page_size") ? Integer.parseInt(call.query.get("page_size")) : 10;
        int page = call.query.containsKey("page_num") ? Integer.parseInt(call.query.get("page_num")) : 1;
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < found.size() && answer.size() < size; i++) {
            JsonObject json = json(found.get(i), true);
            if (call.query.containsKey("lat") && call.query.containsKey("lon")) {
                json.addProperty("distance", Math.round(HomeRoutes.distance(Double.parseDouble(call.query.get("lat")),
                        Double.parseDouble(call.query.get("lon")), found.get(i).lat, found.get(i).lon)));
            }
            answer.add(json);
        }
        if (page * size < found.size()) {
            StringBuilder next = new StringBuilder("https://" + call.host + "/" + call.path + "?page_num=" + (page + 1));
            call.query.forEach((key, value) -> {
                if (!key.equals("page_num")) {
                    next.append('&').append(key).append('=').append(java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8));
                }
            });
            call.exchange.getResponseHeaders().set("Link", "<" + next + ">; rel=\"next\"");
        }
        call.send(200, answer);
    }

    private void detail(Call call) throws IOException {
        call.send(200, json(find(call.pathParams.get("parkingId")), true));
    }
}
