package com.coloros.mcssdk.mode;

/**
 * Stand-in for the OPPO push SDK (not served by the registries): one entry (alias, tag, account)
 * of a subscription answer. The app only receives lists of them and reads nothing.
 */
public class SubscribeResult {

    public String content;
}
