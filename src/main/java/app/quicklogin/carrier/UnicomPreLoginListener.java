/*
 * Feeds the Unicom login-phone reply into the provider, then to the callback's onSuccess.
 */
package app.quicklogin.carrier;

import auth.callback.ResultCallback;
import app.operator.LoginCallback;

public class UnicomPreLoginListener implements ResultCallback {
    public final UnicomAuthProvider provider;
    public final LoginCallback callback;

    public UnicomPreLoginListener(UnicomAuthProvider provider,LoginCallback callback){
        this.provider=provider;
        this.callback=callback;
    }

    @Override
    public void onResult(String resultData) {
        provider.parsePreLoginResult(resultData);
        // Parsing comes first, so the callback already finds the mobile number in state.ssid and
        // the code in state.operatorType.
        if(callback!=null) callback.onSuccess(resultData);
    }
}
