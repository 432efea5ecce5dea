package app.passport;

import app.account.session.ApiConfig;
import app.auth2.LoginBO;
import app.login.session.ConfigManager;
import app.util2.AppUtils;

import b.t.d.d.a.LoginApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * The platform session for a passport sign-in: the passport's refresh token (ConfigManager)
 * is exchanged with the app's own client for the platform's token pair, which the caller keeps in
 * LoginSession.
 */
public class PassportApi {

    public Observable<Response<LoginBO>> request() {
        Map<String, String> form = new HashMap<>(4);
        form.put("client_id", ApiConfig.getInstance().clientId);
        form.put("client_secret", ApiConfig.getInstance().clientSecret);
        form.put("grant_type", "refresh_token");
        form.put("refresh_token", ConfigManager.getInstance().refreshToken);
        return AppUtils.createDefaultClient().create(LoginApi.class).token(form);
    }
}
