package com.sdk.bind.state;

/**
 * Stand-in for the account-binding SDK's state (not served by the registries): whether binding is
 * on, and the token the account is bound with.
 */
public class SdkState {
    public static SdkState instance;

    public boolean enabled;
    public String bindToken;

    public static synchronized SdkState getInstance() {
        if (instance == null) {
            instance = new SdkState();
        }
        return instance;
    }
}
