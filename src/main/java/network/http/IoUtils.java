package network.http;

import app.config.AppConfig;
import app.config.env.ServerUrls;
import app.network.ApiClient;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The Retrofit instances of the app's servers (Gson bodies; Call or RxJava 2 results), built once
 * per server on ApiClient's clients, and stream closing helpers. The platform API (AppConfig's
 * baseUrl) serves most calls under the callers' various names; topics, comments, news and
 * activities, and repair shops have the hosts that ServerUrls names.
 */
public class IoUtils {

    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    /**
     * Retrofit on baseUrl (a slash is added when it has none) with the given client.
     */
    public static synchronized Retrofit retrofit(String baseUrl, OkHttpClient client) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        String key = System.identityHashCode(client) + " " + url;
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    /**
     * The platform API with the session headers; a 403 refreshes both sessions and retries
     * (RefreshTokenInterceptor).
     */
    public static Retrofit getRetrofit() {
        return retrofit(AppConfig.getInstance().baseUrl, ApiClient.getInstance().refreshClient);
    }

    /**
     * The platform API on ApiClient's other client, whose 403 handling refreshes the passport
     * session only (ReauthInterceptor).
     */
    public static Retrofit getPlainRetrofit() {
        return retrofit(AppConfig.getInstance().baseUrl, ApiClient.getInstance().tokenClient);
    }

    public static Retrofit getInstance() {
        return getRetrofit();
    }

    public static Retrofit getApiClient() {
        return getRetrofit();
    }

    public static Retrofit getServiceFactory() {
        return getRetrofit();
    }

    public static Retrofit defaultClient() {
        return getRetrofit();
    }

    public static Retrofit defaultAdapter() {
        return getRetrofit();
    }

    public static Retrofit callbackAdapter() {
        return getRetrofit();
    }

    public static Retrofit recordAdapter() {
        return getRetrofit();
    }

    public static Retrofit wxClient() {
        return getRetrofit();
    }

    public static Retrofit feeClient() {
        return getRetrofit();
    }

    public static Retrofit orderQueryClient() {
        return getRetrofit();
    }

    public static Retrofit cardPayClient() {
        return getRetrofit();
    }

    public static Retrofit getOrderClient() {
        return getRetrofit();
    }

    public static Retrofit getArrearageRetrofit() {
        return getRetrofit();
    }

    public static Retrofit getParkingCardRetrofit() {
        return getRetrofit();
    }

    public static Retrofit getCardProductRetrofit() {
        return getRetrofit();
    }

    public static Retrofit getMonthCardRetrofit() {
        return getRetrofit();
    }

    /**
     * The news server (ServerUrls' news base URL), which also serves the home-page activities.
     */
    public static Retrofit getDefaultRetrofit() {
        return retrofit(ServerUrls.instance.getNewsBaseUrl(), ApiClient.getInstance().refreshClient);
    }

    public static Retrofit getTopicClient() {
        return retrofit(ServerUrls.instance.topicServerUrl, ApiClient.getInstance().refreshClient);
    }

    public static Retrofit getCommentClient() {
        return retrofit(ServerUrls.instance.commentServerUrl, ApiClient.getInstance().refreshClient);
    }

    public static Retrofit getCommentRetrofit() {
        return getCommentClient();
    }

    public static Retrofit getRepairShopRetrofit() {
        return retrofit(ServerUrls.instance.mdbyServerUrl, ApiClient.getInstance().refreshClient);
    }

    public static Request createRequest(String baseUrl) {
        return new Request(baseUrl);
    }

    /**
     * One call of a service on a given server: the service's method that takes the parameter
     * map and answers a Call is run with the parameters and enqueued.
     */
    public static class Request {
        private final String baseUrl;
        private Class<?> service;
        private Map<String, String> params = new HashMap<>();

        public Request(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Request withService(Class<?> service) {
            this.service = service;
            return this;
        }

        public Request withParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> void execute(Callback<T> callback) {
            Object api = retrofit(baseUrl, ApiClient.getInstance().refreshClient).create(service);
            for (Method method : service.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (types.length == 1 && types[0].isAssignableFrom(Map.class) && method.getReturnType() == Call.class) {
                    try {
                        ((Call<T>) method.invoke(api, params)).enqueue(callback);
                        return;
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalArgumentException(service.getName() + " has no call that takes a parameter map");
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing to do on close
            }
        }
    }

    public static void closeAll(Closeable... closeables) {
        if (closeables != null) {
            for (Closeable closeable : closeables) {
                closeQuietly(closeable);
            }
        }
    }
}
