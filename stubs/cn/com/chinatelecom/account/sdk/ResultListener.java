package cn.com.chinatelecom.account.sdk;

/**
 * Stand-in for China Telecom's one-tap login SDK (not served by the registries): hears a
 * request's result, a JSON text with "result" (0 when it worked), "msg" and "data".
 */
public interface ResultListener {
    void onResult(String result);
}
