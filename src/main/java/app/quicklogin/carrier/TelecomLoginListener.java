/*
 * Passes the Telecom auth-page result string into the provider, then on to the login callback.
 */
package app.quicklogin.carrier;

import cn.com.chinatelecom.account.sdk.ResultListener;

import app.operator.LoginCallback;

public class TelecomLoginListener implements ResultListener {
    public final TelecomAuthProvider provider;
    public final LoginCallback callback;

    public TelecomLoginListener(TelecomAuthProvider provider,LoginCallback callback){
        this.provider=provider;
        this.callback=callback;
    }

    @Override
    public void onResult(String resultData) {
        provider.parseLoginResult(resultData);
        // Every reply, including null, is forwarded to onFailure; the stored state.imei shows
        // whether the result was "0".
        if(callback!=null) callback.onFailure(resultData);
    }
}
