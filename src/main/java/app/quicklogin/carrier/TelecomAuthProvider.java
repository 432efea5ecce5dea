/*
 * Runs one-tap login through the Telecom CtAuth singleton: init2 sets it up with the app's secret
 * and channel key, preLogin requests an access code with fixed timeouts, and login opens an auth
 * page built from the app's own layouts. Both listeners hand the SDK's JSON string to the parse
 * methods. These put the pre-login result in state.operatorType and its accessCode in state.ip,
 * and the login result in state.imei with accessCode in state.imsi and authCode in state.mac. The
 * success checks compare those results with "0".
 */
package app.quicklogin.carrier;

import android.content.Context;

import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.sdk.AuthPageConfig;
import cn.com.chinatelecom.account.sdk.CtAuth;

import org.json.JSONObject;

import app.operator.LayoutIds;
import app.operator.LoginCallback;
import app.operator.ResourceIds;
import app.util2.AppUtils;
import network.info.CarrierType;

public class TelecomAuthProvider extends AuthProvider {
    public Context context;

    @Override
    public void init2(Context context,int timeout,boolean debug,LoginCallback callback) {
        // The application context is what is stored in the field and given to the SDK, so the
        // provider does not keep the caller's component.
        this.context=context.getApplicationContext();
        state.networkType=CarrierType.TIANYI.label;
        CtAuth.getInstance().init(this.context,AppUtils.appSecret,AppUtils.channelKey,debug);
        if(callback!=null) callback.onInitialized();
    }

    @Override
    public void preLogin(Context context, LoginCallback callback) {
        CtSetting setting = new CtSetting();
        // 连接超时时间
        setting.setConnTimeout(1000);
        // 读取服务器返回数据的超时时间
        setting.setReadTimeout(1000);
        // 网络请求总的超时时间
        setting.setTotalTimeout(2000);
        CtAuth.getInstance().requestPreLogin(setting,new TelecomPreLoginListener(this,callback));
    }

    @Override
    public void closeAuthPage() {
        CtAuth.getInstance().finishAuthActivity();
    }

    @Override
    public boolean isPreLoginSuccess() {
        // Because the constant comes first, this returns false, not throwing, until a pre-login
        // reply with a result field has been parsed.
        return "0".equals(state.operatorType);
    }

    public final void parsePreLoginResult(String result){
        try{
            JSONObject json = new JSONObject(result);
            // If data is present but is not an object, getJSONObject throws and result below is
            // never read, so operatorType keeps its older value; text that is not JSON is caught
            // the same way.
            if(json.has("data")){
                JSONObject data = json.getJSONObject("data");
                if(data!=null && data.has("accessCode")){
                    state.ip = data.getString("accessCode");
                }
            }
            if(json.has("result")) {
                state.operatorType=json.getString("result");
            }
        } catch(Exception exception){
            exception.printStackTrace();
        }
    }

    @Override
    public void login(Context context, LoginCallback callback) {
        // Kept on the provider; TelecomLoginListener also receives the callback directly.
        this.callback=callback;
        AuthPageConfig authPageConfig = new AuthPageConfig.Builder()
                .setAuthActivityLayoutId(LayoutIds.ct_account_auth_activity)
                .setAuthActivityViewIds(
                        ResourceIds.ct_account_nav_goback,
                        ResourceIds.ct_account_desensphone,
                        ResourceIds.ct_account_brand_view,
                        ResourceIds.ct_account_login_btn,
                        ResourceIds.ct_account_login_loading,
                        ResourceIds.ct_account_login_text,
                        ResourceIds.ct_account_other_login_way,
                        ResourceIds.ct_auth_privacy_checkbox,
                        ResourceIds.ct_auth_privacy_text
                )
                .setPrivacyDialogLayoutId(LayoutIds.ct_account_privacy_dialog)
                .setPrivacyDialogViewIds(
                        ResourceIds.ct_account_dialog_link,
                        ResourceIds.ct_account_dialog_cancel,
                        ResourceIds.ct_account_dialog_confirm
                )
                .setWebviewActivityLayoutId(LayoutIds.ct_account_privacy_webview_activity)
                .setWebviewActivityViewIds(
                        ResourceIds.ct_account_webview_goback,
                        ResourceIds.ct_account_progressbar_gradient,
                        ResourceIds.ct_account_webview
                )
                .build();
        //打开授权页拉起鉴权接口
        CtAuth.getInstance().openAuthActivity(context,authPageConfig,new TelecomLoginListener(this,callback));
    }

    @Override
    public boolean isLoginSuccess() {
        return "0".equals(state.imei);
    }

    public final void parseLoginResult(String result){
        try{
            JSONObject json = new JSONObject(result);
            // Same pattern as the pre-login parse: a data field that is not an object aborts the
            // parse before result is stored in state.imei.
            if(json.has("data")){
                JSONObject data=json.getJSONObject("data");
                if(data!=null){
                    if(data.has("accessCode")){
                        state.imsi=data.getString("accessCode");
                    }
                    if(data.has("authCode")){
                        state.mac=data.getString("authCode");
                    }
                }
            }
            if(json.has("result")) {
                state.imei=json.getString("result");
            }
        } catch(Exception exception){exception.printStackTrace();}
    }
}
