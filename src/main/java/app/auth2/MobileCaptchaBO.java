package app.auth2;

import b.g.d.a.c_2;

/**
 * This holds only the serie value, which is null until set.
 */
public class MobileCaptchaBO {

	@c_2("serie")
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
