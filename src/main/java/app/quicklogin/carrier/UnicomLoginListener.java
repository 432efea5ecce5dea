/*
 * Feeds the Unicom login result into the provider, then to the callback's onFailure.
 */
package app.quicklogin.carrier;

import auth.callback.ResultCallback;
import app.operator.LoginCallback;

public class UnicomLoginListener implements ResultCallback {
    public final UnicomAuthProvider provider;
    public final LoginCallback callback;

    public UnicomLoginListener(UnicomAuthProvider provider,LoginCallback callback){
        this.provider=provider;
        this.callback=callback;
    }

    @Override
    public void onResult(String resultData) {
        provider.parseLoginResult(resultData);
        // Every reply goes to onFailure; provider.isLoginSuccess() shows whether the resultCode
        // was "0".
        if(callback!=null) callback.onFailure(resultData);
    }
}
