/*
 * Hosts a BridgeWebView page from the intent's loadUrl and registers named native handlers that
 * the page calls by name, such as location, file chooser, pay, login, navigation and toast.
 * Handlers that later need activity callbacks are kept in fields: results for request 6 go to
 * fileChooserHandler, and payment outcomes delivered as a new intent go back to the page through
 * payHandler. Location permission requests use code 1 and report to storagePermissionCallback.
 * Storage requests use code 3 and report to permissionCallback. Static accessors let helper and
 * listener classes reach the views and handlers.
 */
package com.zaltelin.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.location.LocationCallback;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import statusbar.StatusBarUtil;
import app.util2.AppUtils;
import app.listener.JsBridgeBackClickListener;
import app.listener.JsBridgeChromeClient;
import app.listener.JsBridgeLocationListener;
import app.listener.JsBridgePermissionListener;
import app.listener.JsBridgeStatusReceiver;
import app.listener.JsBridgeWebViewClient;
import app.parking.bridge.handler.AppConfigHandler;
import app.parking.bridge.handler.CardListPanel;
import app.parking.bridge.handler.DispatchEventHandler;
import app.parking.bridge.handler.ExternalPageHandler;
import app.parking.bridge.handler.FileChooserHandler;
import app.parking.bridge.handler.GoBackHandler;
import app.parking.bridge.handler.LocationHandler;
import app.parking.bridge.handler.LoginHandler;
import app.parking.bridge.handler.NaviHandler;
import app.parking.bridge.handler.PayHandler;
import app.parking.bridge.handler.ToastHandler;
import app.parking.bridge.handler.UserInfoHandler;
import app.pay.PayHelper;
import app.parking.model.BroadcastActions;

import com.google.gson.Gson;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.rallenex.jsbridge.BridgeWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeActivity extends BaseActivity {
	
	public BridgeWebView bridgeWebView;
	public RelativeLayout videoLayout, webLayout;
	public View customView;
	public WebChromeClient.CustomViewCallback customViewCallback;
	
	public TextView titleView;
	public ProgressBar progressBar;

	/**
	 * Kept in fields, unlike the other handlers, because activity and permission callbacks below
	 * must reach them after registration.
	 */
	public LocationHandler locationHandler;
	public FileChooserHandler fileChooserHandler;
	public PayHandler payHandler;
	public LoginHandler loginHandler;
	
	/**
	 * Registered for BroadcastActions.loginAction only and unregistered in onDestroy.
	 */
	public BroadcastReceiver payReceiver;
	public String pendingParam, loadUrl;
	public PermissionCallback permissionCallback;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any return with request 1 asks again for location permissions, and their answer arrives
		// in onRequestPermissionsResult under code 1.
		if (requestCode == 1) {
			AppUtils.requestPermissionsWithCallback(this, PermissionConstants.LOCATION_PERMISSIONS, 1, storagePermissionCallback);
		} else if (requestCode == 6) {
			// The file chooser handler started the picker with request 6 and processes the picked
			// file itself.
			if (fileChooserHandler != null) {
				fileChooserHandler.onActivityResult(requestCode, resultCode, data);
			}
		} else if (requestCode == 1 && resultCode == 2) {
			// 支付失败
			if (payHandler != null) {
				PayHandler.PayResult payResult = new PayHandler.PayResult(2, payHandler.extData);
				Gson gson = new Gson();
				String result = gson.toJson(payResult);
				payHandler.callback.respond(result);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setStatusBarColor(JsBridgeActivity.this, getResources().getColor(R.color.mx_statusbar_color),true);
		setContentView(R.layout.activity_js_bridge);

		videoLayout = findViewById(R.id.videoLayout);
		webLayout = findViewById(R.id.webLayout);
		
		Intent mIntent = getIntent();
		loadUrl = mIntent.getStringExtra("loadUrl");
		
		RelativeLayout title_layout = findViewById(R.id.title_layout);
		titleView = title_layout.findViewById(R.id.common_title_name);
		
		View backLayout = title_layout.findViewById(R.id.common_title_back);
		backLayout.setOnClickListener(new JsBridgeBackClickListener(this));
		
		bridgeWebView = findViewById(R.id.webView);
		progressBar = findViewById(R.id.progressBar);
		progressBar.setMax(100);

		// Each string is the name the page uses to invoke that handler over the bridge.
		bridgeWebView.registerHandler("getAppConfig", new AppConfigHandler());
		// Built before registration so the same instances are both registered and kept in fields.
		locationHandler = new LocationHandler(this);
		fileChooserHandler = new FileChooserHandler(this);
		payHandler = new PayHandler(this);
		loginHandler = new LoginHandler(this);

		bridgeWebView.registerHandler("getLocation", locationHandler);
		bridgeWebView.registerHandler("showFileChooser", fileChooserHandler);
		bridgeWebView.registerHandler("showToast", new ToastHandler(this));
		bridgeWebView.registerHandler("getUserInfo", new UserInfoHandler());
		bridgeWebView.registerHandler("startNavi", new NaviHandler(this));
		bridgeWebView.registerHandler("pay", payHandler);
		bridgeWebView.registerHandler("startLogin", loginHandler);
		bridgeWebView.registerHandler("openExternalPage", new ExternalPageHandler(this));
		bridgeWebView.registerHandler("refreshToken", new CardListPanel());
		bridgeWebView.registerHandler("dispatchevent", new DispatchEventHandler());
		bridgeWebView.registerHandler("goBack", new GoBackHandler(this, bridgeWebView));

		// JavaScript must be on for the bridge to work; DOM storage and autoplay without a user
		// gesture are enabled for the page as well.
		bridgeWebView.getSettings().setJavaScriptEnabled(true);
		bridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		bridgeWebView.getSettings().setDomStorageEnabled(true);
		bridgeWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

		// The client receives the bridge view as well as the activity.
		bridgeWebView.setWebViewClient(new JsBridgeWebViewClient(this, bridgeWebView));
		bridgeWebView.setWebChromeClient(new JsBridgeChromeClient(this));

		LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
		payReceiver = new JsBridgeStatusReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BroadcastActions.loginAction);
		localBroadcastManager.registerReceiver(payReceiver, intentFilter);

		// The URL is loaded as received, with no query parameters appended.
		bridgeWebView.loadUrl(loadUrl);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		bridgeWebView.destroy();
		if (payReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver);
			payReceiver = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first walks the WebView history; only when there is none does the default
			// handling run.
			if (bridgeWebView != null && bridgeWebView.canGoBack()) {
				bridgeWebView.goBack();
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Resumes the WebView and timers paused in onPause, since the activity can return through
		// a new intent.
		bridgeWebView.onResume();
		bridgeWebView.resumeTimers();

		if (intent != null) {
			String errCode = intent.getStringExtra("payErrCode");

			// Only intents with payErrCode are treated as payment results.
			if (errCode != null) {
				String payExtData = intent.getStringExtra("payExtData");
				String orderId = null, payFor = null, resultUrl = null;
				// getString throws on a missing key, leaving the fields read before it set and the
				// rest null.
				try {
					JSONObject extObj = new JSONObject(payExtData);
					orderId = extObj.getString("order_id");
					payFor = extObj.getString("pay_for");
					resultUrl = extObj.getString("result_url");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// On success, pay_for "2" opens the reservation detail for order_id; otherwise the
				// activity stack is cleared and this screen reopens on result_url.
				if (PayHelper.isPaySuccess(intent.getStringExtra("payType"), errCode)) {
					// 支付成功
					if ("2".equals(payFor)) {
						// 预约
						Intent reservationIntent = new Intent(this, ReservationPaymentDetailActivity.class);
						reservationIntent.putExtra("feeID", orderId);
						finishAllActivities();
						startActivity(reservationIntent);
					} else {
						finishAllActivities();
						Intent successIntent = new Intent(this, JsBridgeActivity.class);
						successIntent.putExtra("loadUrl", resultUrl);
						finishAllActivities();
						startActivity(successIntent);
					}
				} else {

					// 支付失败
					if (payHandler != null) {
						// Failure goes back to the page as JSON of a PayResult with code 2 and the
						// raw payExtData string.
						PayHandler.PayResult payResult = new PayHandler.PayResult(2, payExtData);
						Gson gson = new Gson();
						String result = gson.toJson(payResult);
						payHandler.sendResult(result);
					}
				}
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		bridgeWebView.onPause();
		bridgeWebView.pauseTimers();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Code 3 is storage and goes to permissionCallback; code 1 is location and goes to
		// storagePermissionCallback.
		if (requestCode == 3) {
			AppUtils.onPermissionResult(this, 3, permissions, grantResults, permissionCallback);
		} else if (requestCode == 1){
			AppUtils.onPermissionResult(this, 1, permissions, grantResults, storagePermissionCallback);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		bridgeWebView.onResume();
		bridgeWebView.resumeTimers();

	}
	
	public static String setPendingParam(JsBridgeActivity activity, String pendingParam) {
		activity.pendingParam = pendingParam;
		return pendingParam;
	}

	public static String getPendingParam(JsBridgeActivity activity) {
		return activity.pendingParam;
	}

	public static BridgeWebView getBridgeWebView(JsBridgeActivity activity) {
		return activity.bridgeWebView;
	}

	/**
	 * Does more than store the callback: it also starts the storage permission request under code
	 * 3.
	 */
	public void setPermissionCallback(PermissionCallback permissionCallback) {
		this.permissionCallback = permissionCallback;
		AppUtils.requestPermissionsWithCallback(this, PermissionConstants.STORAGE_PERMISSIONS, 3, permissionCallback);
	}

	public void requestLocationPermission() {
		AppUtils.requestPermissionsWithCallback(this, PermissionConstants.LOCATION_PERMISSIONS, 1, storagePermissionCallback);
	}

	/**
	 * Created during construction with this activity; it receives location permission outcomes for
	 * code 1.
	 */
	public PermissionCallback storagePermissionCallback = new JsBridgePermissionListener(this);

	public static LoginHandler getLoginHandler(JsBridgeActivity activity) {
		return activity.loginHandler;
	}

	public static TextView getTitleView(JsBridgeActivity activity) {
		return activity.titleView;
	}

	public static ProgressBar getProgressBar(JsBridgeActivity activity) {
		return activity.progressBar;
	}

	public static View getCustomView(JsBridgeActivity activity) {
		return activity.customView;
	}

	public static View setCustomView(JsBridgeActivity activity, View customView) {
		activity.customView = customView;
		return customView;
	}

	public static WebChromeClient.CustomViewCallback getCustomViewCallback(JsBridgeActivity activity) {
		return activity.customViewCallback;
	}

	public static WebChromeClient.CustomViewCallback setCustomViewCallback(JsBridgeActivity activity, WebChromeClient.CustomViewCallback customViewCallback) {
		activity.customViewCallback = customViewCallback;
		return customViewCallback;
	}

	public static RelativeLayout getWebLayout(JsBridgeActivity activity) {
		return activity.webLayout;
	}
	
	public static RelativeLayout getVideoLayout(JsBridgeActivity activity) {
		return activity.videoLayout;
	}

	public static LocationHandler getLocationHandler(JsBridgeActivity activity) {
		return activity.locationHandler;
	}

	public static LocationCallback getBridgeCallback(JsBridgeActivity activity) {
		return activity.bridgeCallback;
	}

	/**
	 * Location listener built at construction with this activity and handed out through
	 * getBridgeCallback.
	 */
	public LocationCallback bridgeCallback = new JsBridgeLocationListener(this);
}
