/*
 * Holds integer ids for string resources, which are passed to Resources.getString to fetch display
 * text; MobileAuthProvider.login reads two of them to label its authorization page. Every field is
 * a compile-time constant, so code using one embeds the number itself and must be rebuilt if a
 * value changes. Values rise through the list but skip ranges, so an id cannot be worked out by
 * counting entries.
 */
package app.operator;

/**
 * Declared final so no subclass can add or shadow ids; callers reach each field statically as
 * StringIds.name.
 */
public final class StringIds {
    /**
     * An id that no longer matches the app's compiled resources makes getString return different
     * text or throw Resources.NotFoundException.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0001;
    public static final int abc_action_bar_up_description = 0x7f0f0002;
    public static final int abc_action_menu_overflow_description = 0x7f0f0003;
    public static final int abc_action_mode_done = 0x7f0f0004;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0006;
    public static final int abc_capital_off = 0x7f0f0007;
    public static final int abc_capital_on = 0x7f0f0008;
    /**
     * Numbering jumps here from 0x7f0f0008 to 0x7f0f0013, so neighbouring constants are not always
     * consecutive ids.
     */
    public static final int abc_search_hint = 0x7f0f0013;
    public static final int abc_searchview_description_clear = 0x7f0f0014;
    public static final int abc_searchview_description_query = 0x7f0f0015;
    public static final int abc_searchview_description_search = 0x7f0f0016;
    public static final int abc_searchview_description_submit = 0x7f0f0017;
    public static final int abc_searchview_description_voice = 0x7f0f0018;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f001a;
    public static final int abc_toolbar_collapse_description = 0x7f0f001b;
    public static final int app_name = 0x7f0f002c;
    /**
     * These ct_account_ strings share a prefix with the layout and view ids that
     * TelecomAuthProvider.login passes to its auth page, but that method reads neither of these
     * two entries.
     */
    public static final int ct_account_auth_privacy_text = 0x7f0f0075;
    public static final int ct_account_brand_text = 0x7f0f0076;
    /**
     * The quick_login_ entries feed the Mobile authorization page: MobileAuthProvider.login uses
     * quick_login_other_login_way for the switch-account text and quick_login_text for the login
     * button, both through resources.getString.
     */
    public static final int quick_login_auth_agreen_tip = 0x7f0f0136;
    public static final int quick_login_auth_unicom_privacy_title = 0x7f0f0137;
    public static final int quick_login_other_login_way = 0x7f0f0138;
    public static final int quick_login_text = 0x7f0f0139;
    public static final int search_menu_title = 0x7f0f0144;
    public static final int status_bar_notification_info_overflow = 0x7f0f0155;
    /**
     * The umcsdk_ entries form the longest unbroken run here, from 0x7f0f0179 to 0x7f0f01a7, apart
     * from a skip at 0x7f0f017f between umcsdk_capaids_text and umcsdk_cmcc_wap.
     */
    public static final int umcsdk_account_login = 0x7f0f0179;
    public static final int umcsdk_account_name = 0x7f0f017a;
    public static final int umcsdk_auto_login = 0x7f0f017b;
    public static final int umcsdk_auto_login_ing = 0x7f0f017c;
    public static final int umcsdk_capability = 0x7f0f017d;
    public static final int umcsdk_capaids_text = 0x7f0f017e;
    public static final int umcsdk_cmcc_wap = 0x7f0f0180;
    public static final int umcsdk_cmcc_wifi = 0x7f0f0181;
    public static final int umcsdk_get = 0x7f0f0182;
    public static final int umcsdk_get_sms_code = 0x7f0f0183;
    public static final int umcsdk_getphonenumber_timeout = 0x7f0f0184;
    public static final int umcsdk_getsmscode_failure = 0x7f0f0185;
    public static final int umcsdk_hint_passwd = 0x7f0f0186;
    public static final int umcsdk_hint_username = 0x7f0f0187;
    public static final int umcsdk_local_mobile = 0x7f0f0188;
    public static final int umcsdk_login = 0x7f0f0189;
    public static final int umcsdk_login_account_info_expire = 0x7f0f018a;
    public static final int umcsdk_login_failure = 0x7f0f018b;
    public static final int umcsdk_login_ing = 0x7f0f018c;
    public static final int umcsdk_login_limit = 0x7f0f018d;
    public static final int umcsdk_login_other_number = 0x7f0f018e;
    public static final int umcsdk_login_owner_number = 0x7f0f018f;
    public static final int umcsdk_login_success = 0x7f0f0190;
    public static final int umcsdk_network_error = 0x7f0f0191;
    public static final int umcsdk_oauth_version_name = 0x7f0f0192;
    public static final int umcsdk_openapi_error = 0x7f0f0193;
    public static final int umcsdk_other_wap = 0x7f0f0194;
    public static final int umcsdk_other_wifi = 0x7f0f0195;
    public static final int umcsdk_permission = 0x7f0f0196;
    public static final int umcsdk_permission_no = 0x7f0f0197;
    public static final int umcsdk_permission_ok = 0x7f0f0198;
    public static final int umcsdk_permission_tips = 0x7f0f0199;
    public static final int umcsdk_phonenumber_failure = 0x7f0f019a;
    public static final int umcsdk_pref_about = 0x7f0f019b;
    public static final int umcsdk_pref_item1 = 0x7f0f019c;
    public static final int umcsdk_pref_item2 = 0x7f0f019d;
    public static final int umcsdk_pref_value1 = 0x7f0f019e;
    public static final int umcsdk_pref_value2 = 0x7f0f019f;
    public static final int umcsdk_sms_login = 0x7f0f01a0;
    public static final int umcsdk_smscode_error = 0x7f0f01a1;
    public static final int umcsdk_smscode_wait_time = 0x7f0f01a2;
    public static final int umcsdk_smslogin_failure = 0x7f0f01a3;
    public static final int umcsdk_sure = 0x7f0f01a4;
    public static final int umcsdk_switch_account = 0x7f0f01a5;
    public static final int umcsdk_verify_identity = 0x7f0f01a6;
    public static final int umcsdk_version_name = 0x7f0f01a7;
}
