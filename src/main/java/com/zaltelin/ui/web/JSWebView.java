/*
 * Extends WebView so page scripts can ask the app to do work: each constructor applies fixed web
 * settings, exposes a JavascriptBridge to scripts under the name "zaltelin", and fills a map from
 * JsActionType to JsAction class. A script call to exec is checked against that map and, if
 * registered, wrapped in a JsActionTask that runs on OneShotThreadPool.executor with this view and
 * the raw strings. Replies go back to the page through callJs. The static getters hand the handler
 * map, host context and page listener to other classes.
 */
package com.zaltelin.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.main.view.bridge.action.LogAction;
import app.main.view.bridge.action.PayAction;
import app.main.view.bridge.action.ShareAction;
import app.main.view.bridge.action.ShowFileChooserAction;
import app.main.view.bridge.action.ShowToastAction;
import app.main.view.bridge.action.StartLoginAction;
import app.main.view.bridge.action.StartNaviAction;
import app.main.view.bridge.action.GetAvatarAction;
import app.main.view.bridge.action.GetCommentClientIdAction;
import app.main.view.bridge.action.GetHTClientIdAction;
import app.main.view.bridge.action.GetLocationAction;
import app.main.view.bridge.action.GetNickNameAction;
import app.main.view.bridge.action.GetPhoneNumAction;
import app.main.view.bridge.action.GetTokenAction;
import app.main.view.bridge.action.GetUUTokenAction;
import app.main.view.bridge.action.GetUserInfoAction;
import app.main.view.bridge.action.GetAppConfigAction;
import app.main.view.bridge.JsAction;
import app.main.view.bridge.JsActionType;
import app.main.view.bridge.JsActionListener;
import app.main.view.bridge.JsActionTask;
import app.concurrent.pool.OneShotThreadPool;

import java.util.HashMap;

public class JSWebView extends WebView {

    /**
     * Context passed to whichever constructor ran; read elsewhere through getHostContext.
     */
    public Context hostContext;

    /**
     * 处理器集合
     */
    public HashMap<JsActionType, Class<? extends JsAction>> actionHandlers = new HashMap<JsActionType, Class<? extends JsAction>>();

    /**
     * 对应页面事件
     */
    public JsActionListener actionListener;

    /**
     * 刷新第三方支付一直存在
     */
    public boolean otherPayWayPaying = false;

    /**
     * Each constructor stores the context before initWebSettings; the handler map field is
     * initialized before any constructor body runs, so registerHandlers finds it non-null.
     */
    public JSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hostContext = context;
        initWebSettings();
    }

    public JSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
        initWebSettings();
    }

    public JSWebView(Context context) {
        super(context);
        hostContext = context;
        initWebSettings();
    }

    public void setActionListener(JsActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOtherPayWayPaying(boolean otherPayWayPaying) {
        this.otherPayWayPaying = otherPayWayPaying;
    }

    /**
     * 页面JS参数设置
     */
    @SuppressLint("JavascriptInterface")
    public final void initWebSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Strict greater-than: MIXED_CONTENT_NEVER_ALLOW is set only from API 22 up, so API 21
        // keeps the WebView default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Handlers are registered right after, in the same constructor call.
        addJavascriptInterface(new JavascriptBridge(), "zaltelin");
        registerHandlers();
    }

    /**
     * Inserts params verbatim between the parentheses, so it must already be JavaScript source:
     * callJs("onToken", "'abc'") loads javascript:onToken('abc'), while an unquoted abc would name
     * a variable.
     */
    public void callJs(String method, String params) {
        loadUrl("javascript:"+method+"("+ params +")");
    }

    public boolean isOtherPayWayPaying() {
        return otherPayWayPaying;
    }

    /**
     * JS下推处理器
     */
    public class JavascriptBridge {
        /**
         * Scripts call this as zaltelin.exec(cmd, params) on a WebView background thread, not the
         * UI thread; the action work itself is handed on to the pool.
         */
        @JavascriptInterface
        public void exec(String requestCmdStr, String requestParamStr) {
            try {
                // cmd must match an enum constant name exactly, case included; an unknown name
                // throws IllegalArgumentException and null throws NullPointerException, both
                // caught below and only printed.
                JsActionType cmdStyle = JsActionType.valueOf(requestCmdStr);
                // A known type with no registered class is dropped silently; nothing is sent back
                // to the page.
                if (!actionHandlers.containsKey(cmdStyle)) return;
                // JSWebView.this is the outer view, not the bridge; the task gets the parsed type
                // plus both raw strings.
                JsActionTask command = new JsActionTask(JSWebView.this, cmdStyle, requestCmdStr, requestParamStr);
                OneShotThreadPool.executor.execute(command);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 注册动作接口
     */
    public void registerHandlers() {
        //app-->login
        registerHandler(JsActionType.startLogin, StartLoginAction.class);
        // With startLogin above, seventeen types are mapped, one class each; any other type
        // reaches exec but is ignored there.
        registerHandler(JsActionType.pay, PayAction.class);
        registerHandler(JsActionType.getHTClientID, GetHTClientIdAction.class);
        registerHandler(JsActionType.share, ShareAction.class);//实现分享功能
        registerHandler(JsActionType.getToken, GetTokenAction.class);
        registerHandler(JsActionType.getLocation, GetLocationAction.class);
        registerHandler(JsActionType.startNavi, StartNaviAction.class);
        registerHandler(JsActionType.getUUToken, GetUUTokenAction.class);
        registerHandler(JsActionType.getPhoneNum, GetPhoneNumAction.class);
        registerHandler(JsActionType.showToast, ShowToastAction.class);
        registerHandler(JsActionType.getAvatar, GetAvatarAction.class);//当前用户头像
        registerHandler(JsActionType.getNickName, GetNickNameAction.class);//昵称
        registerHandler(JsActionType.getCommentClientID, GetCommentClientIdAction.class);
        registerHandler(JsActionType.log, LogAction.class);
        registerHandler(JsActionType.showFileChooser, ShowFileChooserAction.class);
        registerHandler(JsActionType.getAppConfig, GetAppConfigAction.class);
        registerHandler(JsActionType.getUserInfo, GetUserInfoAction.class);
    }

    /**
     * 注册JS动作处理器
     * @param cs      Action动作指示
     * @param handler 动作处理器
     */
    public void registerHandler(JsActionType cs, Class<? extends JsAction> handler) {
        // Registering a type again replaces its class, so the last registration wins.
        actionHandlers.put(cs, handler);
    }

    /**
     * 获取动作处理器集合
     */
    public static HashMap getHandlerMap(JSWebView view) {
        // Returns the live map itself, typed raw, so callers can change registrations and must
        // cast values to Class.
        return view.actionHandlers;
    }

    public static Context getHostContext(JSWebView view) {
        return view.hostContext;
    }

    /**
     * Null until setActionListener is called.
     */
    public static JsActionListener getActionListener(JSWebView view) {
        return view.actionListener;
    }

}
