package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

/**
 * Stand-in for China Mobile's one-tap login SDK (not served by the registries): hears a request's
 * result, a JSON object with "resultCode" ("103000" when it worked) and "desc".
 */
public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
