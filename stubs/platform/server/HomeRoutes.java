package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): what the Home tab and the
 * parking map ask for when they open. The content (service menu entries, campaigns, news, topics,
 * parking lots with their free spaces, wash and repair shops) is kept in the lists below, which
 * tests may change; each answer is computed from them and the request.
 * <ul>
 * <li>GET PLATFORM/app/home_page/navigators: the menu entries, [{"menu_id", "title", "menu_des",
 * "jump_link", "icon", "corner", "background_color"}].</li>
 * <li>GET NEWS/app/home_page/activities: the campaigns, [{"activity_id", "title", "image_urls",
 * "action": 2, "action_info"}]; POST NEWS/app/activities/{id}/statistics counts a click.</li>
 * <li>GET NEWS/app/home_page/news: the newest news marked for the home page, {"news_id", "title",
 * ...}; POST NEWS/app/news/{id}/statistics counts a reading.</li>
 * <li>GET TOPIC/topics (page_size, page_num): the topics, newest first, each with
 * "view_points" [{"viewpoint_id", "name", "sum"}].</li>
 * <li>GET PLATFORM/wx/parkings/nearby (lon, lat, radius in metres, limit): the lots within the
 * radius, nearest first, each with its free spaces ("rt": {"avail", "total"}) and what its tags
 * show ("pay_time", "pay_type").</li>
 * <li>GET MDBY/wx/wash_repair_shops (lon, lat): the shops, nearest first, with "distance" in
 * metres.</li>
 * <li>GET PLATFORM/app/home_page/cards and app/home_page/hotlines: the service cards (links to
 * partner services outside the app) and the service hotlines ("tel:" links), each [{"title",
 * "menu_des", "jump_link"}].</li>
 * </ul>
 */
public class HomeRoutes {

    public static final String NEWS = "mx-news-server.platform.example";
    public static final String TOPIC = "social-topic-server.platform.example";
    public static final String MDBY = "mdby-server.platform.example";

    public static class Menu {
        public final String id;
        public final String title;
        public final String description;
        public final String link;
        /** The badge on the entry's corner and its colour (#RRGGBB), none when null. */
        public String corner;
        public String color;

        public Menu(String id, String title, String description, String link) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.link = link;
        }
    }

    public static class Campaign {
        public final String id;
        public final String title;
        public final String image;
        public final String link;
        public int clicks;

        public Campaign(String id, String title, String image, String link) {
            this.id = id;
            this.title = title;
            this.image = image;
            this.link = link;
        }
    }

    public static class News {
        public final String id;
        public final String title;
        public final boolean homePage;
        public int readings;
        /** The article's text and when it was published (seconds). */
        public String content = "";
        public long published = System.currentTimeMillis() / 1000;

        public News(String id, String title, boolean homePage) {
            this.id = id;
            this.title = title;
            this.homePage = homePage;
        }
    }

    public static class Topic {
        public final String id;
        public final String title;
        public final String[] viewpoints;
        public final int[] supporters;
        /** The topic's text (HTML). */
        public String content = "";

        public Topic(String id, String title, String firstViewpoint, String secondViewpoint) {
            this.id = id;
            this.title = title;
            this.viewpoints = new String[]{firstViewpoint, secondViewpoint};
            this.supporters = new int[2];
        }
    }

    /** A parking lot; free and total are its spaces now. */
    public static class Lot {
        public final String id;
        public final String name;
        public final String address;
        public final double lat;
        public final double lon;
        public final int total;
        public int free;
        /** What the lot's page shows (MapRoutes): its city, phone, fee, hours, tags. */
        public String region = "210100";
        public String telephone;
        /** The lot's operator. */
        public String company = "沈阳市停车服务有限公司";
        public String feeText;
        public String startTime;
        public String endTime;
        public int payTime;
        public String openingType = "1";
        public final List<String> payTypes = new ArrayList<>();
        /** Whether the lot takes the platform's parking coupons. */
        public boolean coupons;
        /** The month cards on sale at the lot. */
        public final List<MapRoutes.Product> products = new ArrayList<>();

        public Lot(String id, String name, String address, double lat, double lon, int total, int free) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lon = lon;
            this.total = total;
            this.free = free;
        }
    }

    public static class Shop {
        public final String id;
        public final String name;
        public final String address;
        public final double lat;
        public final double lon;

        public Shop(String id, String name, String address, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lon = lon;
        }
    }

    public final List<Menu> menus = new ArrayList<>();
    public final List<Menu> cards = new ArrayList<>();
    public final List<Menu> hotlines = new ArrayList<>();
    public final List<Campaign> campaigns = new ArrayList<>();
    public final List<News> news = new ArrayList<>();
    public final List<Topic> topics = new ArrayList<>();
    public final List<Lot> lots = new ArrayList<>();
    public final List<Shop> shops = new ArrayList<>();

    private final PlatformServer server;

    private HomeRoutes(PlatformServer server) {
        this.server = server;
        menus.add(new Menu("1", "洗车", "附近洗车店", "https://washcar-mobile.platform.example/index.html"));
        cards.add(new Menu("1", "ETC 办理", "高速不停车收费", "https://etc.partner.example/apply"));
        hotlines.add(new Menu("1", "停车服务热线", null, "tel:024-12345678"));
        campaigns.add(new Campaign("1", "停车缴费优惠", "https://activity-mobile.platform.example/banner.png",
                "https://activity-mobile.platform.example/activity-a.html"));
        news.add(new News("1", "路内停车收费时段调整", true));
        news.get(0).content = "即日起，路内泊位收费时段调整为 7:30 至 21:00。";
        topics.add(new Topic("1", "路边停车应不应该免费半小时？", "应该", "不应该"));
        topics.get(0).content = "<p>短时停车是否应该免费？说说你的观点。</p>";
        lots.add(new Lot("1", "市府广场停车场", "沈河区市府大路", 41.80600, 123.43500, 120, 35));
        lots.add(new Lot("2", "青年大街路内泊位", "和平区青年大街", 41.80200, 123.43100, 40, 2));
        lots.add(new Lot("3", "中街地下停车场", "沈河区中街路", 41.80900, 123.44200, 300, 0));
        shops.add(new Shop("1", "市府洗车店", "沈河区市府大路 12 号", 41.80550, 123.43600));
    }

    static HomeRoutes register(PlatformServer server) {
        HomeRoutes routes = new HomeRoutes(server);
        server.on("GET", PlatformServer.PLATFORM, "app/home_page/navigators", call -> routes.menuList(call, routes.menus));
        server.on("GET", PlatformServer.PLATFORM, "app/home_page/cards", call -> routes.menuList(call, routes.cards));
        server.on("GET", PlatformServer.PLATFORM, "app/home_page/hotlines", call -> routes.menuList(call, routes.hotlines));
        server.on("GET", NEWS, "app/home_page/activities", routes::campaigns);
        server.on("POST", NEWS, "app/activities/{id}/statistics", routes::campaignClick);
        server.on("GET", NEWS, "app/home_page/news", routes::homeNews);
        server.on("POST", NEWS, "app/news/{id}/statistics", routes::newsReading);
        server.on("GET", TOPIC, "topics", routes::topics);
        server.on("GET", PlatformServer.PLATFORM, "wx/parkings/nearby", routes::nearbyLots);
        server.on("GET", MDBY, "wx/wash_repair_shops", routes::shops);
        return routes;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double number(Call call, String name) {
        String value = call.query.get(name);
        if (value == null) {
            throw new Call.Failure(400, name + " is missing");
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Call.Failure(400, name + " is not a number");
        }
    }

    private void menuList(Call call, List<Menu> list) throws IOException {
        JsonArray answer = new JsonArray();
        for (Menu menu : list) {
            JsonObject json = new JsonObject();
            json.addProperty("menu_id", menu.id);
            json.addProperty("title", menu.title);
            json.addProperty("menu_des", menu.description);
            json.addProperty("jump_link", menu.link);
            json.addProperty("corner", menu.corner);
            json.addProperty("background_color", menu.color);
            answer.add(json);
        }
        call.send(200, answer);
    }

    private void campaigns(Call call) throws IOException {
        JsonArray answer = new JsonArray();
        for (Campaign campaign : campaigns) {
            JsonObject json = new JsonObject();
            json.addProperty("activity_id", campaign.id);
            json.addProperty("title", campaign.title);
            json.addProperty("image_urls", campaign.image);
            json.addProperty("action", 2);
            json.addProperty("action_info", campaign.link);
            answer.add(json);
        }
        call.send(200, answer);
    }

    private void campaignClick(Call call) throws IOException {
        for (Campaign campaign : campaigns) {
            if (campaign.id.equals(call.pathParams.get("id"))) {
                campaign.clicks++;
                call.send(201, new JsonObject());
                return;
            }
        }
        throw new Call.Failure(404, "活动不存在");
    }

    private void homeNews(Call call) throws IOException {
        for (int i = news.size() - 1; i >= 0; i--) {
            News item = news.get(i);
            if (item.homePage) {
                JsonObject json = new JsonObject();
                json.addProperty("news_id", item.id);
                json.addProperty("title", item.title);
                json.addProperty("home_page", true);
                json.addProperty("reading_num", item.readings);
                call.send(200, json);
                return;
            }
        }
        call.send(200, new JsonObject());
    }

    private void newsReading(Call call) throws IOException {
        for (News item : news) {
            if (item.id.equals(call.pathParams.get("id"))) {
                item.readings++;
                call.send(201, new JsonObject());
                return;
            }
        }
        throw new Call.Failure(404, "资讯不存在");
    }

    private void topics(Call call) throws IOException {
        int size = call.query.containsKey("page_size") ? Integer.parseInt(call.query.get("page_size")) : 10;
        int page = call.query.containsKey("page_num") ? Integer.parseInt(call.query.get("page_num")) : 1;
        JsonArray answer = new JsonArray();
        for (int i = topics.size() - 1 - (page - 1) * size; i >= 0 && answer.size() < size; i--) {
            Topic topic = topics.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("topic_id", topic.id);
            json.addProperty("title", topic.title);
            JsonArray viewpoints = new JsonArray();
            for (int v = 0; v < topic.viewpoints.length; v++) {
                JsonObject viewpoint = new JsonObject();
                viewpoint.addProperty("viewpoint_id", topic.id + "-" + (v + 1));
                viewpoint.addProperty("name", topic.viewpoints[v]);
                viewpoint.addProperty("sum", topic.supporters[v]);
                viewpoints.add(viewpoint);
            }
            json.add("view_points", viewpoints);
            answer.add(json);
        }
        call.send(200, answer);
    }

    private void nearbyLots(Call call) throws IOException {
        double lat = number(call, "lat");
        double lon = number(call, "lon");
        double radius = call.query.containsKey("radius") ? number(call, "radius") : 2000;
        int limit = call.query.containsKey("limit") ? (int) number(call, "limit") : Integer.MAX_VALUE;
        List<Lot> near = new ArrayList<>();
        for (Lot lot : lots) {
            if (distance(lat, lon, lot.lat, lot.lon) <= radius) {
                near.add(lot);
            }
        }
        near.sort(Comparator.comparingDouble(lot -> distance(lat, lon, lot.lat, lot.lon)));
        JsonArray answer = new JsonArray();
        for (Lot lot : near.subList(0, Math.min(limit, near.size()))) {
            JsonObject json = new JsonObject();
            json.addProperty("parking_id", lot.id);
            json.addProperty("park_id", lot.id);
            json.addProperty("parking_name", lot.name);
            json.addProperty("address", lot.address);
            json.addProperty("lat", lot.lat);
            json.addProperty("lon", lot.lon);
            json.addProperty("total", lot.total);
            json.addProperty("pay_time", lot.payTime);
            JsonArray payTypes = new JsonArray();
            lot.payTypes.forEach(payTypes::add);
            json.add("pay_type", payTypes);
            JsonObject spaces = new JsonObject();
            spaces.addProperty("avail", lot.free);
            spaces.addProperty("total", lot.total);
            json.add("rt", spaces);
            answer.add(json);
        }
        call.send(200, answer);
    }

    private void shops(Call call) throws IOException {
        double lat = number(call, "lat");
        double lon = number(call, "lon");
        List<Shop> sorted = new ArrayList<>(shops);
        sorted.sort(Comparator.comparingDouble(shop -> distance(lat, lon, shop.lat, shop.lon)));
        JsonArray answer = new JsonArray();
        for (Shop shop : sorted) {
            JsonObject json = new JsonObject();
            json.addProperty("repair_shop_id", shop.id);
            json.addProperty("repair_shop_name", shop.name);
            json.addProperty("address", shop.address);
            json.addProperty("lat", String.valueOf(shop.lat));
            json.addProperty("lon", String.valueOf(shop.lon));
            json.addProperty("distance", Math.round(distance(lat, lon, shop.lat, shop.lon)));
            answer.add(json);
        }
        call.send(200, answer);
    }
}
