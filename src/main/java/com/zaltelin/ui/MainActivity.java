/*
 * Hosts the three-tab main screen: a ViewPager holding a home layout, a parking map panel and a
 * "me" layout, kept in step with three radio buttons. onCreate builds the pages, wires their
 * callbacks and a local broadcast receiver for login and logout, then fetches user info. The
 * lifecycle methods pass pause, resume, save and destroy on to the pages. Location runs in two
 * steps: onResume asks for location permission on the first two tabs, and checkLocationEnabled
 * prompts the user to switch location on and starts a one-shot fix once it is available. Static
 * methods that take the activity read and change its fields directly.
 */
package com.zaltelin.ui;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.location.LocationCallback;
import app.location.LocationFacade;
import app.common.net.api.user.UserInfoApi;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import app.util2.AppUtils;
import app.util.CommonUtils;
import app.logging.core.AppLogger;
import app.park.core.app.AppMode;
import app.park.core.app.AppState;
import app.parking.model.BroadcastActions;
import app.parking.tracking.TrackingEvent;
import app.prefs.UserSettings;
import app.listener.DeveloperSettingsListener;
import app.listener.HomeLayoutListener;
import app.park.ui.LogoutListener;
import app.listener.MainActionCallback;
import app.listener.MainActivityCallback;
import app.listener.MainBroadcastReceiver;
import app.park.ui.MainLocationCallback;
import app.park.ui.MainPagerAdapter;
import app.listener.MainPermissionCallback;
import app.park.ui.OpenGpsCancelListener;
import app.listener.OpenGpsSettingsListener;
import app.park.ui.PageChangeListener;
import app.listener.UploadIdentityListener;
import app.dialog.UploadIdentityDialog;
import app.dialog2.ConfirmDialog;
import app.home.ui.ParkingMapPanel;

import com.amap.api.maps.model.LatLng;
import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.HomeLayout;
import com.zaltelin.ui.preferences.MeLayout;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatServiceImpl;
import com.uu.common.hardware.audio.AudioProvider;

import java.util.Map;

public class MainActivity extends BaseActivity {
    public HomeLayout homeLayout;

    public RadioButton homeRadioButton;
    public RadioButton parkRadioButton;
    public RadioButton meRadioButton;
    public UploadIdentityDialog loadingDialog;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * is handled as a first press.
     */
    public long lastBackPressTime;
    public ViewPager viewPager;
    public ParkingMapPanel parkingLayout;
    public MeLayout meLayout;
    public BroadcastReceiver receiver;
    /**
     * Location setting seen by the previous checkLocationEnabled call; it is null until the first
     * call, which treats null the same as false.
     */
    public Boolean lastLocationEnabled;
    /**
     * Set in this class only through setPermissionRequested; while it is false, each onResume on
     * tab 0 or 1 asks for location permission again.
     */
    public boolean permissionRequested;
    /**
     * Keeps the enable-location dialog to at most one showing per activity instance; nothing in
     * this class clears it.
     */
    public boolean locationTipShown = false;

    /**
     * These helpers receive the activity when the object is constructed, before onCreate runs, so
     * the view and layout fields are still null at that point.
     */
    public LocationCallback locationListener = new MainLocationCallback(this);
    public ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);
    public PagerAdapter pagerAdapter = new MainPagerAdapter(this);
    public HomeLayout.HomeLayoutCallback homeLayoutCallback = new HomeLayoutListener(this);
    public ParkingMapPanel.Callback parkingLayoutCallback = new MainActionCallback(this);
    public PermissionCallback permissionCallback = new MainPermissionCallback(this);

    /**
     * Page 2 of the pager; like the other select methods, it leaves exactly one of the three
     * buttons checked and does not move the pager.
     */
    public static void selectMeTab(com.zaltelin.ui.MainActivity activity) {

        activity.homeRadioButton.setChecked(false);
        activity.parkRadioButton.setChecked(false);
        activity.meRadioButton.setChecked(true);
        return;
    }

    public static HomeLayout getHomeLayout(com.zaltelin.ui.MainActivity activity) {

        return activity.homeLayout;
    }

    public static void updateLocationState(com.zaltelin.ui.MainActivity activity) {

        activity.checkLocationEnabled();
    }

    public static MeLayout getMeLayout(com.zaltelin.ui.MainActivity activity) {

        return activity.meLayout;
    }

    public static LocationCallback getLocationListener(com.zaltelin.ui.MainActivity activity) {

        return activity.locationListener;
    }

    public static void requestUserInfo(com.zaltelin.ui.MainActivity activity) {

        activity.loadUserInfo();
    }

    public static ViewPager getViewPager(com.zaltelin.ui.MainActivity activity) {

        return activity.viewPager;
    }

    public static ParkingMapPanel getParkingLayout(com.zaltelin.ui.MainActivity activity) {

        return activity.parkingLayout;
    }

    public static UploadIdentityDialog getLoadingDialog(com.zaltelin.ui.MainActivity activity) {

        return activity.loadingDialog;
    }

    public static LatLng setLocation(com.zaltelin.ui.MainActivity activity, LatLng latLng) {

        return latLng;
    }

    /**
     * Checks only the home button, which matches page 0; callers change the pager position
     * themselves.
     */
    public final void selectHomeTab() {

        this.homeRadioButton.setChecked(true);
        this.parkRadioButton.setChecked(false);
        this.meRadioButton.setChecked(false);
        return;
    }

    public static void updateHomeTab(com.zaltelin.ui.MainActivity activity) {

        activity.selectHomeTab();
        return;
    }

    public static void selectParkTab(com.zaltelin.ui.MainActivity activity) {

        activity.homeRadioButton.setChecked(false);
        activity.parkRadioButton.setChecked(true);
        activity.meRadioButton.setChecked(false);
        return;
    }

    /**
     * Each of these three queries returns false rather than failing when called before onCreate
     * has created homeLayout.
     */
    public boolean isHomePageLoading() {
        HomeLayout h_layout = this.homeLayout;
        if (h_layout != null) {
            return h_layout.isPageLoading();
        }
        return false;
    }

    public boolean isHomeDataRefreshing() {
        HomeLayout h_layout = this.homeLayout;
        if (h_layout != null) {
            return h_layout.isDataRefreshing();
        }
        return false;
    }

    public boolean isHomeLayoutReady() {
        HomeLayout h_layout = this.homeLayout;
        if (h_layout != null) {
            return h_layout.isHomeReady();
        }
        return false;
    }

    /**
     * Returns without a network call unless the account manager reports a state change. The
     * request carries parameters signed from a null map, and MainActivityCallback on this activity
     * handles the reply asynchronously.
     */
    public final void loadUserInfo() {
        
        if (!AccountManager.getInstance().isStateChanged()) {
            return;
        }
        MainActivityCallback usrinfo = new MainActivityCallback(this);
        AppUtils.createRetrofitClient().create(UserInfoApi.class).getUserInfo(AppUtils.buildSignedStringParams((Map) null)).enqueue(usrinfo);
    }

    /**
     * Returns the value it stored, so a call can be used as an expression.
     */
    public static boolean setPermissionRequested(com.zaltelin.ui.MainActivity activity, boolean requested) {

        activity.permissionRequested = requested;
        return requested;
    }

    public static PermissionCallback getPermissionCallback(com.zaltelin.ui.MainActivity activity) {

        return activity.permissionCallback;
    }

    @Override
    public boolean isStatusBarEnabled() {
        
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 3 with RESULT_OK reaches homeLayout; any other result, or one that
        // arrives before homeLayout exists, is dropped.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            HomeLayout h_layout = this.homeLayout;
            if (h_layout != null) {
                h_layout.handleIdentityResult(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These global flags are set before super.onCreate; onDestroy sets mainDestroyed back to
        // true.
        CommonUtils.dataReady = true;
        CommonUtils.mainDestroyed = false;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        int ver = Build.VERSION.SDK_INT;
        boolean developerOptionsEnabled = false;
        // Warn when "Don't keep activities" is switched on in the developer options
        if (Settings.Global.getInt(this.getContentResolver(), "always_finish_activities", 0) == 1) {
            developerOptionsEnabled = true;
        }
        if (developerOptionsEnabled) {
            // DeveloperSettingsListener handles the settings button, and the dialog is shown only
            // if the activity is not already finishing.
            Dialog dialog = new ConfirmDialog(this, R.style.Dialog, "因为您已开启“不保留活动”,导致示例泊车部分功能无法正常使用.我们建议您点击左下方“设置”按钮,在“开发人员选项”中关闭“不保留活动”功能", "设置", "取消", new DeveloperSettingsListener(this));
            if (!this.isFinishing()) {
                dialog.show();
            }
        }
        Application application = this.getApplication();
        // Debug output of the statistics library is switched off, and automatic activity lifecycle
        // tracking is registered on the application object.
        StatConfig.setDebugEnable(false);
        StatServiceImpl.registerActivityLifecycleAutoStat(application, null);
        AppLogger.logger.log("statService init complete");
        this.homeRadioButton = this.findViewById(R.id.home_radio_btn);
        this.parkRadioButton = this.findViewById(R.id.park_radio_btn);
        this.meRadioButton = this.findViewById(R.id.me_radio_btn);
        // All three page views exist before the adapter is attached and before their callbacks and
        // saved state are applied below.
        this.homeLayout = new HomeLayout(this, null, 0);
        this.parkingLayout = new ParkingMapPanel(this);
        this.meLayout = new MeLayout(this, null, 0);
        this.meLayout.setLogoutListener(new LogoutListener(this));
        this.viewPager = this.findViewById(R.id.viewPager);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOnPageChangeListener(this.pageChangeListener);
        // The radio buttons start on home to match the pager's initial page 0.
        this.selectHomeTab();
        // Both panels get the bundle that onSaveInstanceState filled; it is null on a fresh start.
        this.homeLayout.registerReceiver(savedInstanceState);
        this.homeLayout.setHomeLayoutCallBack(this.homeLayoutCallback);
        this.parkingLayout.restoreState(savedInstanceState);
        this.parkingLayout.setParkingLayoutCallBack(this.parkingLayoutCallback);
        // Any push payload in the launching intent is processed only once the pages exist.
        CommonUtils.handlePushIntent(this.getIntent(), this.getApplicationContext());
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        this.receiver = new MainBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastActions.loginAction);
        intentFilter.addAction(BroadcastActions.logoutAction);
        // MainBroadcastReceiver handles login and logout broadcasts; the receiver is kept in a
        // field so that onDestroy or the back-key exit path can unregister it.
        lbm.registerReceiver(this.receiver, intentFilter);
        // loadUserInfo itself skips the request unless the account state has changed.
        this.loadUserInfo();
        AppState app_state = AppState.getInstance();
        app_state.splashShown = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.mainDestroyed = true;
        // Undoes the receiver registration that homeLayout.registerReceiver made in onCreate.
        this.homeLayout.unregisterReceiver();
        this.parkingLayout.destroy();
        // receiver is null if the back-key exit path already unregistered it, so the receiver is
        // never unregistered twice.
        if (this.receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public void onHomeClick(View view) {
        this.viewPager.setCurrentItem(0);
        this.selectHomeTab();
        // Identity status is rechecked only after an account state change; the banner update, the
        // shown-page hook and the banner load run on every tap.
        if (AccountManager.getInstance().isStateChanged()) {
            this.homeLayout.checkIdentityStatus();
        }
        this.homeLayout.updateIdentityBanner();
        this.homeLayout.onHomeShown();
        this.homeLayout.loadBanners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within three seconds exits the app
            long currTime = System.currentTimeMillis();
            // Example: with lastBackPressTime at 10000, a press at 12000 (a gap of 2000) takes the
            // exit path, while a press at 14000 (a gap of 4000) shows the toast again and restarts
            // the window.
            if (currTime - this.lastBackPressTime > 3000L) {
                AppUtils.showToast(this, "再按一次，退出程序");
                this.lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                // Before the process is killed, settings and auth info are saved, and the network
                // receiver, audio, push service and local receiver are stopped.
                UserSettings.getInstance().save();
                AppUtils.saveAuthInfo();
                AccountManager.getInstance().unregisterNetworkReceiver();
                AudioProvider.getInstance().stop();
                CommonUtils.stopPushService(this.getApplicationContext());
                if (this.receiver != null) {
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiver);
                    this.receiver = null;
                }
                CommonUtils.killApp(this);
            }
        }
        // Keys other than back reach the default handling; a first back press is consumed by
        // returning true above.
        return super.onKeyDown(keyCode, event);
    }

    public void onMeClick(View view) {
        // Page 2 is the me tab; the buttons are set inline to the same state that selectMeTab
        // produces.
        this.viewPager.setCurrentItem(2);
        this.homeRadioButton.setChecked(false);
        this.parkRadioButton.setChecked(false);
        this.meRadioButton.setChecked(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.homeLayout.pause();
        this.parkingLayout.pause();
        // Stops any one-shot location fix that checkLocationEnabled may have started.
        LocationFacade.stopOnceLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The incoming request code is ignored and 1 is passed, which is the code that both
        // location permission requests in this class use.
        AppUtils.onPermissionResult(this, 1, permissions, grantResults, this.permissionCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.homeLayout.refreshAll();
        this.meLayout.reload();
        this.parkingLayout.resume();
        int currentItem = this.viewPager.getCurrentItem();
        // Only the home (0) and parking (1) pages ask for location permission, and only until
        // permissionRequested is set; the shown location text is cleared first.
        if ((currentItem == 0 || currentItem == 1) && !this.permissionRequested) {
            this.homeLayout.clearLocationText();
            AppUtils.requestPermissionsWithCallback(this, PermissionConstants.LOCATION, 1, this.permissionCallback);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // homeLayout is given the outgoing bundle through its onRestoreState method and
        // parkingLayout through saveState; onCreate passes the same bundle back to both when the
        // activity is re-created.
        this.homeLayout.onRestoreState(outState);
        this.parkingLayout.saveState(outState);
    }

    public void onSearchParkingSpot(View view) {
        this.viewPager.setCurrentItem(1);
        this.homeRadioButton.setChecked(false);
        this.parkRadioButton.setChecked(true);
        this.meRadioButton.setChecked(false);
        // Records a tracking event after switching to the parking page.
        CommonUtils.trackCustomEvent(this, TrackingEvent.SEARCH_PARKING_SPOT.eventName);
    }

    @Override
    public void onForbidden() {

        // Resets homeLayout's identity only while the app mode is READY; in any other mode the
        // call does nothing.
        if (AppMode.current == AppMode.READY) {
            this.homeLayout.resetIdentity();
        }
    }

    /**
     * Does nothing when called before onCreate has created meLayout.
     */
    public void refreshMeLayout() {
        MeLayout meLayout = this.meLayout;
        if (meLayout != null) {
            meLayout.reload();
        }
    }

    /**
     * Dismisses any dialog from this method that is still showing before a new one replaces it, so
     * at most one is visible. The title goes to UploadIdentityListener, and the new dialog is not
     * shown once the activity is finishing.
     */
    public static void showLoadingDialog(com.zaltelin.ui.MainActivity activity, String title) {

        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
        activity.loadingDialog = new UploadIdentityDialog(activity, new UploadIdentityListener(activity, title));
        if (!activity.isFinishing()) {
            activity.loadingDialog.show();
        }
    }

    /**
     * Acts on changes by comparing the current location setting with lastLocationEnabled. Trace:
     * the first call with location on sees null, counts it as a change and, if
     * requestPermissionsIfNeeded returns true, starts a one-shot fix. A later call with location
     * still on does nothing. Switching location off and on again triggers a new fix.
     */
    public final void checkLocationEnabled() {
        boolean located = CommonUtils.isLocationEnabled(this);
        // When location is off, the enable-location dialog appears, but only once, because
        // locationTipShown then stays true.
        if (!located) {
            if (!this.locationTipShown) {
                // show dialog
                Dialog dialog = new ConfirmDialog(this, R.style.Dialog, this.getResources().getString(R.string.enable_location_tip), "去开启","取消", new OpenGpsSettingsListener(this), new OpenGpsCancelListener(this));
                dialog.show();
                this.locationTipShown = true;
            }
        }
        boolean localizedChanged = false;
        if (located) {
            Boolean bl = this.lastLocationEnabled;
            if (!Boolean.TRUE.equals(bl)) {
                localizedChanged = true;
            }
            if (localizedChanged) {
                String[] data = PermissionConstants.LOCATION;
                if (AppUtils.requestPermissionsIfNeeded(this, 1, data)) {
                    LocationFacade.startOnceLocation(this, this.locationListener);
                }
            }
        }
        // Stored after the checks, so the next call compares against this call's value.
        this.lastLocationEnabled = located;
    }

}
