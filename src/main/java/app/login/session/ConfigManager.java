package app.login.session;

/**
 * The signed-in user's passport session and profile. AccountManager loads it from the stored
 * auth info; the token interceptors replace the session after a refresh.
 */
public class ConfigManager {

    public static ConfigManager instance;

    /** The passport access token, sent as "X-UU-TOKEN: token <token>". */
    public String token;
    public String refreshToken;
    public long expireTime;
    public String userId;
    public String mobile;
    public String sex;
    public String nickname;
    public String gravatar;

    // Other code reads the profile under these names (the nickname, the mobile number, the user
    // id, the avatar); saveUserInfo fills them.
    public String loginToken;
    public String phoneNumber;
    public String phoneNum;
    public String uucode;
    public String clientId;

    /** Appended to the common-question page address. */
    public String questionUrlSuffix = "";

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.token = accessToken;
    }

    /**
     * Replaces the session after a token refresh; the profile fields keep their values.
     */
    public void saveSession(String userId, String accessToken, String refreshToken, long expiresIn) {
        this.userId = userId;
        this.token = accessToken;
        this.refreshToken = refreshToken;
        this.expireTime = expiresIn;
    }

    /** A passport sign-in: its session and the user's profile. */
    public void saveUserInfo(String userId, String accessToken, String refreshToken, long expiresIn,
                             String mobile, String sex, String nickname, String gravatar) {
        saveSession(userId, accessToken, refreshToken, expiresIn);
        this.mobile = mobile;
        this.sex = sex;
        this.nickname = nickname;
        this.gravatar = gravatar;
        this.loginToken = nickname;
        this.phoneNumber = mobile;
        this.phoneNum = mobile;
        this.uucode = userId;
        this.clientId = gravatar;
    }
}
