/*
 * Runs the launch screen. When the app is already set up, it passes the launch intent to
 * CommonUtils.handlePushIntent and closes. Otherwise it shows the user agreement dialog, or, if
 * version 1.2.16 was already agreed, requests the required permissions with request code 2. Helper
 * objects built with this activity handle page changes, permission results and clicks, and reach
 * back through the static accessors. An EventBus ResultCode shows or hides the banner.
 */
package com.zaltelin.boot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;

import app.boot.BootActivityCallback;
import app.boot.BootActivityClickListener;
import app.boot.BootBannerAdapter;
import app.boot.BootInitListener;
import app.boot.BootPermissionCallback;
import app.prefs.UserAgreementPolicy;
import com.app.start.AppStarter;
import app.dialog.AgreementPolicyView;
import app.util.CommonUtils;
import app.common.model.ResultCode;
import app.util2.AppUtils;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import statusbar.StatusBarUtil;

import com.zaltelin.R;
import com.zaltelin.services.PushService;
import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.widget.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页面
 */
public class BootActivity extends Activity implements LifecycleOwner {
    public AgreementPolicyView permissionChecker;
    public LifecycleRegistry lifecycleRegistry;
    public ViewPager viewPager;
    public CircleIndicator indicator;
    public AppStarter.AgreementListener pageChangeListener = new BootActivityCallback(this);
    // 权限回调处理
    public PermissionCallback permissionCallback = new BootPermissionCallback(this);
    // 视图点击监听处理
    public View.OnClickListener clickListener = new BootActivityClickListener(this);

    /**
     * Static accessors let the helper classes created with this activity reach its members and
     * start the main screen.
     */
    public static void startMain(BootActivity activity) {
        activity.startMainActivity();
    }

    public static AppStarter.AgreementListener getPageChangeListener(BootActivity activity) {
        return activity.pageChangeListener;
    }

    public static PermissionCallback getPermissionCallback(BootActivity activity) {
        return activity.permissionCallback;
    }

    public static View.OnClickListener getClickListener(BootActivity activity) {
        return activity.clickListener;
    }

    public static boolean isViewPagerVisible(BootActivity activity) {
        ViewGroup viewPager = activity.viewPager;
        // False while the pager is null as well as while it is hidden or gone.
        return viewPager != null && viewPager.getVisibility() == View.VISIBLE;
    }

    public final void startMainActivity() {
        startService(new Intent(this, PushService.class));
        Intent intent = new Intent(this, MainActivity.class);
        // Passes along the launch intent's data URI so that MainActivity receives it.
        intent.setData(getIntent().getData());
        // CLEAR_TOP finishes activities above an existing MainActivity; with the zero transition
        // and finish below, the switch has no animation and this screen leaves the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 matches the permission requests; on that result the permissions are asked
        // for again, and resultCode is not checked.
        if (requestCode == 2) {
            AppUtils.requestPermissionsWithCallback(this, PermissionConstants.REQUIRED_PERMISSIONS, 2, permissionCallback);
        }
    }

    @Override
    public void onBackPressed() {
        CommonUtils.killApp(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int c = getResources().getColor(R.color.mx_statusbar_color);
        StatusBarUtil.setStatusBarColor(this, c, true);
        setContentView(R.layout.activity_boot);

        // All three flags set and debug off means the app is already initialised, so this screen
        // closes at once; otherwise sdkStarted is set so that a later launch can take that path.
        if (CommonUtils.configLoaded && CommonUtils.sdkStarted && CommonUtils.dataReady && !CommonUtils.debugEnabled) {
            CommonUtils.handlePushIntent(getIntent(), getApplicationContext());
            finish();
            return;
        } else {
            CommonUtils.sdkStarted = true;
        }

        // Not reached on the early return; Android skips onStart after finish in onCreate, so
        // onStart never meets a null registry.
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.markState(Lifecycle.State.CREATED);

        viewPager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.indicator);

        // 未同意过1.2.16版用户协议时弹出协议对话框
        boolean shouldDisclaimed;
        // Any stored version other than exactly "1.2.16", or none at all, shows the dialog:
        // "1.2.15" shows it, and "1.2.16" goes straight to the permission request.
        String oldVersion = UserAgreementPolicy.getInstance().agreedVersion;
        if (null != oldVersion) {
            if (oldVersion.equals("1.2.16")) {
                shouldDisclaimed = false;
            } else {
                shouldDisclaimed = true;
            }
        } else {
            shouldDisclaimed = true;
        }
        if (shouldDisclaimed) {
            permissionChecker = new AgreementPolicyView(this, new BootInitListener(this));
            permissionChecker.showAgreementDialog();
        } else {
            AppUtils.requestPermissionsWithCallback(this, PermissionConstants.REQUIRED_PERMISSIONS, 2, permissionCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultCode event) {
        // Code 0 builds the three-page banner and shows the pager only after its adapter and
        // indicator are set; code 1 hides it; other codes are ignored.
        if (event.code == 0) {
            List<Drawable> drawables = new ArrayList<>();
            drawables.add(getResources().getDrawable(R.drawable.boot_pic_one));
            drawables.add(getResources().getDrawable(R.drawable.boot_pic_two));
            drawables.add(getResources().getDrawable(R.drawable.boot_pic_three));
            BootBannerAdapter bannerAdapter = new BootBannerAdapter(this, drawables);
            viewPager.setAdapter(bannerAdapter);
            indicator.setVisibility(View.VISIBLE);
            indicator.setUpWithViewPager(viewPager);
            viewPager.setVisibility(View.VISIBLE);
        } else if (1 == event.code) {
            viewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The incoming requestCode is not passed on; the result is always handled as request 2.
        AppUtils.onPermissionResult(this, 2, permissions, grantResults, permissionCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
        // Registered only between onStart and onStop, so ResultCode events posted while the
        // activity is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
