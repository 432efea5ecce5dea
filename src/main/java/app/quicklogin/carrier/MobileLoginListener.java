/*
 * Bridges the Mobile SDK's token reply to the login callback, parsing it into the provider first.
 */
package app.quicklogin.carrier;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import app.operator.LoginCallback;

public class MobileLoginListener implements TokenListener {
    public final MobileAuthProvider provider;
    public final LoginCallback callback;

    public MobileLoginListener(MobileAuthProvider provider,LoginCallback callback){
        this.provider=provider;
        this.callback=callback;
    }

    @Override
    public void onGetTokenComplete(int code, JSONObject json) {
        provider.parseLoginResult(json);
        // Every non-null reply goes to onFailure, whatever its code; the parsed code is available
        // through provider.isLoginSuccess().
        if(callback!=null && json!=null) callback.onFailure(json.toString());
    }
}
