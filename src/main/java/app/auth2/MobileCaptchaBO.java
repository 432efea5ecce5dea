/*
 * Gson binding for a response with a single string field, read from the JSON key "serie".
 */
package app.auth2;

import com.google.gson.annotations.SerializedName;

public class MobileCaptchaBO {

	@SerializedName("serie")
	public String serie;

	public String getSerie() {
		return serie;
	}

	@Override
	public String toString() {
		return "MobileCaptchaBO{serie='"
				+ serie + '\'' + '}';
	}
}
