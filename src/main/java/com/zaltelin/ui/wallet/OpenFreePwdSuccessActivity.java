/*
 * Shows the confirmation screen after password-free payment has been opened. Its finish button
 * closes this screen together with the authentication and entry screens of the flow, while the
 * title back button goes to its own handler.
 */
package com.zaltelin.ui.wallet;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;

import app.databinding2.SimpleItemBaseBinding;
import app.wallet.handlers.OpenFreePwdSuccessBackClickListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

public class OpenFreePwdSuccessActivity extends BaseActivity {

    public SimpleItemBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (SimpleItemBaseBinding) DataBindingUtil.setContentView(this, R.layout.open_free_pwd_success_layout);

        binding.headerInclude.titleNameView.setText(getResources().getString(R.string.open_fee_pwd_success_text));

        binding.headerInclude.titleBackView.setOnClickListener(new OpenFreePwdSuccessBackClickListener(this));
    }

    /**
     * Passes all three activity classes of the flow to finishActivities in a single call.
     */
    public void onFinishClick(View view) {
        finishActivities(OpenFreePwdSuccessActivity.class, OpenFreePwdAuthenticationActivity.class, OpenFreePwdActivity.class);
    }
}
