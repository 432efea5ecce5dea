package app.operator;

import com.zaltelin.R;

/**
 * The layouts of the carrier one-tap login pages: the Unicom pages are the app's own, the
 * ct_account ones are handed to the China Telecom SDK.
 */
public final class LayoutIds {
    public static final int activity_unicom_quick_login = R.layout.activity_unicom_quick_login;
    public static final int activity_unicom_privacy_webview = R.layout.activity_unicom_privacy_webview;
    public static final int ct_account_auth_activity = R.layout.ct_account_auth_activity;
    public static final int ct_account_privacy_dialog = R.layout.ct_account_privacy_dialog;
    public static final int ct_account_privacy_webview_activity = R.layout.ct_account_privacy_webview_activity;
}
