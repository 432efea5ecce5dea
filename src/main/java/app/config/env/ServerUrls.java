package app.config.env;

import app.account.session.ApiConfig;
import app.util.format.CommonUtils;

public class ServerUrls {
    /**
     * The instance is created when the class is first initialized, so ApiConfig must already hold
     * its envSuffix by then; any later change to the suffix leaves these addresses as they were.
     */
    public static ServerUrls instance = new ServerUrls();

    public String commentServerUrl;
    public String newsServerUrl;
    public String newsWebUrl;
    public String newsDetailUrl;
    public String gasOrderUrl;
    public String carlineMobileUrl;
    public String carlineMobileV2Url;
    public String orderInfoUrl;
    public String commentPageUrl;
    public String mdbyServerUrl;
    public String washcarMobileUrl;
    public String submitOrderUrl;
    public String repairshopDetailUrl;
    public String washOrderInfoUrl;
    public String activityOrderUrl;
    public String mdbyMobileUrl;
    public String mdbyOrderInfoUrl;
    public String topicServerUrl;

    public ServerUrls() {
        ApiConfig config = ApiConfig.getInstance();
        String env = config.envSuffix;

        //话题服务服务地址
        if ("-pre".equals(env) || "-y".equals(env)) {
            topicServerUrl = String.format("https://%s%s.platform.example", "social-topic-server", "");
        } else {
            topicServerUrl = String.format("https://%s%s.platform.example", "social-topic-server", env);
        }

        //评论服务服务地址
        if ("-pre".equals(env) || "-y".equals(env)) {
            commentServerUrl = String.format("https://%s%s.platform.example", "comment-server", "");
        } else {
            commentServerUrl = String.format("https://%s%s.platform.example", "comment-server", env);
        }

        //活动服务地址
        String activityServerUrl;
        if ("-pre".equals(env) || "-y".equals(env)) {
            activityServerUrl = String.format("https://%s%s.platform.example", "activity-server", "");
        } else {
            activityServerUrl = String.format("https://%s%s.platform.example", "activity-server", env);
        }

        //新闻服务地址
        if ("-pre".equals(env)) {
            newsServerUrl = String.format("https://%s%s.platform.example", "mx-news-server", "");
            newsWebUrl = String.format("https://%s%s.platform.example", "mx-news", "");
        } else {
            newsServerUrl = String.format("https://%s%s.platform.example", "mx-news-server", env);
            newsWebUrl = String.format("https://%s%s.platform.example", "mx-news", env);
        }
        // Each derived page address is built after its host is chosen, so it inherits the same
        // environment; here newsWebUrl is combined with "/#/content/".
        newsDetailUrl = CommonUtils.appendTwoStrings(new StringBuilder(), newsWebUrl, "/#/content/");

        //加油地址
        String gasUrl;
        if ("-pre".equals(env) || "-y".equals(env)) {
            gasUrl = String.format("https://%s%s.platform.example", "gas-mobile", "") + "/gas.html";
            gasOrderUrl = String.format("https://%s%s.platform.example", "gas-mobile", "") + "/gas.html#/gas-order-detail";
        } else {
            gasUrl = String.format("https://%s%s.platform.example", "gas-mobile", env) + "/gas.html";
            gasOrderUrl = String.format("https://%s%s.platform.example", "gas-mobile", env) + "/gas.html#/gas-order-detail";
        }
        //车线地址
        String carlinePrefixUrl = "";
        if ("-pre".equals(env) || "-y".equals(env)) {
            carlineMobileUrl = carlinePrefixUrl + String.format("https://%s%s.platform.example", "carline-mobile", "");
            this.carlineMobileV2Url = carlinePrefixUrl + String.format("https://%s%s.platform.example", "carline-mobilev2", "");
        } else {
            carlineMobileUrl = carlinePrefixUrl + String.format("https://%s%s.platform.example", "carline-mobile", env);
            this.carlineMobileV2Url = carlinePrefixUrl + String.format("https://%s%s.platform.example", "carline-mobilev2", env);
        }
        // Both the order-info and comment pages hang off the v2 carline host, not
        // carlineMobileUrl.
        orderInfoUrl = CommonUtils.appendTwoStrings(new StringBuilder(), carlineMobileV2Url, "/index.html#/order-info");
        commentPageUrl = CommonUtils.appendTwoStrings(new StringBuilder(), carlineMobileV2Url, "/index.html#/comment");
        //mdby服务地址
        if ("-pre".equals(env) || "-y".equals(env)) {
            mdbyServerUrl = String.format("https://%s%s.platform.example", "mdby-server", "");
        } else {
            mdbyServerUrl = String.format("https://%s%s.platform.example", "mdby-server", env);
        }
        //洗车服务地址
        if ("-pre".equals(env) || "-y".equals(env)) {
            washcarMobileUrl = String.format("https://%s%s.platform.example", "washcar-mobile", "");
        } else {
            washcarMobileUrl = String.format("https://%s%s.platform.example", "washcar-mobile", env);
        }
        // These three wash-car pages share washcarMobileUrl and differ only in the route after
        // "/index.html#/".
        this.submitOrderUrl = CommonUtils.appendTwoStrings(new StringBuilder(), washcarMobileUrl, "/index.html#/submit-order");
        repairshopDetailUrl = CommonUtils.appendTwoStrings(new StringBuilder(), washcarMobileUrl, "/index.html#/repairshop-detail");
        washOrderInfoUrl = CommonUtils.appendTwoStrings(new StringBuilder(), washcarMobileUrl, "/index.html#/order-info");

        //活动链接地址
        if ("-pre".equals(env) || "-y".equals(env)) {
            // The activity order page uses the activity-mobile host, not activity-server, under
            // the same "-pre"/"-y" rule.
            activityOrderUrl = String.format("https://%s%s.platform.example", "activity-mobile", "") + "/activity-a.html#/activity-order-detail";
        } else {
            activityOrderUrl = String.format("https://%s%s.platform.example", "activity-mobile", env) + "/activity-a.html#/activity-order-detail";
        }

        //mdby移动端地址
        if ("-pre".equals(env) || "-y".equals(env)) {
            mdbyMobileUrl = String.format("https://%s%s.platform.example", "mdby-mobile", "");
            // The mdby order page is derived inside each branch, so it always follows the
            // mdbyMobileUrl chosen just above.
            mdbyOrderInfoUrl = CommonUtils.appendTwoStrings(new StringBuilder(), mdbyMobileUrl, "/index.html#/order-info");
        } else {
            mdbyMobileUrl = String.format("https://%s%s.platform.example", "mdby-mobile", env);
            mdbyOrderInfoUrl = CommonUtils.appendTwoStrings(new StringBuilder(), mdbyMobileUrl, "/index.html#/order-info");
        }
    }

    /**
     * Combines newsServerUrl with "/" on every call; the stored newsServerUrl itself has no
     * trailing slash, like every host built here.
     */
    public String getNewsBaseUrl() {
        return CommonUtils.appendTwoStrings(new StringBuilder(), newsServerUrl, "/");
    }

    public String getCarlineMobileV2Url() {
        return carlineMobileV2Url;
    }

    public String getMdbyOrderInfoUrl() {
        return mdbyOrderInfoUrl;
    }

    public String getWashcarMobileUrl() {
        return washcarMobileUrl;
    }
}
