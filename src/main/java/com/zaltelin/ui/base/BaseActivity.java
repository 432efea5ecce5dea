/*
 * Base Android activity that tints the status bar on creation, reports resume and pause to the
 * Umeng analytics agent, and listens on the default EventBus only between onStart and onStop. An
 * EmptyTypeB event resets stored account state, shows a LoginExpiredDialog and then calls the
 * onForbidden hook; an EmptyTypeA event calls onServerError. Subclasses override these empty
 * hooks.
 */
package com.zaltelin.ui.base;

import android.app.Activity;
import android.os.Bundle;

import app.common.model.EmptyTypeA;
import app.common.model.EmptyTypeB;
import app.dialog2.LoginExpiredDialog;
import com.app.account.state.AccountState;
import app.util2.AppUtils;
import statusbar.StatusBarUtil;

import com.zaltelin.R;
import com.zaltelin.application.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends Activity {

    /**
     * Created on the first EmptyTypeB event and reused afterwards, so repeated events reshow one
     * dialog instead of stacking new ones.
     */
    public LoginExpiredDialog loadingDialog;

    public boolean isStatusBarEnabled() {
        return true;
    }

    // 收到禁止访问事件时，清除登录信息并显示对话框，然后通知子类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForbiddenEvent(EmptyTypeB event) {
        AppUtils.clearAuthInfo();
        AppUtils.saveAuthInfo();
        // Account state returns to its default once the stored auth info has been reset.
        AccountState.state = AccountState.DEFAULT_STATE;
        if (loadingDialog == null) {
            loadingDialog = new LoginExpiredDialog(this, R.style.Dialog);
            // A dialog shown while the activity is finishing can fail because its window is going
            // away, so it is shown only while the activity is still alive.
            if (!isFinishing()) {
                loadingDialog.show();
            }
        } else if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
        // Runs whether or not the dialog was shown.
        onForbidden();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadGatewayEvent(EmptyTypeA event) {
        onServerError();
    }

    public void onForbidden() {
    }

    public void onServerError() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this
                , getResources().getColor(R.color.mx_statusbar_color)
                , true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop; events posted while stopped
        // do not reach this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void finishActivities(Class<?>... activities) {
        // The cast throws ClassCastException unless the application class is a BaseApplication.
        BaseApplication app = (BaseApplication) getApplication();
        app.finishActivities(activities);
    }

    public void finishAllActivities() {
        BaseApplication app = (BaseApplication) getApplication();
        app.finishBaseActivities();
    }
}
