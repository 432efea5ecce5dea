/*
 * Shows a user-agreement menu whose entries each open WebViewActivity with a different numeric
 * loadUrl extra. onCreate wires the back button, sets the title and reads the
 * isFromUserAgreementPolicy flag from the launching intent. Every click handler forwards that flag
 * unchanged.
 */
package com.zaltelin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener.UserAgreementCloseListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.web.WebViewActivity;

public class MeUserAgreementActivity extends BaseActivity {
    /**
     * Stays false unless the launching intent carried isFromUserAgreementPolicy set to true;
     * onCreate reads it once.
     */
    public boolean fromUserAgreementPolicy = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_user_agreement);
        RelativeLayout relativeLayout = findViewById(R.id.title);
        relativeLayout.findViewById(R.id.common_title_back).setOnClickListener(new UserAgreementCloseListener(this));
        TextView tvTitle = (TextView)findViewById(R.id.common_title_name);
        tvTitle.setText("用户协议");
        fromUserAgreementPolicy = getIntent().getBooleanExtra("isFromUserAgreementPolicy", false);

    }


    /**
     * The five click handlers differ only in the loadUrl number (10, 5, 6, 9 or 8). Each builds a
     * fresh intent and starts the web page on top of this screen.
     */
    public void onRechargeServiceClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("loadUrl", 10);
        intent.putExtra("isFromUserAgreementPolicy", fromUserAgreementPolicy);
        startActivity(intent);
    }

    public void onSelfPannelClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("loadUrl", 5);
        intent.putExtra("isFromUserAgreementPolicy", fromUserAgreementPolicy);
        startActivity(intent);
    }

    public void onPayAgreementClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("loadUrl", 6);
        intent.putExtra("isFromUserAgreementPolicy", fromUserAgreementPolicy);
        startActivity(intent);
    }

    public void onServerRuleClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("loadUrl", 9);
        intent.putExtra("isFromUserAgreementPolicy", fromUserAgreementPolicy);
        startActivity(intent);
    }

    public void onPrivacyAgreementClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("loadUrl", 8);
        intent.putExtra("isFromUserAgreementPolicy", fromUserAgreementPolicy);
        startActivity(intent);
    }
}
