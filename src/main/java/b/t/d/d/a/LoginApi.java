package b.t.d.d.a;

import app.auth2.LoginBO;
import app.auth2.MobileCaptchaBO;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import java.util.Map;

/**
 * Sign-in by SMS code. sendCaptcha sends a code to the mobile once the slider check (slider_id,
 * sig, token, scene) has passed and answers the serie that the login names; the client header is
 * the Base64 of the client id. loginByCaptcha is the OAuth2 grant mobile_login_captcha (client_id,
 * client_secret, mobile, serie, captcha); a wrong code answers 403. requestCaptcha and token are
 * the same calls answering the whole response (the prototype sign-in).
 */
public interface LoginApi {
    @FormUrlEncoded
    @POST("mobile_captcha")
    Observable<MobileCaptchaBO> sendCaptcha(@Header("X-Client-Id") String client, @FieldMap Map<String, String> form);

    @FormUrlEncoded
    @POST("oauth2/token")
    Observable<LoginBO> loginByCaptcha(@FieldMap Map<String, String> form);

    @FormUrlEncoded
    @POST("mobile_captcha")
    Observable<Response<MobileCaptchaBO>> requestCaptcha(@Header("X-Client-Id") String client, @FieldMap Map<String, String> form);

    @FormUrlEncoded
    @POST("oauth2/token")
    Observable<Response<LoginBO>> token(@FieldMap Map<String, String> form);
}
