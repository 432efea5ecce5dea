package app.auth;

import java.util.Map;

/**
 * Stand-in for the AMap SDKs' base of an HTTP request (an internal, obfuscated class): what a
 * request says it sends, which the SDK's network layer reads.
 */
public abstract class BaseHttpRequest {

    public abstract Map<String, String> getParams();

    public abstract String getURL();

    public abstract Map<String, String> getRequestHead();

    public abstract byte[] getEntityBytes();
}
