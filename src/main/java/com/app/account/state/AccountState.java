package com.app.account.state;

/**
 * The account state of the app: signed out (DEFAULT_STATE), signed in, or signed in while offline
 * (GUEST).
 */
public class AccountState {
    public static final int DEFAULT_STATE = 0;
    public static final int LOGGED_IN = 1;
    public static final int GUEST = 2;

    public static int state = DEFAULT_STATE;
}
