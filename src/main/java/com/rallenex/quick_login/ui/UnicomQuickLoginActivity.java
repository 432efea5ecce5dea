/*
 * Runs a one-tap login screen that shows the number passed in the "mobile" extra, a privacy
 * checkbox, a login button and a link to another login method. onCreate stores this activity in
 * the LoginSession singleton, and onLoginClick later reads it back as the context for the request.
 * While a login is in progress, the loggingIn flag, a disabled button and a visible spinner block
 * repeated taps until resetLoginState clears them. Back press and the other-login link only notify
 * the callback on the session's AuthProvider.
 */
package com.rallenex.quick_login.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.core.Logger;
import app.precheck.PrecheckSession;
import app.precheck.ResultDispatcher;
import app.util2.AppUtils;
import app.operator.LayoutIds;
import app.operator.LoginCallback;
import app.operator.ResourceIds;
import app.operator.StringIds;
import app.quicklogin.carrier.AuthProvider;
import login.ui.LoginClickListener;
import login.ui.LoginResultCallback;
import login.callback.ChainedResultCallback;
import login.callback.LoginSession;

public class UnicomQuickLoginActivity extends Activity {

    public ImageView closeButton;                         //关闭按钮
    public TextView mobileText;                        //手机号
    public View loginButton;                           //一键登录
    public ProgressBar loadingProgressBar;             //登录loading
    public CheckBox privacyCheckBox;                   //服务协议

    public String mobile;

    /**
     * Set to true by onLoginClick and cleared only by resetLoginState; while it is true, login
     * taps are ignored.
     */
    public boolean loggingIn = false;


    /**
     * Undoes the three effects onLoginClick sets up: the flag, the disabled button and the visible
     * spinner. It is static so callbacks holding the activity can end an attempt, and the null
     * checks let it run before the views are found.
     */
    public static void resetLoginState(UnicomQuickLoginActivity loginActivity) {
        loginActivity.loggingIn = false;
        if (loginActivity.loginButton != null) {
            loginActivity.loginButton.setClickable(true);
        }
        if (loginActivity.loadingProgressBar != null) {
            loginActivity.loadingProgressBar.clearAnimation();
            loginActivity.loadingProgressBar.setVisibility(View.GONE);
        }

    }


    /**
     * super.onBackPressed is not called, so back does not finish this activity here; it only
     * reports onCancelled when a provider and callback exist.
     */
    @Override
    public void onBackPressed() {
        LoginSession loginSession = LoginSession.getInstance();
        AuthProvider authProvider = loginSession.config;
        if (authProvider != null) {
            LoginCallback callback = authProvider.callback;
            if (callback != null) callback.onCancelled();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must happen before any login tap, because onLoginClick uses loginSession.activity
        // as its context and resets the state when it is null.
        LoginSession.getInstance().activity = this;
        AppUtils.setStatusBar(this, -1, true);
        setContentView(LayoutIds.activity_unicom_quick_login);

        // If reading the extra throws, the error is printed and mobile stays null, so the number
        // field shows no text.
        try {
            mobile = getIntent().getStringExtra("mobile");
        } catch (Exception e) {
            e.printStackTrace();
        }

        closeButton = (ImageView) findViewById(ResourceIds.close_btn);
        closeButton.setOnClickListener(new LoginClickListener(this));
        mobileText = (TextView) findViewById(ResourceIds.mobile_tv); //手机号
        loginButton = findViewById(ResourceIds.login_btn); //一键登录按钮
        TextView otherLoginButton = (TextView) findViewById(ResourceIds.unicom_login_text); //切换登录
        loadingProgressBar = (ProgressBar) findViewById(ResourceIds.unicom_login_loading_pb); //loading框
        privacyCheckBox = (CheckBox) findViewById(ResourceIds.auth_privacy_cb); //协议勾选框


        mobileText.setText(mobile);
        // The box starts checked, so a first tap goes straight to the request without the
        // agreement toast.
        privacyCheckBox.setChecked(true);

    }


    public void onLoginClick(View view) {

        if (loggingIn) return;
        // A missing checkbox counts as accepted; only an unchecked box stops the attempt with a
        // toast.
        if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            String message = getResources().getString(StringIds.quick_login_auth_agreen_tip);
            Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.setText(message);
            toast.show();
            return;
        }
        // The flag is raised before any request starts, so a second tap during the call returns at
        // the loggingIn check.
        loggingIn = true;
        if (loginButton != null) loginButton.setClickable(false);
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(View.VISIBLE);

        LoginSession loginSession = LoginSession.getInstance();
        LoginResultCallback resultCallback = new LoginResultCallback(this);
        AuthProvider authProvider = loginSession.config;
        if (authProvider != null) {
            Context sessionContext = loginSession.activity;
            if (sessionContext != null) {
                // Wraps the session and the activity's result callback; this wrapper is what
                // requestLoginPhone receives.
                ChainedResultCallback chainedCallback = new ChainedResultCallback(loginSession, resultCallback);
                // The access code from the pre-login result is required. When it is empty, the
                // attempt ends with a log line and the login state is reset.
                if (TextUtils.isEmpty(authProvider.state.getIp())) {
                    Log.e("CULoginAgent", "accessCode is null");
                    resetLoginState(this);
                } else {
                    Logger unicomSdk = Logger.getInstance(sessionContext.getApplicationContext());
                    String appId = AppUtils.sessionTag;
                    String appSecret = AppUtils.channelName;
                    String accessCode = authProvider.state.getIp();
                    // If requestLoginPhone returns false, the attempt ends with a state reset; if
                    // it returns true, the flow goes on to verification.
                    if (unicomSdk.requestLoginPhone(appId, appSecret, chainedCallback)) {
                        ResultDispatcher resultDispatcher;
                        String errorMessage;
                        // An empty access code is reported through ResultDispatcher.dispatchError
                        // with that message and an empty second argument.
                        if (TextUtils.isEmpty(accessCode)) {
                            resultDispatcher = ResultDispatcher.instance();
                            errorMessage = "accessCode\u4e0d\u80fd\u4e3a\u7a7a";
                        } else {
                            try {
                                PrecheckSession loginManager = unicomSdk.session;
                                Context sdkContext = unicomSdk.context;
                                // Order: reset the session, call prepare with the same two values
                                // passed to requestLoginPhone, then verify with the access code. A
                                // normal return leaves loggingIn true and the button disabled
                                // until resetLoginState runs.
                                loginManager.reset();
                                PrecheckSession.prepare(appId, appSecret);
                                loginManager.verify(sdkContext, accessCode, "");
                                return;
                            } catch (Exception e) {
                                Logger.logError("getLoginToken error!", e);
                                resultDispatcher = ResultDispatcher.instance();
                                errorMessage = "sdk\u5f02\u5e38";
                            }
                        }
                        resultDispatcher.dispatchError(errorMessage, "");
                    } else {
                        resetLoginState(this);
                    }
                }
            } else {
                resetLoginState(this);
            }
        } else {
            resetLoginState(this);
        }

    }

    /**
     * Only calls onPrepared on the provider's callback, when there is one; the screen itself is
     * left as it is.
     */
    public void onOtherLoginClick(View view) {
        LoginSession loginSession = LoginSession.getInstance();
        AuthProvider authProvider = loginSession.config;
        if (authProvider != null) {
            LoginCallback callback = authProvider.callback;
            if (callback != null) callback.onPrepared();
        }
    }


}
