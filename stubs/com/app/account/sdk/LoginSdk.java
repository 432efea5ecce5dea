package com.app.account.sdk;

import app.login.session.LoginSession;

import com.sdk.bind.state.SdkState;

/**
 * Stand-in for the account-binding SDK's remote calls (not served by the registries): binding
 * records the current session token in SdkState, logging out drops it. Nothing is sent anywhere.
 */
public class LoginSdk {

    public void refreshRemote() {
        SdkState.getInstance().bindToken = LoginSession.getInstance().refreshToken;
    }

    public void logoutRemote() {
        SdkState.getInstance().bindToken = null;
    }
}
