package app.config;

import app.account.session.ApiConfig;
import app.config.env.ServerUrls;
import app.monitor.rule.InspectHandler;

public class AppConfig extends InspectHandler {
    /**
     * Connect and read timeouts of the carrier pre-check requests in ms; 0 keeps HttpConnector's
     * 5 s default.
     */
    public static int connectTimeout;
    public static int readTimeout;

    /** Overall limit of one carrier pre-check in ms; when it runs out the pre-check fails. */
    public static int precheckTimeout = 5000;

    /** AES key of the carrier pre-check response data. */
    public static String key;

    public static AppConfig instance;

    /** Address of the platform API that the app's Retrofit clients use; ends with a slash. */
    public String baseUrl;

    /** Build and server details shown, and copied, in the developer dialog. */
    public String developerInfo;

    public AppConfig() {
        ApiConfig config = ApiConfig.getInstance();
        baseUrl = String.format("https://%s%s.platform.example/", "platform-api", config.envSuffix);
        developerInfo = config.appName + " " + config.versionName + " (" + config.versionCode + ")\n" + baseUrl;
    }

    /**
     * Built on first use from ApiConfig, so BaseApplication must have filled ApiConfig by then.
     */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public static int timeout() {
        return precheckTimeout;
    }

    /**
     * First access loads ServerUrls and builds every URL once; later updates rebuild nothing.
     */
    @Override
    public void update() {
        // 触发服务地址初始化
        ServerUrls urls = ServerUrls.instance;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void reset() {

    }
}
