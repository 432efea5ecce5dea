package app.auth2;

import b.g.d.a.c_2;

/**
 * This carries the same four values as the first fields of LoginBO, without any profile fields.
 * expiresIn is 0 when never set.
 */
public class RefreshAuthBO {

	@c_2("userid")
	public String userId;

	@c_2("access_token")
	public String accessToken;

	@c_2("refresh_token")
	public String refreshToken;

	@c_2("expires_in")
	public long expiresIn;

	public String getUserId() {
		return userId;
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

	@Override
	public String toString() {
		return "RefreshAuthBO{"
				+ "userid='" + userId + '\'' + ", accessToken='"
				+ accessToken + '\'' + ", refreshToken='"
				+ refreshToken + '\'' + ", expiresIn="
				+ expiresIn + '}';
	}
}
