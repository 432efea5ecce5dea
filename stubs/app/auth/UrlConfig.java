package app.auth;

import com.amap.api.services.core.ServiceSettings;

/**
 * Stand-in for the AMap search SDK's address book (an internal, obfuscated class): the REST
 * services' base address, over the protocol that ServiceSettings is set to.
 */
public class UrlConfig {

    public static String getServerUrl() {
        return (ServiceSettings.getInstance().getProtocol() == ServiceSettings.HTTPS ? "https" : "http") + "://restsdk.amap.com/v3";
    }
}
