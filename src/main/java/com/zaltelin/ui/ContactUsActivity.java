/*
 * Shows fixed contact details: the app name and version from ApiConfig, followed by string
 * resources. A touch listener on the icon works with the handler and runnable that this activity
 * exposes through static getters. onDestroy removes any pending run of that runnable, so it cannot
 * fire after the screen is gone.
 */
package com.zaltelin.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import app.account.session.ApiConfig;
import app.databinding2.AboutUsBinding;
import app.listener.ContactUsCloseListener;
import app.listener.ContactUsPopupRunnable;
import app.listener.ContactUsTouchListener;

/**
 * Contact us (from the about screen): the app's name and version, the copyright, the web site, the
 * e-mail and the telephone. Holding the icon for seven seconds opens the developer dialog.
 */
public class ContactUsActivity extends BaseActivity {

    public AboutUsBinding binding;
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance is kept, so the removeCallbacks in onDestroy matches whatever the touch
     * listener posted.
     */
    public final Runnable popupRunnable = new ContactUsPopupRunnable(this);

    public static Handler getHandler(ContactUsActivity activity) {
        return activity.handler;
    }

    public static Runnable getPopupRunnable(ContactUsActivity activity) {
        return activity.popupRunnable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        binding.headerToolbar.titleText.setText(R.string.contact_us_title);
        binding.headerToolbar.backButton.setOnClickListener(new ContactUsCloseListener(this));
        ((TextView) findViewById(R.id.app_name)).setText(ApiConfig.getInstance().appName);
        // The version name is put into the version string resource as its format argument.
        binding.headerContentTv.setText(getString(R.string.contact_us_version, ApiConfig.getInstance().versionName));
        binding.headerTitleTv.setText(R.string.contact_us_copyright);
        ((TextView) findViewById(R.id.official_web)).setText(R.string.contact_us_web);
        ((TextView) findViewById(R.id.email)).setText(R.string.contact_us_email);
        ((TextView) findViewById(R.id.contact_tel)).setText(R.string.contact_us_tel);
        // The hold on the icon is timed by this listener through the handler and popupRunnable
        // above.
        findViewById(R.id.icon).setOnTouchListener(new ContactUsTouchListener(this));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(popupRunnable);
        super.onDestroy();
    }
}
