/*
 * Base type that every carrier provider extends, with calls in the order init2, then preLogin,
 * then login. Each subclass records the SDK results in the shared state object.
 */
package app.quicklogin.carrier;

import android.content.Context;

import app.operator.LoginCallback;
import app.operator.OperatorInfo;

public abstract class AuthProvider {
    /**
     * Set by login in each subclass to the caller's callback.
     */
    public LoginCallback callback;
    public OperatorInfo state = new OperatorInfo();

    public abstract void init2(Context context, int timeout, boolean debug, LoginCallback callback);

    public abstract void preLogin(Context context, LoginCallback callback);

    public abstract void login(Context context, LoginCallback callback);

    public abstract boolean isPreLoginSuccess();

    public abstract boolean isLoginSuccess();

    public abstract void closeAuthPage();
}
