/*
 * Keeps the access and refresh tokens, a device id and an expiry time in one lazily created,
 * process-wide instance. saveSession replaces all four values at once, while setDeviceId changes
 * only the device id.
 */
package app.login.session;

public class LoginSession {

    public String accessToken;
    public String refreshToken;
    public String deviceId;
    public long expireTime;

    public static LoginSession instance;

    public static synchronized LoginSession getInstance() {
        if (instance == null) {
            instance = new LoginSession();
        }
        return instance;
    }

    public void saveSession(String accessToken, String refreshToken, String deviceId, long expireTime) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
        this.expireTime = expireTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getExpireTime() {
        return expireTime;
    }

}
