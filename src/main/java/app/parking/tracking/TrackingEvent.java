/*
 * Lists tracking events as constants, each exposing one event-name string through eventName. Every
 * constant passes empty strings for the second and third constructor arguments. The event names
 * begin with either click_ or brow_.
 */
package app.parking.tracking;

/**
 * 埋点事件
 */
public enum TrackingEvent {

    UNBIND_CARD("click_wallet_card_untiecard", "", ""),                             // 解绑
    FIRST_BIND_CAR_NIGHT_ERROR("brow_wallet_card_first_fourvalid_night", "", ""),
    FIRST_SET_PASSWORD("brow_wallet_card_first_setpass", "", ""),                   // 第一次输入支付密码
    FIRST_CONFIRM_PASSWORD("brow_wallet_card_first_confirmpass", "", ""),           // 二次确认支付密码
    BALANCE_RECHARGE("click_balance_recharge", "", ""),                             // 充值
    CONFIRM_RECHARGE("click_balance_confirmrecharge", "", ""),                      // 确认充值
    ADD_CARD("click_balance_addcard", "", ""),                                      // 新增银行卡
    NO_SENSE_AUTH_NO_REAL("brow_nosense_auth_noreal", "", ""),                      // 无感小区授权页面(未实名)
    NO_SENSE_AUTH_REAL("brow_nosense_auth_real", "", ""),                           // 无感小区授权页面 (实名)
    OPEN_NO_SENSE_FIRST("click_nosense_first", "", ""),                             // 首次开通无感代扣
    NO_SENSE_OPEN_CONFIRM("click_nosense_first_confirm", "", ""),                   // 首次开通无感代扣确认页面 确认
    NO_SENSE_OPEN_CANCEL("click_nosense_first_cancel", "", ""),                     // 首次开通无感代扣确认页面 取消
    ADD_CARD_PAY("click_pay_addcard", "", ""),                                      // 立即支付 增加新卡
    SWITCH_CITY("click_switch_city", "", ""),                                       // 切换城市
    SEARCH("click_search", "", ""),                                                 // 搜索
    SELF_PAY("click_self_pay", "", ""),                                             // 自助缴费
    MONTH_CARD("click_month_card", "", ""),                                         // 月卡
    HOT_NEWS("click_hot_news", "", ""),                                             // 热点资讯列表
    CARLINE("click_carline", "", ""),
    GAS_GARD_RECHARGE("click_gas_gard_recharge", "", ""),                           // 给油卡冲值
    NEWS_BANNER("click_news_banner", "", ""),                                       // 热点资讯Banner
    ACTIVITY_BANNER("click_activity_banner", "", ""),                               // 活动Banner
    CAR_IDENTITY_BANNER("click_car_identity_banner", "", ""),                       // 车辆认证Banner
    HOME_ACTIVITY_BANNER("click_home_activity_banner", "", ""),                     // 首页活动Banner
    HOME_CAR_IDENTITY_BANNER("click_home_car_identity_banner", "", ""),
    SEARCH_PARKING_SPOT("click_search_parking_spot", "", "");

    /**
     * Public and non-final: because each enum constant is a single shared instance, reassigning
     * this on one constant changes the name seen by every caller for the rest of the process.
     */
    public String eventName;

    /**
     * Only the first argument is stored, as eventName; category and action are not kept on the
     * constant.
     */
    TrackingEvent(String event, String category, String action) {
        this.eventName = event;
    }

}
