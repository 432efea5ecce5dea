/*
 * Runs Unicom one-tap login through the app's Logger and precheck classes and its own
 * UnicomQuickLoginActivity. preLogin sends a login-phone request whose listener parses resultCode
 * into state.operatorType, accessCode into state.ip and the mobile value into state.ssid. login
 * then passes that mobile to the activity and stores the login listener and this provider in the
 * LoginSession singleton. closeAuthPage finishes that activity and clears the session, and the
 * success checks compare the stored codes with "0".
 */
package app.quicklogin.carrier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.rallenex.quick_login.ui.UnicomQuickLoginActivity;

import org.json.JSONObject;

import app.core.Logger;
import app.http.PrecheckRequester;
import app.operator.LoginCallback;
import app.precheck.PrecheckCallback;
import app.precheck.PrecheckSession;
import app.precheck.ResultDispatcher;
import app.util2.AppUtils;
import login.callback.LoginSession;
import network.info.CarrierType;

public class UnicomAuthProvider extends AuthProvider {
    @Override
    public void init2(Context context,int timeout, boolean debug,LoginCallback callback) {
        state.networkType=CarrierType.UNICOM.label;
        // The UnicomErrorLogger passed here ignores every error it receives.
        Logger.getInstance(context.getApplicationContext()).init(1000, 1000, 2000,new UnicomErrorLogger(this));
        if(callback!=null) callback.onInitialized();
    }

    @Override
    public void preLogin(Context context, LoginCallback callback) {
        Logger logger=Logger.getInstance(context.getApplicationContext());
        // The precheck steps run only when requestLoginPhone returns true; on false, nothing more
        // is sent from here.
        if(logger.requestLoginPhone(AppUtils.sessionTag,AppUtils.channelName,new UnicomPreLoginListener(this,callback))){
            try {
                // The session is reset before PrecheckSession.prepare and the request are made.
                logger.session.reset();
                PrecheckSession.prepare(AppUtils.sessionTag,AppUtils.channelName);
                PrecheckRequester.getInstance().request(logger.context, 3, new PrecheckCallback(logger.session, 3, logger.context));
            }catch(Exception exception){
                Logger.logError("getLoginPhone error!", exception);
                ResultDispatcher.getInstance().dispatchError("sdk异常", "");
            }
        }
    }

    @Override
    public void closeAuthPage() {
        LoginSession loginSession=LoginSession.getInstance();
        Activity activity=loginSession.activity;
        if(activity!=null && !activity.isFinishing()){
            loginSession.activity.finish();
        }
        // These three fields are cleared even when no activity was open, so a later login has to
        // set callback and config again.
        loginSession.activity=null;
        loginSession.callback=null;
        loginSession.config=null;
    }

    @Override
    public boolean isPreLoginSuccess() {
        return "0".equals(state.operatorType);
    }

    public final void parsePreLoginResult(String result){
        try{
            JSONObject json = new JSONObject(result);
            if(json.has("resultData")){
                // Here resultData holds nested JSON as a string; optString returns "" when it is
                // missing, and isEmpty skips that case.
                String body=json.optString("resultData");
                if(!TextUtils.isEmpty(body)) {
                    JSONObject data=new JSONObject(body);
                    if(data.has("accessCode")) state.ip = data.optString("accessCode");
                    if(data.has("mobile")) state.ssid = data.optString("mobile");
                }
            }
            if(json.has("resultCode")) state.operatorType = json.optString("resultCode");
        } catch(Exception exception){
            exception.printStackTrace();
        }
    }

    @Override
    public void login(Context context, LoginCallback callback) {
        this.callback=callback;
        // state.ssid comes from the pre-login reply, so calling login before a successful preLogin
        // sends a null or stale mobile.
        String mobile=state.ssid;
        LoginSession loginSession=LoginSession.getInstance();
        // The session fields are set before startActivity, so they are already in place when the
        // activity is launched.
        loginSession.callback=new UnicomLoginListener(this,callback);
        loginSession.config=this;
        Intent intent=new Intent(context,UnicomQuickLoginActivity.class);
        intent.putExtra("mobile",mobile);
        context.startActivity(intent);
    }

    @Override
    public boolean isLoginSuccess() {
        return "0".equals(state.imei);
    }

    public final void parseLoginResult(String result){
        try{
            JSONObject json = new JSONObject(result);
            if(json.has("resultData")){
                // Unlike the pre-login reply, resultData must be a JSON object here; a string
                // value makes getJSONObject throw, and resultCode is then not stored.
                JSONObject body = json.getJSONObject("resultData");
                if(body!=null && body.has("access_token")) {
                    state.imsi=body.getString("access_token");
                }
            }
            if(json.has("resultCode")) {
                state.imei=json.getString("resultCode");
            }
        } catch(Exception exception){exception.printStackTrace();}
    }
}
