/*
 * Holds one city's configuration, filled either by Gson from JSON or by the full constructor. It
 * covers the city name, region code, plate prefix, home menu order and a set of boolean feature
 * switches. The in-road parking name, address and code live in the nested LocalizedNames, and the
 * getters that read them return null when that object is absent. LocalizedNames asks the ApiConfig
 * singleton on every call, so its texts follow the current locale setting, not the one in force at
 * parse time.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import app.account.session.ApiConfig;

public class CityConfig {

    @SerializedName("support_wash_car")
    public boolean supportWashCar; // 是否支持洗车

    @SerializedName("support_home_announcement")
    public boolean supportHomeAnnouncement; // 是否首页支持公告

    /**
     * LocalizedNames has no SerializedName annotations, so Gson matches its JSON keys by Java
     * field name.
     */
    @SerializedName("in_road_parking")
    public LocalizedNames inRoadParking; // 城市路内停车名称

    @SerializedName("city_name")
    public String cityName; // 城市名称

    @SerializedName("region_code")
    public String regionCode; // 城市编码。

    @SerializedName("home_default_menus")
    public String[] homeDefaultMenus; // 首页菜单排序

    /**
     * Binds to the key exactly as spelled, suppor_my_comment, not support_my_comment.
     */
    @SerializedName("suppor_my_comment")
    public boolean supportMyComment; // 是否支持我的评论功能

    @SerializedName("support_home_parking_fee")
    public boolean supportHomeParkingFee; // 是否支持首页显示缴费标签

    @SerializedName("support_home_activity_banner")
    public boolean supportHomeActivityBanner;

    @SerializedName("support_self_pay_identity")
    public boolean supportSelfPayIdentity; // 是否支持自助代缴费车主身份识别

    @SerializedName("support_check_park_image")
    public boolean supportCheckParkImage; // 支持查看停车照片

    @SerializedName("support_home_news_banner")
    public boolean supportHomeNewsBanner; // 是否首页显示资讯信息

    @SerializedName("car_num_prefix")
    public String carNumPrefix; // 车牌前缀。

    @SerializedName("support_home_car_identity_banner")
    public boolean supportHomeCarIdentityBanner; // 首页车主身份认证显示标签

    @SerializedName("support_home_menus_all")
    public boolean supportHomeMenusAll; // 是否支持首页显示所有菜单

    /**
     * Constructor for building a config in code. Its parameter order differs from the field order,
     * so match values by parameter name. The array and the LocalizedNames object are stored as
     * given, not copied.
     */
    public CityConfig(String cityName, String regionCode, boolean supportHomeMenusAll,
                      String[] homeDefaultMenus, boolean supportHomeParkingFee,
                      boolean supportHomeNewsBanner, boolean supportHomeCarIdentityBanner,
                      boolean supportHomeActivityBanner, boolean supportHomeAnnouncement,
                      String carNumPrefix, boolean supportWashCar, boolean supportMyComment,
                      boolean supportSelfPayIdentity, boolean supportCheckParkImage,
                      LocalizedNames inRoadParking) {
        this.cityName = cityName;
        this.regionCode = regionCode;
        this.supportHomeMenusAll = supportHomeMenusAll;
        this.homeDefaultMenus = homeDefaultMenus;
        this.supportHomeParkingFee = supportHomeParkingFee;
        this.supportHomeNewsBanner = supportHomeNewsBanner;
        this.supportHomeCarIdentityBanner = supportHomeCarIdentityBanner;
        this.supportHomeActivityBanner = supportHomeActivityBanner;
        this.supportHomeAnnouncement = supportHomeAnnouncement;
        this.carNumPrefix = carNumPrefix;
        this.supportWashCar = supportWashCar;
        this.supportMyComment = supportMyComment;
        this.supportSelfPayIdentity = supportSelfPayIdentity;
        this.supportCheckParkImage = supportCheckParkImage;
        this.inRoadParking = inRoadParking;
    }

    public String getCarNumPrefix() {
        return carNumPrefix;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Same value as getCityName.
     */
    public String getName() {
        return cityName;
    }

    /**
     * Returns the stored array itself, so a caller's edits show up in this config.
     */
    public String[] getHomeDefaultMenus() {
        return homeDefaultMenus;
    }

    public String getInRoadParkingCode() {
        // The code is not localized; it comes straight from inRoadParking and is null when that
        // object is null.
        return inRoadParking == null ? null : inRoadParking.code;
    }

    public String getInRoadParkingName() {
        // Delegates to LocalizedNames, so the result depends on the locale flag at the moment of
        // the call. It is null when there is no in-road parking entry.
        return inRoadParking == null ? null : inRoadParking.getLocalizedName();
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getInRoadParkingAddress() {
        return inRoadParking == null ? null : inRoadParking.getLocalizedAddress();
    }

    public boolean isSupportCheckParkImage() {
        return supportCheckParkImage;
    }

    public boolean isSupportHomeActivityBanner() {
        return supportHomeActivityBanner;
    }

    public boolean isSupportHomeAnnouncement() {
        return supportHomeAnnouncement;
    }

    public boolean isSupportHomeCarIdentityBanner() {
        return supportHomeCarIdentityBanner;
    }

    public boolean isSupportHomeMenusAll() {
        return supportHomeMenusAll;
    }

    public boolean isSupportHomeNewsBanner() {
        return supportHomeNewsBanner;
    }

    public boolean isSupportHomeParkingFee() {
        return supportHomeParkingFee;
    }

    public boolean isSupportMyComment() {
        return supportMyComment;
    }

    public boolean isSupportSelfPayIdentity() {
        return supportSelfPayIdentity;
    }

    public boolean isSupportWashCar() {
        return supportWashCar;
    }

    /**
     * Holds a primary and an alternate text for both a name and an address, plus a code. There is
     * no fallback between them: under the alternate locale, a null alternate text is returned as
     * null.
     */
    public static class LocalizedNames {

        public String name;
        public String alternateName;
        public String address;
        public String alternateAddress;
        public String code;

        public LocalizedNames(String name, String alternateName,
                              String address, String alternateAddress, String code) {
            this.name = name;
            this.alternateName = alternateName;
            this.address = address;
            this.alternateAddress = alternateAddress;
            this.code = code;
        }

        public String getLocalizedName() {
            // Reads the singleton on every call instead of caching, so a locale switch takes
            // effect at once.
            if (ApiConfig.getInstance().isAlternateLocale()) {
                return alternateName;
            }
            return name;
        }

        public String getLocalizedAddress() {
            if (ApiConfig.getInstance().isAlternateLocale()) {
                return alternateAddress;
            }
            return address;
        }
    }
}
