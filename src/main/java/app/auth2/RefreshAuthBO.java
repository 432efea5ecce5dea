/*
 * Gson binding for a response carrying a user id, two tokens and an expiry. It uses the same JSON
 * keys as the matching fields of LoginBO, but has none of the profile fields.
 */
package app.auth2;

import com.google.gson.annotations.SerializedName;

public class RefreshAuthBO {

	@SerializedName("userid")
	public String userId;

	@SerializedName("access_token")
	public String accessToken;

	@SerializedName("refresh_token")
	public String refreshToken;

	/**
	 * A missing expires_in parses as 0, because the field is a primitive long.
	 */
	@SerializedName("expires_in")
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
