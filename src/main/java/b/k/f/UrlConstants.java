package b.k.f;

import app.network.interceptor.LocalServerInterceptor;

/**
 * Addresses of the pages that the sign-in screen shows. The slider check page lies on the web host
 * of app.main.config.url.UrlConstants; with the zaltelin.server setting the page comes from that
 * server, as the app's requests do.
 */
public class UrlConstants {

    public static final UrlConstants INSTANCE = new UrlConstants();

    public String getAliAuthenUrl() {
        return LocalServerInterceptor.redirect(app.main.config.url.UrlConstants.webHost + "/ali_authen.html");
    }
}
