/*
 * Shows the app's about screen: the shared title bar gets the about title and a back handler, the
 * name line joins the configured app name and version with one space, and the contact row starts
 * ContactUsActivity.
 */
package com.zaltelin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import app.account.session.ApiConfig;
import app.listener.AboutCloseListener;

/**
 * About the app (the Me tab's about row): its name and version, and the row that opens
 * contact us.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.common_title_name)).setText(R.string.me_about);
        findViewById(R.id.common_title_back).setOnClickListener(new AboutCloseListener(this));
        ((TextView) findViewById(R.id.app_name)).setText(ApiConfig.getInstance().appName + " "
                + ApiConfig.getInstance().versionName);
        findViewById(R.id.about_contact_us).setOnClickListener(
                view -> startActivity(new Intent(this, ContactUsActivity.class)));
    }
}
