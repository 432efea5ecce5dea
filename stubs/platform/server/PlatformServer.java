package platform.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers (the platform API, its passport and static pages, ...), which
 * can't be had here: a small HTTP server on localhost that keeps its state in memory (users by
 * mobile, SMS codes sent, sessions) and answers each path from the request.
 * <p>
 * start() binds 127.0.0.1 on a free port and sets the system property zaltelin.server, which makes
 * the app's HTTP clients (app.network.interceptor.LocalServerInterceptor) send their requests here
 * with the original host as the first path segment; routes are matched on that host and the rest of
 * the path. Each area's routes are registered in the constructor (PassportRoutes: sign-in, session,
 * user info; CarRoutes: cars and car groups; HomeRoutes: the Home tab and the parking map; MapRoutes:
 * the lots' details, search and pages;
 * OrderRoutes: payment records and service orders; FeeRoutes: parking records, fees, arrears and
 * the orders that pay them). Tests stand
 * in for the phone and the clock through the methods below (smsCode, expireAccessTokens,
 * revokeSessions) and for the user's finger on the slider page (slide).
 */
public class PlatformServer {

    public static final String SETTING = "zaltelin.server";

    /** The hosts of the app's addresses (environment suffix ""). */
    public static final String PLATFORM = "platform-api.platform.example";
    public static final String WEB = "mobile-static.platform.example";

    /** The registered OAuth2 clients (the app's manifest meta-data HT_* and UU_*). */
    public static final String HT_CLIENT = "local-ht-client";
    public static final String UU_CLIENT = "local-uu-client";
    public final Map<String, String> clients = new HashMap<>(Map.of(
            HT_CLIENT, "local-ht-secret", UU_CLIENT, "local-uu-secret"));

    /** Signed calls use the UU client's secret. */
    public final Signing signing = new Signing("local-uu-secret");

    /** Seconds an access token lives. */
    public static final long TOKEN_LIFETIME = 7200;

    static final SecureRandom RANDOM = new SecureRandom();

    public interface Route {
        void handle(Call call) throws IOException;
    }

    private static class Entry {
        final String method;
        final String host;
        final String[] segments;
        final Route route;

        Entry(String method, String host, String pattern, Route route) {
            this.method = method;
            this.host = host;
            this.segments = pattern.split("/");
            this.route = route;
        }

        boolean matches(Call call) {
            String[] parts = call.path.split("/");
            if (!method.equals(call.method) || !host.equals(call.host) || parts.length != segments.length) {
                return false;
            }
            Map<String, String> values = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    values.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equals(parts[i])) {
                    return false;
                }
            }
            call.pathParams.putAll(values);
            return true;
        }
    }

    /** A user of the platform, made on the first login of a mobile. */
    public static class User {
        public final String id;
        public final String mobile;
        public String nickname;
        public String sex;
        public String gravatar;
        /** The real-name record; null until the user's identity is verified. */
        public String realName;
        public String identityId;
        /** Whether the identity card photos have been uploaded. */
        public boolean identityPhotos;

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
    }

    /** One login: an access token that expires and the refresh token that renews it. */
    public static class Session {
        public final User user;
        public final String refreshToken;
        public String accessToken;
        public long expiresAt;

        Session(User user) {
            this.user = user;
            this.refreshToken = token();
            renew();
        }

        void renew() {
            accessToken = token();
            expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME * 1000;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Session> sessions = new ArrayList<>();
    final Map<String, PassportRoutes.Captcha> captchas = new LinkedHashMap<>();
    final Map<String, PassportRoutes.Slider> sliders = new LinkedHashMap<>();

    private final List<Entry> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    /** The Home tab's and the parking map's content (HomeRoutes). */
    public final HomeRoutes home;
    /** The users' cars and car groups (CarRoutes). */
    public final CarRoutes cars;
    /** The users' payment records and service orders (OrderRoutes); record() adds a paid order. */
    public final OrderRoutes orders;
    /** Parking records, their fees and arrears, the orders that pay them (FeeRoutes). */
    public final FeeRoutes fees;

    /** The users' wallets: balance, pay password, pay orders (WalletRoutes). */
    public final WalletRoutes wallet;
    /** The invoices of the users' payment records (InvoiceRoutes). */
    public final InvoiceRoutes invoices;
    /** The sides taken in topics, the comments, the news list (CommunityRoutes). */
    public final CommunityRoutes community;

    /** The in-road pay cards and their recharge orders (PayCardRoutes). */
    public final PayCardRoutes payCards;
    /** The bank cards bound to the wallets (BankCardRoutes). */
    public final BankCardRoutes bankCards;
    /** The roadside month cards, their service orders and records (ApolloMonthCardRoutes). */
    public final ApolloMonthCardRoutes apolloCards;
    /** The Me tab's parking messages and coupons (WebRoutes). */
    public final WebRoutes web;
    /** The in-road month cards on sale and the users' card orders (InRoadMonthCardRoutes). */
    public final InRoadMonthCardRoutes monthCards;
    /** The lots' month services, their orders and the users' month cards (MonthServiceRoutes). */
    public final MonthServiceRoutes monthServices;

    public PlatformServer() {
        PassportRoutes.register(this);
        cars = CarRoutes.register(this);
        home = HomeRoutes.register(this);
        wallet = WalletRoutes.register(this);
        apolloCards = ApolloMonthCardRoutes.register(this, home);
        MapRoutes.register(this, home);
        orders = OrderRoutes.register(this);
        community = CommunityRoutes.register(this);
        fees = FeeRoutes.register(this);
        payCards = PayCardRoutes.register(this);
        invoices = InvoiceRoutes.register(this);
        bankCards = BankCardRoutes.register(this);
        web = WebRoutes.register(this);
        monthCards = InRoadMonthCardRoutes.register(this);
        IdentityRoutes.register(this);
        monthServices = MonthServiceRoutes.register(this);
    }

    /** Adds a route; pattern is the path after the host, with {name} for a variable segment. */
    public void on(String method, String host, String pattern, Route route) {
        routes.add(new Entry(method, host, pattern, route));
    }

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "platform-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        System.setProperty(SETTING, address());
        return address();
    }

    public synchronized void stop() {
        if (server != null) {
            if (address().equals(System.getProperty(SETTING))) {
                System.clearProperty(SETTING);
            }
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String full = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        int slash = full.indexOf('/');
        Call call = new Call(exchange, slash < 0 ? full : full.substring(0, slash), slash < 0 ? "" : full.substring(slash + 1));
        try {
            synchronized (this) {
                Entry entry = null;
                for (Entry candidate : routes) {
                    if (candidate.matches(call)) {
                        entry = candidate;
                        break;
                    }
                }
                if (entry == null) {
                    throw new Call.Failure(404, "Not Found");
                }
                entry.route.handle(call);
            }
        } catch (Call.Failure failure) {
            call.send(failure.status, failure.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (!call.answered()) {
                call.send(500, Call.message(String.valueOf(e)));
            }
        } finally {
            exchange.close();
        }
    }

    // ---- sessions

    static String token() {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public User userByMobile(String mobile) {
        return users.computeIfAbsent(mobile, m -> new User(String.valueOf(100000 + users.size() + 1), m));
    }

    public Session login(User user) {
        Session session = new Session(user);
        sessions.add(session);
        return session;
    }

    /**
     * The user of the request's session: the live access token in its Authorization or
     * X-UU-TOKEN header ("token <access token>"); null when there is none.
     */
    public User user(Call call) {
        long now = System.currentTimeMillis();
        for (String name : new String[]{"Authorization", "X-UU-TOKEN"}) {
            String value = call.header(name);
            String token = value != null && value.startsWith("token ") ? value.substring(6) : null;
            for (Session session : sessions) {
                if (session.accessToken.equals(token) && session.expiresAt > now) {
                    return session.user;
                }
            }
        }
        return null;
    }

    /** Like user(Call); with no live session the call ends with 403. */
    public User requireUser(Call call) {
        User user = user(call);
        if (user == null) {
            throw new Call.Failure(403, "登录已失效，请重新登录");
        }
        return user;
    }

    // ---- what tests stand in for

    /** The last SMS code "sent" to the mobile, or null. */
    public synchronized String smsCode(String mobile) {
        String code = null;
        for (PassportRoutes.Captcha captcha : captchas.values()) {
            if (captcha.mobile.equals(mobile)) {
                code = captcha.code;
            }
        }
        return code;
    }

    /** Lets the user's access tokens run out, as time would; their refresh tokens still work. */
    public synchronized void expireAccessTokens(String mobile) {
        for (Session session : sessions) {
            if (session.user.mobile.equals(mobile)) {
                session.expiresAt = 0;
            }
        }
    }

    /** Ends the user's sessions on the server: access and refresh tokens are no longer known. */
    public synchronized void revokeSessions(String mobile) {
        for (Iterator<Session> it = sessions.iterator(); it.hasNext(); ) {
            if (it.next().user.mobile.equals(mobile)) {
                it.remove();
            }
        }
    }

    /**
     * Slides the check of the last slider page served, as the user's finger would, and answers the
     * message that the page then hands to the app's onAliAuthenResult.
     */
    public synchronized String slide() {
        PassportRoutes.Slider slider = null;
        for (PassportRoutes.Slider s : sliders.values()) {
            slider = s;
        }
        if (slider == null) {
            throw new IllegalStateException("no slider page was served");
        }
        slider.passed = true;
        return slider.message().toString();
    }

    /** Runs the server until the process ends; the address is printed and set as the setting. */
    public static void main(String[] args) throws IOException {
        PlatformServer server = new PlatformServer();
        System.out.println(SETTING + "=" + server.start());
    }
}
