/*
 * Runs a phone login screen in three steps: a slider check in a web view, then an SMS code
 * request, then a captcha login. Messages from the page arrive through onAction and are handled by
 * processAliSliderLoadResult and processAliAuthenResult. A successful check is kept in
 * authenResult, which sendSmsCode needs, and swaps the slider panel for the code panel.
 * submitLogin sends the phone, the typed code and serie as a form. The greenDAO session opened in
 * onCreate both pre-fills the phone field from stored history and backs saveAccountHistory, which
 * keeps a single row.
 */
package com.zaltelin.ui.passport;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.format.MapUtils;
import app.util.CommonUtils;
import b.k.b.a.ResponseParser;
import b.k.f.UrlConstants;
import b.k.m.f.AccountResetTask;
import b.k.m.f.AliAuthenErrorAction;
import b.k.m.f.AliAuthenSuccessAction;
import b.k.m.f.AuthenReadyTask;
import b.k.m.f.AuthenTouchListener;
import b.k.m.f.AuthenWebViewClient;
import b.k.m.f.CaptchaRequestTask;
import b.k.m.f.CarGroupErrorAction;
import b.k.m.f.CarGroupSuccessAction;
import b.k.m.f.CodeTextWatcher;
import b.k.m.f.CodeTouchListener;
import b.k.m.f.CountdownTask;
import b.k.m.f.HttpErrorCallback;
import b.k.m.f.LoginErrorAction;
import b.k.m.f.LoginSuccessAction;
import b.k.m.f.PhoneTextWatcher;
import b.k.m.f.RetryClickListener;
import b.k.m.f.SmsErrorAction;
import b.k.m.f.SmsSuccessAction;
import b.k.m.f.UpdateCountdownTask;
import app.parking.activity.web.ActionListener;
import app.parking.activity.web.ActivityResultListener;
import app.main.view.bridge.JsActionType;
import b.k.m.k.a.AliAuthenMessage;
import b.k.m.k.a.AliSliderMessage;
import app.dialog2.SingleButtonDialog;
import b.l.a.b.IoUtils;
import app.car.api.CarApi;
import app.account.session.ApiConfig;
import app.login.session.ConfigManager;
import b.t.d.d.AliAuthenRequest;
import b.t.d.d.a.LoginApi;
import app.util2.AppUtils;
import app.concurrent.pool.IoThreadPool;
import app.permission.PermissionCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.web.JSWebView;
import com.zaltelin.ui.web.WebViewActivity;
import com.zaltelin.ui.widget.CustomScrollView;
import com.rallenex.biz_apollo.db.AccountHistoryEntity;
import com.rallenex.biz_apollo.db.ApolloSessionManager;
import com.rallenex.biz_apollo.db.dao.DaoSession;
import com.rallenex.widgets.ClearEditText;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

/**
 * Implements ActionListener so that messages decoded by authenWebView are delivered to onAction.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ActionListener {

    /**
     * Set in onCreate and reused by saveAccountHistory, so that method must not run before
     * onCreate.
     */
    public DaoSession daoSession;

    /**
     * Must be non-empty for submitLogin to send a request; it goes into the login form as "serie"
     * next to the typed captcha.
     */
    public String serie;
    /**
     * Set by showLoadFailed and cleared by reloadAliAuthen; while true, hideAliLoadingIfOk leaves
     * the failure text and retry tap in place even if a later success code arrives.
     */
    public boolean loadFailed = false;
    /**
     * Read by onPhoneTextChanged: the login button is enabled only when this is true and the phone
     * field is non-empty.
     */
    public boolean codeReady = false;
    public boolean hasPhoneText = false;
    /**
     * Set to 60 by startCountdown and zeroed when the close button is tapped.
     */
    public int countdown;
    /**
     * Kept so onDestroy can interrupt it and no countdown updates run after the screen is gone.
     */
    public Thread countdownThread;

    /**
     * Null until the page reports code "0"; while null, sendSmsCode quietly returns without a
     * request.
     */
    public AliAuthenMessage.Result authenResult;

    public ClearEditText phoneInput;
    public ClearEditText codeInput;

    public Button loginButton;
    public Button getCodeButton;

    public View codeLayout;
    public View aliAuthenLayout;
    public JSWebView authenWebView;
    public View aliLoadingLayout;
    public TextView aliAuthenText;
    public ProgressBar aliLoadingBar;

    public CustomScrollView rootScroll;

    /**
     * Both watchers are built with the instance, so they exist by the time onCreate attaches them.
     */
    public final TextWatcher phoneWatcher = new PhoneTextWatcher(this);
    public final TextWatcher codeWatcher = new CodeTextWatcher(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);

        rootScroll = (CustomScrollView) this.findViewById(R.id.root_scroll);

        //-----------login
        this.findViewById(R.id.close_btn).setOnClickListener(this);
        phoneInput = (ClearEditText) this.findViewById(R.id.login_phone_num);
        codeInput = (ClearEditText) this.findViewById(R.id.login_code);
        loginButton = (Button) this.findViewById(R.id.login_btn);
        getCodeButton = (Button) this.findViewById(R.id.verification_get_code);
        codeLayout = this.findViewById(R.id.verification_code_layout);
        loginButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        codeInput.addTextChangedListener(this.codeWatcher);
        codeInput.setOnTouchListener(new CodeTouchListener(this));
        phoneInput.addTextChangedListener(this.phoneWatcher);
        //------------阿里云token验证
        aliAuthenLayout = this.findViewById(R.id.ali_authen_layout);
        aliLoadingLayout = this.findViewById(R.id.ali_authen_loading_layout);
        aliAuthenText = (TextView) this.findViewById(R.id.ali_authen_tv);
        aliLoadingBar = (ProgressBar) this.findViewById(R.id.ali_loading_pb);
        authenWebView = (JSWebView) this.findViewById(R.id.ali_authen_webview);
        authenWebView.setActionListener(this);
        // Registering these two action types lets the web view turn matching JS messages into the
        // given message classes before passing them to onAction.
        authenWebView.registerHandler(JsActionType.onAliAuthenResult, AliAuthenMessage.class);
        authenWebView.registerHandler(JsActionType.onAliSliderLoadResult, AliSliderMessage.class);
        // Start state: slider panel and "loading" text visible, code panel hidden until
        // verification succeeds; reloadAliAuthen restores the same state.
        this.aliAuthenLayout.setVisibility(View.VISIBLE);
        this.codeLayout.setVisibility(View.GONE);
        this.aliLoadingLayout.setVisibility(View.VISIBLE);
        this.aliAuthenText.setVisibility(View.VISIBLE);
        this.aliLoadingBar.setVisibility(View.VISIBLE);
        this.aliAuthenText.setText("加载中...");
        this.authenWebView.setVisibility(View.VISIBLE);
        Log.i("ali_authen", UrlConstants.INSTANCE.getAliAuthenUrl());
        // AuthenWebViewClient is set before loadUrl so it sees the first page load.
        this.authenWebView.setWebViewClient(new AuthenWebViewClient(this));
        this.authenWebView.loadUrl(UrlConstants.INSTANCE.getAliAuthenUrl());
        this.authenWebView.setOnTouchListener(new AuthenTouchListener(this));

        //查询以前登录的账号
        daoSession = ApolloSessionManager.getInstance().getDaoSession();
        // Reads every stored row but uses only the first; saveAccountHistory keeps at most one
        // row, so that row is the last saved account.
        List<AccountHistoryEntity> accountHistoryEntityList = daoSession.getAccountHistoryEntityDao().queryBuilder().list();
        if (accountHistoryEntityList.size() > 0) {
            String account = accountHistoryEntityList.get(0).getPhoneNum();
            if (AppUtils.isValidText(account)) {
                phoneInput.setText(account);
                // Moves the cursor to the end of the pre-filled number; any failure is printed and
                // does not stop onCreate.
                try {
                    phoneInput.setSelection(account.length());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the countdown worker so it no longer posts updateCountdown tasks to a destroyed
        // activity.
        try {
            if (this.countdownThread != null && !this.countdownThread.isInterrupted()) {
                this.countdownThread.interrupt();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        authenWebView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers pauses JS timers for every web view in the process, which is why onResume
        // must call resumeTimers.
        authenWebView.onPause();
        authenWebView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        authenWebView.onResume();
        authenWebView.resumeTimers();
    }

    public void onPrivacyClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity chooses its page from the integer extra "loadUrl"; the privacy and
        // service links differ only in this value.
        intent.putExtra("loadUrl", 8);
        startActivity(intent);
    }

    public void onServiceClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("loadUrl", 9);
        startActivity(intent);
    }

    /**
     * The request runs on an IO thread and both result actions run on the main thread, so they can
     * touch views.
     */
    public void requestAliAuthen() {
        new AliAuthenRequest().request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AliAuthenSuccessAction(this), new AliAuthenErrorAction(this));
    }

    public void onAuthenReady() {
        runOnUiThread(new AuthenReadyTask(this));
    }

    /**
     * Dismisses the progress dialog, reads the error body once as text, then branches. A 403 with
     * a nonzero wait from ResponseParser shows a dialog with the formatted wait. A 403 with zero
     * means a wrong code. Any other status is turned into a message by AppUtils.httpErrorMessage.
     * If reading the body fails, errorInfo stays null and is passed on as is.
     */
    public final void handleAuthenResponse(Response apiResponse) {
        CommonUtils.dismissProgressDialog();
        String errorInfo = null;

        try {
            errorInfo = apiResponse.errorBody().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (apiResponse.code() == 403) {
            double countTime = ResponseParser.parseCountTime(errorInfo);
            if (countTime != 0) {
                // The parsed double is truncated, so 90.7 is formatted as 90.
                String formatCountTime = AppUtils.formatDuration((int) countTime);
                String str = String.format(this.getResources().getString(R.string.login_count_time), formatCountTime);
                Dialog timeDialog = new SingleButtonDialog(this, R.style.Dialog, str, null);
                // A dialog is shown only while the activity is not finishing, because its window
                // may already be going away.
                if (!LoginActivity.this.isFinishing()) {
                    timeDialog.show();
                }

            } else {
                AppUtils.showToast(this, "你输入的验证码不正确");
            }
        } else {
            String message = AppUtils.httpErrorMessage(apiResponse.code(), errorInfo, new HttpErrorCallback(this));
            AppUtils.showToast(this, message);
        }
    }

    /**
     * Checks in order: empty, length other than 11, first character '0'. It toasts only the first
     * failure, so "0123456789" reports a format error, not a length error. Digits are not checked,
     * so any 11 characters not starting with '0' pass.
     */
    public final boolean isValidPhone(String phone) {
        boolean retVal = false;
        String errMsg = null;
        if ((phone == null) || (phone.length() == 0)) {
            errMsg = "手机号不能为空";
        } else if (phone.length() != 11) {
            errMsg = "手机号格式有误";
        } else if ("0".equals(phone.substring(0, 1))) {
            errMsg = "手机号格式有误";
        } else {
            retVal = true;
        }

        if (errMsg != null) {
            AppUtils.showToast(this, errMsg);
        }

        return retVal;
    }

    public void sendSmsCode() {
        String phone = phoneInput.getText().toString().trim();
        if (!isValidPhone(phone)) {
            return;
        }

        Resources res = this.getResources();
        // The dialog is shown before the authenResult check, so the early return below has to
        // dismiss it.
        CommonUtils.showProgressDialogWithOption(this, res.getString(R.string.pleawse_wait),
                res.getString(R.string.sendingIdentifyCode), false, null, true);

        if (this.authenResult == null) {
            CommonUtils.dismissProgressDialog();
            return;
        }
        String sliderId = this.authenResult.getSliderId();
        String sig = this.authenResult.getSig();
        String token = this.authenResult.getToken();
        String scene = this.authenResult.getScene();
        Retrofit client = AppUtils.createDefaultClient();
        // The form carries five fields: the phone and four values copied from the slider result.
        Map<String, String> form = MapUtils.newMapOfTwo("mobile", phone, "slider_id", sliderId);
        form.put("sig", sig);
        form.put("token", token);
        form.put("scene", scene);
        client.create(LoginApi.class)
                .sendCaptcha(Base64.encodeToString(ApiConfig.getInstance().clientId.getBytes(), Base64.NO_WRAP), form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsSuccessAction(this), new SmsErrorAction(this));
    }

    public void submitLogin() {
        String account = this.phoneInput.getText().toString().trim();
        String captcha = this.codeInput.getText().toString().trim();
        if (!isValidPhone(account)) {
            return;
        }
        if (!AppUtils.isValidText(captcha)) {
            AppUtils.showToast(this, "验证码不能为空");
            return;
        } else if (!AppUtils.isValidText(serie)) {
            AppUtils.showToast(this, "未获取验证码");
            return;
        }

        Resources res = this.getResources();
        CommonUtils.showProgressDialog(this, res.getString(R.string.pleawse_wait), res.getString(R.string.logining), false,
                (DialogInterface.OnCancelListener) null);

        // Captures serie once, so every form field comes from the same value even if the field is
        // changed later.
        String serie = this.serie;
        Retrofit api = AppUtils.createDefaultClient();
        // Sized for six entries: grant_type plus the five fields added below.
        Map<String, String> form = MapUtils.newSizedMap(6, "grant_type", "mobile_login_captcha");
        form.put("client_id", ApiConfig.getInstance().clientId);
        form.put("client_secret", ApiConfig.getInstance().clientSecret);
        form.put("mobile", account);
        form.put("serie", serie);
        form.put("captcha", captcha);
        LoginApi loginApi = api.create(LoginApi.class);

        loginApi.loginByCaptcha(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSuccessAction(this, account), new LoginErrorAction(this));
    }

    /**
     * Code "1" shows the load-failed state; code "2" hides the loading overlay unless a failure
     * was already recorded. Null data or any other code does nothing, as does any message while
     * finishing.
     */
    public void processAliSliderLoadResult(AliSliderMessage.Result data) {
        Log.i("ali_authen", "processAliSliderLoadResult()");
        if (data != null && "1".equals(data.getCode()) && !LoginActivity.this.isFinishing()) {
            showLoadFailed();
            return;
        }
        if (data != null && "2".equals(data.getCode()) && !LoginActivity.this.isFinishing()) {
            hideAliLoadingIfOk();
        }
    }

    public void processAliAuthenResult(AliAuthenMessage.Result data) {
        // Only code "0" counts as passed; the result is kept for sendSmsCode and the code panel
        // replaces the slider.
        if (data != null && "0".equals(data.getCode()) && !LoginActivity.this.isFinishing()) {
            this.authenResult = data;
            aliAuthenLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showLoadFailed() {
        this.loadFailed = true;
        this.aliLoadingLayout.setVisibility(View.VISIBLE);
        this.aliAuthenText.setVisibility(View.VISIBLE);
        this.aliLoadingBar.setVisibility(View.GONE);
        this.aliAuthenText.setText("加载失败，点击刷新");
        // The whole loading layout becomes the retry target; hideAliLoadingIfOk removes this
        // listener.
        this.aliLoadingLayout.setOnClickListener(new RetryClickListener(this));
    }

    public void reloadAliAuthen() {
        // loadFailed is cleared before reloading so a following code "2" can hide the loading
        // overlay again.
        this.loadFailed = false;
        this.aliAuthenLayout.setVisibility(View.VISIBLE);
        this.codeLayout.setVisibility(View.GONE);
        this.aliLoadingLayout.setVisibility(View.VISIBLE);
        this.aliAuthenText.setVisibility(View.VISIBLE);
        this.aliLoadingBar.setVisibility(View.VISIBLE);
        this.aliAuthenText.setText("加载中...");
        this.authenWebView.reload();
    }

    public final void hideAliLoadingIfOk() {
        if (!this.loadFailed) {
            this.aliLoadingLayout.setVisibility(View.GONE);
            this.aliAuthenText.setVisibility(View.GONE);
            this.aliLoadingBar.setVisibility(View.GONE);
            // Removes the retry listener so taps on the hidden overlay cannot start a reload.
            this.aliLoadingLayout.setOnClickListener(null);
        }
    }

    /**
     * Uses the focused view's window token when there is one, and falls back to the phone field's
     * token.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return;
            }
            imm.hideSoftInputFromWindow(this.phoneInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard while the window still exists, before finishing; the zero transition
        // arguments close the screen without an animation.
        this.hideKeyboard();
        super.finish();
        overridePendingTransition(0, 0);
    }

    public void startCountdown() {
        // The count is set before the thread starts, so CountdownTask reads 60 at its first step.
        this.countdown = 60;
        this.countdownThread = new Thread(new CountdownTask(this));
        this.countdownThread.start();
    }

    public void updateCountdown(int num) {
        // Called from the countdown worker, so the view update is posted to the UI thread.
        this.runOnUiThread(new UpdateCountdownTask(this, num));
    }

    public void resetCodeInput() {
        this.codeInput.setEnabled(true);
        this.codeInput.setText("");
        this.codeInput.setHint(this.getResources().getString(R.string.seccode));
        this.codeInput.setFocusable(true);
        this.codeInput.requestFocus();
    }

    public final void clearAccountData() {
        // The account switch runs on the calling thread, and AccountResetTask then runs on the
        // shared IO pool.
        AccountManager.getInstance().switchAccount();
        AccountResetTask task = new AccountResetTask(this);
        IoThreadPool.executor.execute(task);
    }

    public void requestCaptchaOnUi() {
        this.runOnUiThread(new CaptchaRequestTask(this));
    }

    public final void requestDefaultCarGroup() {
        Retrofit api = IoUtils.getApiClient();
        Map<String, String> form = new HashMap<>(2);
        // carGroupName is always null here, so the name filter is skipped and the form holds only
        // is_default = "true".
        String carGroupName = null;
        if (!TextUtils.isEmpty(carGroupName)) {
            form.put("car_group_name", carGroupName);
        }
        form.put("is_default", String.valueOf(true));
        CarApi capi = api.create(CarApi.class);
        capi.queryCarGroups(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarGroupSuccessAction(this), new CarGroupErrorAction(this));
    }

    /**
     * Deletes all rows, then inserts one row with the mobile and user id from ConfigManager. Only
     * one account is stored this way, and onCreate reads it back as the pre-filled phone. The
     * database work runs on the calling thread.
     */
    public void saveAccountHistory() {
        //保留最新登录账号
        AbstractDao accountHistoryEntityDao = daoSession.getAccountHistoryEntityDao();
        if (accountHistoryEntityDao.queryBuilder().list().size() > 0) {
            accountHistoryEntityDao.deleteAll();
        }
        AccountHistoryEntity historyEntity = new AccountHistoryEntity();
        historyEntity.setPhoneNum(ConfigManager.getInstance().mobile);
        historyEntity.setUucode(ConfigManager.getInstance().userId);
        accountHistoryEntityDao.insert(historyEntity);
    }

    @Override
    public void requestPermission(PermissionCallback permissionCallback) {

    }

    @Override
    public void onAction(String s, int i, Object ob) {
        try {
            JsActionType actionType = JsActionType.valueOf(s);
            if (actionType == JsActionType.onAliSliderLoadResult) {
                this.processAliSliderLoadResult((AliSliderMessage.Result) ob);
            } else if (actionType == JsActionType.onAliAuthenResult) {
                this.processAliAuthenResult((AliAuthenMessage.Result) ob);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void setActivityResultListener(ActivityResultListener activityResultListener) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.login_btn) {
            submitLogin();
        } else if (id == R.id.close_btn) {
            // Zeroes the countdown before closing the screen.
            this.countdown = 0;
            this.finish();
        } else if (id == R.id.verification_get_code) {
            sendSmsCode();
        }
    }

    /**
     * With text present, the login button follows codeReady; with an empty field it is always
     * disabled.
     */
    public void onPhoneTextChanged(Editable editable) {
        if (editable.length() > 0) {
            hasPhoneText = true;
            if (codeReady) {
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
            }

            // drop a Chinese character typed as the last input
            int position = editable.length() - 1;
            String last = String.valueOf(editable.charAt(position));
            // The class U+4E00 to U+9FA5 covers common CJK ideographs. Only the last character is
            // checked, so typing "138中" leaves "138", while pasted text with a Chinese character
            // earlier in it keeps that character.
            if (last.matches("[\u4E00-\u9FA5]")) {
                editable.delete(position, position + 1);
            }
        } else {
            hasPhoneText = false;
            loginButton.setEnabled(false);
        }
    }
}
