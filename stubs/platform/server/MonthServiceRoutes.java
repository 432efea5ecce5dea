package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the month services that parking
 * lots sell. Each month card of a lot (HomeRoutes.lots, MapRoutes.Product) is a product of
 * ApolloMonthCardRoutes, whose paths answer the lot's products, their orders and pay and the user's
 * cards at the lot; these paths add what the lots' month services need besides. Fees in fen, times
 * in seconds.
 * <ul>
 * <li>GET PLATFORM/service_products (parking_ids, car_size): the products of those lots.</li>
 * <li>GET PLATFORM/parkings/{parkingId}/service_products/{id}/fee (start_time, car_id, plate_color):
 * the product's state (10000 on sale, 10001 sold out, 10002 off the shelf), its fee and the end of a
 * card that starts then; 400 for a wrong plate, 404 for an unknown product.</li>
 * </ul>
 */
public class MonthServiceRoutes {

    private final PlatformServer server;

    private MonthServiceRoutes(PlatformServer server) {
        this.server = server;
    }

    static MonthServiceRoutes register(PlatformServer server) {
        MonthServiceRoutes routes = new MonthServiceRoutes(server);
        String p = PlatformServer.PLATFORM;
        server.on("GET", p, "service_products", routes::products);
        server.on("GET", p, "parkings/{parkingId}/service_products/{id}/fee", routes::fee);
        return routes;
    }

    /** Gives the user (made on first use of the mobile) a card of the product from now, as a paid order would. */
    public ApolloMonthCardRoutes.Order giveCard(String mobile, ApolloMonthCardRoutes.Product product, String plate, int plateColor) {
        synchronized (server) {
            PlatformServer.User user = server.userByMobile(mobile);
            ApolloMonthCardRoutes.Order order = new ApolloMonthCardRoutes.Order("SO" + (30000 + server.apolloCards.orders.size() + 1),
                    user.id, product, plate, plateColor, System.currentTimeMillis() / 1000);
            server.apolloCards.orders.put(order.id, order);
            server.apolloCards.paid(user, order, "UU_APP");
            return order;
        }
    }

    /** The end of a card of that many months from start. */
    public static long end(long start, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start * 1000);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis() / 1000;
    }

    private void products(Call call) throws IOException {
        JsonArray answer = new JsonArray();
        List<String> ids = List.of(call.query.getOrDefault("parking_ids", "").split(","));
        for (String id : ids) {
            List<ApolloMonthCardRoutes.Product> products = server.apolloCards.productsOf(id);
            for (ApolloMonthCardRoutes.Product product : products == null ? List.<ApolloMonthCardRoutes.Product>of() : products) {
                if (!product.onShelf) {
                    continue;
                }
                JsonObject json = new JsonObject();
                json.addProperty("parking_id", product.parkingId);
                json.addProperty("service_product_id", product.id);
                json.addProperty("service_product_name", product.name);
                json.addProperty("price", product.fee);
                json.addProperty("month_num", product.months);
                answer.add(json);
            }
        }
        call.send(200, answer);
    }

    private void fee(Call call) throws IOException {
        server.requireUser(call);
        server.apolloCards.productsOf(call.pathParams.get("parkingId"));
        ApolloMonthCardRoutes.Product product = server.apolloCards.product(call.pathParams.get("parkingId"), call.pathParams.get("id"));
        if (product == null) {
            throw new Call.Failure(404, "服务不存在");
        }
        if (!CarRoutes.isPlate(call.query.get("car_id"))) {
            throw new Call.Failure(400, "车牌号不正确");
        }
        long start = Long.parseLong(call.query.getOrDefault("start_time", String.valueOf(System.currentTimeMillis() / 1000)));
        JsonObject answer = ApolloMonthCardRoutes.json(product);
        answer.addProperty("end_time", end(start, product.months));
        answer.addProperty("parking_id", product.parkingId);
        answer.addProperty("discount_fee_amount", 0);
        call.send(200, answer);
    }
}
