/*
 * Runs one-tap login through the carrier SDK's AuthnHelper: init2 obtains the helper, preLogin
 * requests phone info, and login shows the themed authorization page and requests a token.
 * Listener callbacks call the parse methods, which copy the SDK's resultCode into
 * state.operatorType for pre-login or state.imei for login, and the token into state.imsi. The two
 * success checks compare those stored codes with 103000, so they only mean something after the
 * matching listener has run. init2 must come first, since both later steps use authnHelper.
 */
package app.quicklogin.carrier;

import android.content.Context;
import android.content.res.Resources;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;

import org.json.JSONObject;

import app.operator.ColorIds;
import app.operator.LoginCallback;
import app.operator.StringIds;
import app.util2.AppUtils;
import network.info.CarrierType;

public class MobileAuthProvider extends AuthProvider {
    public AuthnHelper authnHelper;

    @Override
    public void init2(Context context,int timeout,boolean debug, LoginCallback callback) {
        state.networkType=CarrierType.MOBILE.label;
        authnHelper=AuthnHelper.getInstance(context.getApplicationContext());
        authnHelper.SMSAuthOn(false);
        if(callback!=null) callback.onInitialized();
    }

    @Override
    public void preLogin(Context context, LoginCallback callback) {
        // The listener keeps this provider and the callback, so the reply is parsed into state
        // before callback.onSuccess sees it.
        authnHelper.getPhoneInfo(AppUtils.aesKey,AppUtils.appId,2000L,new MobilePreLoginListener(this,callback),1);
    }

    @Override
    public void closeAuthPage() {
        authnHelper.quitAuthActivity();
    }

    @Override
    public boolean isPreLoginSuccess() {
        // With the constant first, equals returns false while operatorType is still null, that is,
        // before any pre-login reply has been parsed.
        return "103000".equals(state.operatorType);
    }

    public final void parsePreLoginResult(JSONObject json){
        try{
            // A null json makes has() throw, and the catch absorbs it, leaving operatorType
            // unchanged; a reply without resultCode also keeps the previous value.
            if(json.has("resultCode")) {
                state.operatorType =json.getString("resultCode");
            }
        } catch(Exception exception){exception.printStackTrace();}
    }

    @Override
    public void login(Context context,LoginCallback callback) {
        // Stored before the page opens; MobileLoginListener also receives the same callback
        // directly.
        this.callback =callback;
        //配置授权页参数
        final Resources resources=context.getResources();
        AuthThemeConfig config=new AuthThemeConfig.Builder()
                .setAuthNavTransparent(false)
                .setStatusBar(resources.getColor(ColorIds.quick_login_statusbar_color),true)
                .setNavColor(resources.getColor(ColorIds.quick_login_title_bg_color))
                .setNavText(null)
                .setNavReturnImgPath("quick_login_close_icon")
                .setLogoHidden(true)//隐藏logo
                .setNumberColor(resources.getColor(ColorIds.quick_login_common_text_color))
                .setNumberSize(28)
                .setSwitchAccHidden(false)
                .setSwitchAccTex(resources.getString(StringIds.quick_login_other_login_way)
                        ,resources.getColor(ColorIds.quick_login_common_text_color),13)
                .setLogBtn(290,45)
                .setLogBtnText(resources.getString(StringIds.quick_login_text))
                .setLogBtnTextColor(resources.getColor(ColorIds.quick_login_text_color))
                .setLogBtnImgPath("quick_login_button_bg")
                .setUncheckedImgPath("quick_login_checkbox_uncheck")
                .setCheckedImgPath("quick_login_checkbox_checked")
                .setSloganTextColor(resources.getColor(ColorIds.quick_login_hint_text_color))
                .setClauseColor(resources.getColor(ColorIds.quick_login_privacy_color),resources.getColor(ColorIds.quick_login_theme_color))
                .privacyAlignment("已阅读并同意","示例应用服务协议","file:///android_asset/meixingfuwu.html","示例应用隐私政策"
                        ,"file:///android_asset/meixingyinsi.html","与使用本机号码登录")
                .setNumFieldOffsetY(164)
                .setSloganOffsetY(202)
                .setLogBtnOffsetY(265)
                .setSwitchOffsetY(326)
                .setPrivacyOffsetY_B(27)
                .setPrivacyState(true)
                .build();
        // Set on the shared helper before loginAuth is called; the config object is rebuilt on
        // every login.
        authnHelper.setAuthThemeConfig(config);
        authnHelper.loginAuth(AppUtils.aesKey,AppUtils.appId,new MobileLoginListener(this, callback));
    }

    @Override
    public boolean isLoginSuccess() {
        // Unlike the pre-login check, this reads state.imei, where parseLoginResult stores the
        // login resultCode.
        return "103000".equals(state.imei);
    }

    public final void parseLoginResult(JSONObject json){
        try{
            if(json.has("resultCode")) {
                state.imei= json.getString("resultCode");
            }
            // token is read independently of resultCode, so a reply that carries only one of them
            // updates just that field.
            if(json.has("token")){
                state.imsi=json.getString("token");
            }
        }  catch(Exception exception){exception.printStackTrace();}
    }
}
