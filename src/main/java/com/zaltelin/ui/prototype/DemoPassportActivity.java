/*
 * Shows a phone sign-in built from three steps in a fixed order: onCreate loads the slider check
 * page into the web view, onAction keeps its passing result, requestCaptcha asks for an SMS code,
 * and login exchanges mobile, series and code for a token. The fields are shared state:
 * sliderResult is filled by onAction and read by requestCaptcha, while captchaSerie is read by
 * login. Network calls run on the io scheduler and their consumers on the main thread.
 */
package com.zaltelin.ui.prototype;

import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;

import app.account.session.ApiConfig;
import app.main.view.bridge.JsActionListener;
import app.main.view.bridge.JsActionType;
import app.parking.activity.web.ActivityResultListener;
import app.permission.PermissionCallback;
import app.ui.prototype.listeners.PassportApolloResponseConsumer;
import app.ui.prototype.listeners.PassportErrorToastConsumer;
import app.ui.prototype.listeners.PassportLogConsumer;
import app.ui.prototype.listeners.PassportLoginConsumer;
import app.ui.prototype.listeners.PassportLoginResponseConsumer;
import app.ui.prototype.listeners.PassportResultMapper;
import app.util.format.MapUtils;
import app.util2.AppUtils;

import b.k.f.UrlConstants;
import b.k.m.k.a.AliAuthenMessage;
import b.t.d.d.a.LoginApi;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.web.JSWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Prototype of the passport sign-in: once the slider check (the login screen's page) has passed,
 * asks for an SMS code for the mobile typed, signs in with it (the passport session and profile),
 * then takes the platform's session for the passport's refresh token and stores both.
 */
public class DemoPassportActivity extends BaseActivity implements JsActionListener {

    public EditText accountInput;
    public EditText captchaInput;
    /**
     * Series id sent with the SMS code in login. It is written only through setCaptchaSerieOf, so
     * it stays null until that is called.
     */
    public String captchaSerie;
    public JSWebView sliderWebView;
    /**
     * Latest slider result whose code was "0". While it is null, requestCaptcha sends only the
     * mobile and the default scene.
     */
    public AliAuthenMessage.Result sliderResult;

    /**
     * Static accessors give the listener classes outside this activity a way to read the mobile
     * field and store the series.
     */
    public static EditText accountInputOf(DemoPassportActivity activity) {
        return activity.accountInput;
    }

    public static void setCaptchaSerieOf(DemoPassportActivity activity, String serie) {
        activity.captchaSerie = serie;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_passport);
        accountInput = findViewById(R.id.demo_account_et);
        captchaInput = findViewById(R.id.demo_captcha_et);
        findViewById(R.id.demo_captcha_btn).setOnClickListener(v -> requestCaptcha());
        findViewById(R.id.demo_login_btn).setOnClickListener(v -> login());
        sliderWebView = findViewById(R.id.demo_slider_webview);
        sliderWebView.setActionListener(this);
        // Binds the onAliAuthenResult action to AliAuthenMessage; onAction relies on this when it
        // casts the record to its Result.
        sliderWebView.registerHandler(JsActionType.onAliAuthenResult, AliAuthenMessage.class);
        sliderWebView.loadUrl(UrlConstants.INSTANCE.getAliAuthenUrl());
    }

    @Override
    public void onAction(String action, int result, Object record) {
        // The action name is checked before the cast, so other actions never reach it. A result
        // whose code is not "0" leaves any earlier passing result in place.
        if (JsActionType.onAliAuthenResult.name().equals(action) && "0".equals(((AliAuthenMessage.Result) record).getCode())) {
            sliderResult = (AliAuthenMessage.Result) record;
        }
    }

    /**
     * The listener's permission and activity-result hooks do nothing here, so such requests from
     * the page are dropped.
     */
    @Override
    public void requestPermission(PermissionCallback permissionCallback) {
    }

    @Override
    public void setActivityResultListener(ActivityResultListener activityResultListener) {
    }

    public void requestCaptcha() {
        // The client id goes as Base64 with NO_WRAP, so no line break ends up in the value.
        String client = Base64.encodeToString(ApiConfig.getInstance().clientId.getBytes(), Base64.NO_WRAP);
        // Starts with the "nc_login" scene; a stored slider result overwrites it with its own
        // scene and adds slider_id, sig and token.
        Map<String, String> form = MapUtils.newMapOfTwo("mobile", accountInput.getText().toString(), "scene", "nc_login");
        if (sliderResult != null) {
            form.put("slider_id", sliderResult.getSliderId());
            form.put("sig", sliderResult.getSig());
            form.put("token", sliderResult.getToken());
            form.put("scene", sliderResult.getScene());
        }
        AppUtils.createDefaultClient().create(LoginApi.class)
                .requestCaptcha(client, form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PassportApolloResponseConsumer(this), new PassportErrorToastConsumer(this));
    }

    public void login() {
        // Sized for the six entries put below; serie is null if no code request has set it.
        Map<String, String> form = MapUtils.newSizedMap(6, "grant_type", "mobile_login_captcha");
        form.put("client_id", ApiConfig.getInstance().clientId);
        form.put("client_secret", ApiConfig.getInstance().clientSecret);
        form.put("mobile", accountInput.getText().toString());
        form.put("serie", captchaSerie);
        form.put("captcha", captchaInput.getText().toString());
        // doOnNext runs on the main thread for the UI, flatMap switches back to io for the
        // follow-up call, and the final result lands on the main thread. An error from either step
        // goes to PassportLogConsumer.
        AppUtils.createDefaultClient().create(LoginApi.class).token(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new PassportLoginResponseConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new PassportResultMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PassportLoginConsumer(this), new PassportLogConsumer(this));
    }
}
