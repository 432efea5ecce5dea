/*
 * Holds a login response parsed by Gson, with each field bound to the JSON key in its
 * @SerializedName. Renaming a Java field therefore leaves the wire format unchanged, but editing
 * an annotation changes it. Fields are public and are also exposed through getters; toString
 * prints every field.
 */
package app.auth2;

import com.google.gson.annotations.SerializedName;

public class LoginBO {

	@SerializedName("access_token")
	public String accessToken;

	@SerializedName("refresh_token")
	public String refreshToken;

	/**
	 * Bound to the key "userid", which has no underscore, unlike the snake_case keys around it.
	 */
	@SerializedName("userid")
	public String userId;

	/**
	 * Because this is a primitive long, a missing key leaves it at 0 rather than null.
	 */
	@SerializedName("expires_in")
	public long expiresIn;

	/**
	 * 手机号
	 */
	@SerializedName("mobile")
	public String mobile;

	/**
	 * 性别
	 */
	@SerializedName("sex")
	public String sex;

	@SerializedName("nickname")
	public String nickname;

	@SerializedName("gravatar")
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
