/*
 * Hosts a JSWebView page whose URL comes from the launching intent, appending version and
 * payment-support query parameters before loading it. Listener objects from app.listener are built
 * with this activity and reach its public fields through the static getters and setters. When the
 * page asks for a file, it leaves a callback in filePathCallback or uploadCallback.
 * openPhotoPicker then starts the picker with request 6, and onActivityResult shrinks, rotates and
 * saves the chosen image and hands its file Uri to that callback. Payment outcomes arrive as
 * activity result 1/2 or as a new intent with payErrCode extras, and lead to a result screen or to
 * the page's payFailed function.
 */
package com.zaltelin.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.CommonUtils;
import app.account.session.ApiConfig;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import statusbar.StatusBarUtil;
import app.util2.AppUtils;
import app.listener.JSWebChromeClient;
import app.listener.JSWebViewBackClickListener;
import app.listener.JSWebViewClient;
import app.listener.JSWebViewPermissionCallback;
import app.listener.JSWebViewReloadReceiver;
import app.parking.activity.web.ActionListener;
import app.parking.activity.web.ActivityResultListener;
import app.pay.PayHelper;
import app.parking.model.BroadcastActions;
import app.ui.dialog.alert.AlertHelper;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.web.JSWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class JSWebViewActivity extends BaseActivity implements ActionListener {

	public JSWebView webView;
	public RelativeLayout videoLayout, webLayout;
	public View customView;
	public WebChromeClient.CustomViewCallback customViewCallback;

	public TextView titleView;
	public ProgressBar progressBar;

	/**
	 * Pending chooser callback that takes a Uri array; when both callbacks are set it wins over
	 * uploadCallback, and it is cleared after one delivery.
	 */
	public ValueCallback<Uri[]> filePathCallback;

	/**
	 * Raw-typed single-Uri callback, used only when filePathCallback is null.
	 */
	public ValueCallback uploadCallback;

	/**
	 * Registered in onCreate for BroadcastActions.loginAction only and unregistered in onDestroy.
	 */
	public BroadcastReceiver payReceiver;
	public String pendingParam, loadUrl;
	/**
	 * Receives the outcome of permission request code 3, routed through
	 * onRequestPermissionsResult.
	 */
	public PermissionCallback permissionCallback;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A listener set through setActivityResultListener takes the next result ahead of all
		// built-in handling, whatever its request code.
		if (activityResultListener != null) {
			activityResultListener.onActivityResult(requestCode, resultCode, data);
			// Cleared so it sees only one result; later results fall through to the branches
			// below.
			activityResultListener = null;
			return;
		}

		// Request 1 is the payment screen; result code 2 means failure, and any other result code
		// for request 1 is ignored.
		if (requestCode == 1) {
			if (resultCode == 2) {

				// 支付失败
				if (webView != null) {
					webView.callJs("payFailed", null);
				}
			}
		} else if (requestCode == 6) {
			// Request 6 is the photo picker started by openPhotoPicker, which returns the chosen
			// path in the "picturepath" extra.
			if (resultCode == Activity.RESULT_OK) {
				Bundle mBundle = data.getExtras();
				String picturePath = mBundle.getString("picturepath");

				if (picturePath != null && !"".equals(picturePath)) {
					// 判定类型是否为图片

					if (picturePath.contains(".jpg") || picturePath.contains(".png") || picturePath.contains(".jpeg") || picturePath.contains(".PNG")
							|| picturePath.contains(".JPG") || picturePath.contains(".JPEG")) {
						String out = CommonUtils.getPicFile(this).getAbsolutePath();

						Uri uri = null;
						Bitmap bmp, resizeBmp;
						int angle;
						File uploadFile;
						BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

						// 只读取图片尺寸
						bitmapOptions.inJustDecodeBounds = true;
						// 不抖动
						bitmapOptions.inDither = false;
						// 初始化像素
						bitmapOptions.inPurgeable = true;
						// 引用拷贝
						bitmapOptions.inInputShareable = true;
						// With inJustDecodeBounds set, this decode fills only outWidth and
						// outHeight and returns no bitmap.
						BitmapFactory.decodeFile(picturePath, bitmapOptions);

						// 读取图片长款值
						int height = bitmapOptions.outHeight;
						int width = bitmapOptions.outWidth;

						// 缩放比例
						int scale = 1;
						int scaleHeight = 200;
						int scaleWidth = 200;
						// Example for a 1600x1200 image: heightScale = round(1200/200) = 6 and
						// widthScale = round(1600/200) = 8, so scale = 6. The decoder rounds
						// inSampleSize down to a power of two, 4, giving 400x300. For 250x150,
						// both ratios round to 1 and the image stays full size.
						if (height > scaleHeight || width > scaleWidth) {
							int heightScale = Math.round((float) height / (float) scaleHeight);
							int widthScale = Math.round((float) width / (float) scaleWidth);
							scale = heightScale < widthScale ? heightScale : widthScale;
						}
						Log.i("scale", "scal =" + scale);
						bitmapOptions.inJustDecodeBounds = false;
						bitmapOptions.inSampleSize = scale;

						// 复制Bitmap对象
						Bitmap decoded = BitmapFactory.decodeFile(picturePath, bitmapOptions);
						// A file that cannot be decoded answers the pending callback with null
						// instead of leaving it unanswered.
						if (decoded == null) {
							cancelFileChooser();
							return;
						}
						// Copies to an immutable ARGB_8888 bitmap, which becomes the source for
						// the rotation below.
						bmp = decoded.copy(Bitmap.Config.ARGB_8888, false);
						// 获取图片角度
						angle = 0;
						// EXIF orientation maps to clockwise degrees; flipped or transposed
						// orientations, missing tags and an IOException all leave the angle at 0.
						try {
							ExifInterface exif = new ExifInterface(picturePath);
							int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
							// 判定角度
							if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
								angle = 270;
							} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
								angle = 180;
							} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
								angle = 90;
							}

						} catch (IOException e) {

							e.printStackTrace();
						}

						Matrix matrix = new Matrix();
						matrix.postRotate(angle);
						System.out.println("angle2=" + angle);
						// 创建旋转后的图片
						resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

						// 将图片保存file文件内
						uploadFile = null;
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						// PNG is lossless, so the quality value 100 has no effect on the output.
						resizeBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
						byte[] photoData = baos.toByteArray();
						try {
							uploadFile = CommonUtils.writeBytesToFile(photoData, out);

						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// With angle 0, createBitmap can return bmp itself, so the isRecycled
							// check on bmp prevents a second recycle of the same object.
							if (!resizeBmp.isRecycled()) {
								resizeBmp.recycle();
							}
							if (!bmp.isRecycled()) {
								bmp.recycle();
							}
						}
						// Any write failure is logged above and reported to the page as a
						// cancelled choice.
						if (uploadFile == null) {
							cancelFileChooser();
							return;
						}
						// URI 通过Uri.fromFile获得
						uri = Uri.fromFile(uploadFile);
						// 将uri发送给js
						if (filePathCallback != null) {
							filePathCallback.onReceiveValue(new Uri[] { uri });
							filePathCallback = null;
						} else if (uploadCallback != null) {
							uploadCallback.onReceiveValue(uri);
							uploadCallback = null;
						}

					} else {
						// A non-image path is first answered with null so the chooser request
						// ends, then the user is asked to pick a JPG or PNG.
						if (filePathCallback != null) {
							filePathCallback.onReceiveValue(null);
							filePathCallback = null;
						} else if (uploadCallback != null) {
							uploadCallback.onReceiveValue(null);
							uploadCallback = null;
						}
						AlertHelper.show(this, R.string.chooseJPGorPNG, this);
					}
				}
			} else {
				// A cancelled or failed picker result answers the pending callback with null.
				if (filePathCallback != null) {
					filePathCallback.onReceiveValue(null);
					filePathCallback = null;
				} else if (uploadCallback != null) {
					uploadCallback.onReceiveValue(null);
					uploadCallback = null;
				}

			}

		}
	}

	@SuppressWarnings({ "deprecation" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setStatusBarColor(JSWebViewActivity.this, getResources().getColor(R.color.mx_statusbar_color),true);
		setContentView(R.layout.activity_js_webview);

		videoLayout = (RelativeLayout) findViewById(R.id.videoLayout);
		webLayout = (RelativeLayout) findViewById(R.id.webLayout);

		Intent mIntent = getIntent();
		loadUrl = mIntent.getStringExtra("loadUrl");

		RelativeLayout title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		titleView = (TextView) title_layout.findViewById(R.id.common_title_name);

		View backLayout = title_layout.findViewById(R.id.common_title_back);
		// The back button in the title bar is handled by a separate listener that holds this
		// activity.
		backLayout.setOnClickListener(new JSWebViewBackClickListener(this));

		webView = (JSWebView) findViewById(R.id.wv);
		webView.setActionListener(this);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setMax(100);

		// Both clients are installed before loadUrl so the first page load already reports to
		// them.
		webView.setWebViewClient(new JSWebViewClient(this));
		webView.setWebChromeClient(new JSWebChromeClient(this));

		LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
		payReceiver = new JSWebViewReloadReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BroadcastActions.loginAction);
		localBroadcastManager.registerReceiver(payReceiver, intentFilter);

		// Example: ".../p" becomes ".../p?versionName=V&isSupportWXPay=true", ".../p?a=1" becomes
		// ".../p?a=1&versionName=...", and ".../p?" gets no extra separator. A URL that
		// AppUtils.isValidText rejects is loaded as received.
		if (AppUtils.isValidText(loadUrl)) {
			StringBuilder urlBuff = new StringBuilder(loadUrl);
			if (!loadUrl.contains("?")) {
				urlBuff.append("?");
			} else if (!loadUrl.endsWith("?")) {
				urlBuff.append("&");
			}
			loadUrl = urlBuff.append("versionName=").append(ApiConfig.getInstance().versionName).append("&isSupportWXPay=").append(true).toString();
		}

		WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0); // 可调试的构建开启Chrome跟踪调试
		webView.loadUrl(loadUrl);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Tears down the WebView first, then detaches the login receiver registered in onCreate.
		webView.destroy();

		if (payReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver);
			payReceiver = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView history; only when there is none does the activity's
		// default back handling run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			webView.getUrl();
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The activity may come back through a new intent instead of onResume, so the WebView and
		// its timers paused in onPause are restarted here too.
		webView.onResume();
		webView.resumeTimers();

		if (intent != null) {
			String errCode = intent.getStringExtra("payErrCode");

			// Only intents carrying payErrCode are payment results; any other new intent just
			// resumes the page.
			if (errCode != null) {
				webView.setOtherPayWayPaying(false);
				String payExtData = intent.getStringExtra("payExtData");
				String orderId = null, payFor = null, resultUrl = null;
				// getString throws on a missing key, so fields read before that key keep their
				// values and the rest stay null.
				try {
					JSONObject extObj = new JSONObject(payExtData);
					orderId = extObj.getString("order_id");
					payFor = extObj.getString("pay_for");
					resultUrl = extObj.getString("result_url");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// On success, pay_for "2" opens the reservation detail for order_id. Any other
				// value clears the activity stack and reopens this screen on result_url, with the
				// version parameters appended again in onCreate.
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
						Intent successIntent = new Intent(this, JSWebViewActivity.class);
						successIntent.putExtra("loadUrl", resultUrl);
						finishAllActivities();
						startActivity(successIntent);
					}
				} else {

					// 支付失败
					if (webView != null) {
						webView.callJs("payFailed", null);
					}
				}
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		webView.onPause();
		webView.pauseTimers();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only storage requests, code 3, are forwarded; results for other codes are dropped.
		if (requestCode == 3) {
			AppUtils.onPermissionResult(this, 3, permissions, grantResults, permissionCallback);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
		webView.resumeTimers();
		webView.isOtherPayWayPaying();
	}

	/**
	 * These static accessors expose the public fields; each setter returns the value it stored.
	 */
	public static JSWebView getWebView(JSWebViewActivity activity) {
		return activity.webView;
	}

	public static String getPendingParam(JSWebViewActivity activity) {
		return activity.pendingParam;
	}

	public static RelativeLayout getWebLayout(JSWebViewActivity activity) {
		return activity.webLayout;
	}

	public static RelativeLayout getVideoLayout(JSWebViewActivity activity) {
		return activity.videoLayout;
	}

	public static String setPendingParam(JSWebViewActivity activity, String pendingParam) {
		activity.pendingParam = pendingParam;
		return pendingParam;
	}

	public static void startPhotoPicker(JSWebViewActivity activity) {
		activity.openPhotoPicker();
	}

	public static TextView getTitleView(JSWebViewActivity activity) {
		return activity.titleView;
	}

	public static ProgressBar getProgressBar(JSWebViewActivity activity) {
		return activity.progressBar;
	}

	/**
	 * Answers whichever chooser callback is pending with null, preferring filePathCallback, and
	 * clears it.
	 */
	private void cancelFileChooser() {
		if (filePathCallback != null) {
			filePathCallback.onReceiveValue(null);
			filePathCallback = null;
		} else if (uploadCallback != null) {
			uploadCallback.onReceiveValue(null);
			uploadCallback = null;
		}
	}

	/**
	 * Request code 6 is what onActivityResult matches to process the picked image.
	 */
	public final void openPhotoPicker() {
		Intent pickerIntent = new Intent();
		pickerIntent.setClass(this, AddPhotoActivity.class);
        this.startActivityForResult(pickerIntent, 6);
	}

	public static PermissionCallback getPermissionCallback(JSWebViewActivity activity) {
		return activity.permissionCallback;
	}

	public static PermissionCallback setPermissionCallback(JSWebViewActivity activity, PermissionCallback permissionCallback) {
		activity.permissionCallback = permissionCallback;
		return permissionCallback;
	}

	/**
	 * Stores a raw-typed callback into the Uri-array field without a type check.
	 */
	public static ValueCallback setFilePathCallback(JSWebViewActivity activity, ValueCallback filePathCallback) {
		activity.filePathCallback = filePathCallback;
		return filePathCallback;
	}

	public static View setCustomView(JSWebViewActivity activity, View customView) {
		activity.customView = customView;
		return customView;
	}

	public static WebChromeClient.CustomViewCallback setCustomViewCallback(JSWebViewActivity activity, WebChromeClient.CustomViewCallback customViewCallback) {
		activity.customViewCallback = customViewCallback;
		return customViewCallback;
	}

	/**
	 * Created during construction with this activity, before onCreate runs.
	 */
	public PermissionCallback pageCallback = new JSWebViewPermissionCallback(this);

    public static PermissionCallback getPageCallback(JSWebViewActivity activity) {
        return activity.pageCallback;
	}

	public static View getCustomView(JSWebViewActivity activity) {
		return activity.customView;
	}

	public static WebChromeClient.CustomViewCallback getCustomViewCallback(JSWebViewActivity activity) {
		return activity.customViewCallback;
	}
	@Override
	public void onAction(String action, int result, Object record) {

	}

	/**
	 * Stores the callback first so that onRequestPermissionsResult, which reads the field for code
	 * 3, can deliver the outcome.
	 */
	@Override
	public void requestPermission(PermissionCallback permissionCallback) {
		this.permissionCallback = permissionCallback;
		AppUtils.requestPermissionsWithCallback(this, PermissionConstants.STORAGE_PERMISSIONS, 3, this.permissionCallback);
	}

	/**
	 * One-shot hook checked first in onActivityResult and cleared after a single result.
	 */
	public ActivityResultListener activityResultListener;

	@Override
	public void setActivityResultListener(ActivityResultListener activityResultListener) {
		this.activityResultListener = activityResultListener;
	}
}
