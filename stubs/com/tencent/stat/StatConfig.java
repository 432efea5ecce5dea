package com.tencent.stat;

/**
 * Stand-in for Tencent's statistics SDK settings (com.tencent.stat, not served by the registries):
 * only the call the app makes. The debug switch is kept; nothing is reported anywhere.
 */
public class StatConfig {

    private static boolean debugEnable;

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }
}
