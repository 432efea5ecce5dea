package com.io.base.util;

/**
 * Stand-in for the account-binding SDK's availability check (the SDK is not served by the
 * registries): the SDK is not present here, so the app keeps its sign-in state locally.
 */
public class IoUtils {

    public static boolean isSdkAvailable() {
        return false;
    }
}
