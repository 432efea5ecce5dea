/*
 * Passes the Telecom pre-login result string into the provider, then to the callback's onSuccess.
 */
package app.quicklogin.carrier;

import cn.com.chinatelecom.account.sdk.ResultListener;

import app.operator.LoginCallback;

public class TelecomPreLoginListener implements ResultListener {
    public final TelecomAuthProvider provider;
    public final LoginCallback callback;

    public TelecomPreLoginListener(TelecomAuthProvider provider,LoginCallback callback){
        this.provider=provider;
        this.callback=callback;
    }

    @Override
    public void onResult(String resultData) {
        provider.parsePreLoginResult(resultData);
        // onSuccess fires for every reply, successful or not; isPreLoginSuccess reflects the
        // parsed result field.
        if(callback!=null) callback.onSuccess(resultData);
    }
}
