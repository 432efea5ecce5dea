package cn.com.chinatelecom.account.api;

/**
 * Stand-in for China Telecom's one-tap login SDK (not served by the registries): the timeouts of
 * a pre-login request. The stand-in makes no request, so it only keeps them.
 */
public class CtSetting {

    public int connTimeout;
    public int readTimeout;
    public int totalTimeout;

    public void setConnTimeout(int connTimeout) {
        this.connTimeout = connTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setTotalTimeout(int totalTimeout) {
        this.totalTimeout = totalTimeout;
    }
}
