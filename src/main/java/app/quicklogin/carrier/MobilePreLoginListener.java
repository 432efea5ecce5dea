/*
 * Bridges the Mobile SDK's phone-info reply to the callback after storing its result code in the
 * provider.
 */
package app.quicklogin.carrier;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import app.operator.LoginCallback;

public class MobilePreLoginListener implements TokenListener {
    public final MobileAuthProvider provider;
    public final LoginCallback callback;

    public MobilePreLoginListener(MobileAuthProvider provider,
                                  LoginCallback callback){
        this.provider=provider;
        this.callback=callback;
    }

    @Override
    public void onGetTokenComplete(int code, JSONObject json) {
        provider.parsePreLoginResult(json);
        // A null reply is still passed to the parser, where the exception is caught, but it is not
        // forwarded, so the callback gets no call at all.
        if(callback!=null && json!=null) callback.onSuccess(json.toString());
    }
}
