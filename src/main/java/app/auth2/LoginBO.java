package app.auth2;

import b.g.d.a.c_2;

/**
 * This is a plain holder with public fields and getters. Unset strings stay null and expiresIn
 * stays 0, so callers see those defaults when a value is absent.
 */
public class LoginBO {

	@c_2("access_token")
	public String accessToken;

	@c_2("refresh_token")
	public String refreshToken;

	@c_2("userid")
	public String userId;

	/**
	 * expiresIn is kept as a long exactly as received; nothing here converts it to a time.
	 */
	@c_2("expires_in")
	public long expiresIn;

	/**
	 * 手机号
	 */
	@c_2("mobile")
	public String mobile;

	/**
	 * 性别
	 */
	@c_2("sex")
	public String sex;

	@c_2("nickname")
	public String nickname;

	@c_2("gravatar")
	public String gravatar;

	/**
	 * 用户头像
	 */
	public String getGravatar() {
		return gravatar;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public long getExpiresIn() {
		return expiresIn;
	}

	public String getMobile() {
		return mobile;
	}

	public String getSex() {
		return sex;
	}

	public String getUserId() {
		return userId;
	}

	public String getNickname() {
		return nickname;
	}


	@Override
	public String toString() {
		return  "LoginBO{"
				+ "accessToken='"
				+ accessToken + '\'' + ", refreshToken='"
				+ refreshToken + '\'' + ", userID='"
				+ userId + '\'' + ", expiresIn="
				+ expiresIn + ", mobile='"
				+ mobile + '\'' + ", sex='"
				+ sex + '\'' + ", nickname='"
				+ nickname + '\'' + ", gravatar='"
				+ gravatar + '\'' + '}';
	}
}
