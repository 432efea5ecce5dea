/*
 * Runs the entry screen for turning on password-free payment. Each time the screen resumes, it
 * queries the user's bank cards and hands the result to OpenFreePwdLoadCallback, which is given
 * this activity. The open button branches on authType: 1 submits the open request directly through
 * PayPasswordService, and any other value sends the user to AddBankCardWithoutIdentity. Outside
 * code can change authType through the static setAuthType and reach the views through getBinding.
 */
package com.zaltelin.ui.wallet;

import androidx.databinding.DataBindingUtil;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;
import app.paypassword.PayPasswordService;
import app.wallet.WalletService;
import app.util2.AppUtils;
import app.parking.tracking.TrackingEvent;
import app.databinding2.FreePwdBaseBinding;
import app.wallet.handlers.OpenFreePwdBackClickListener;
import app.wallet.handlers.OpenFreePwdLoadCallback;
import app.wallet.handlers.OpenFreePwdSubmitCallback;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.web.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class OpenFreePwdActivity extends BaseActivity {

    public FreePwdBaseBinding binding;

    /**
     * Defaults to 2, so until something sets it to 1, the open button takes the add-card branch.
     */
    public int authType = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (FreePwdBaseBinding) DataBindingUtil.setContentView(this, R.layout.open_free_pwd_layout);

        binding.headerLayout.titleNameView.setText(getResources().getString(R.string.open_fee_pwd_text));

        binding.headerLayout.titleBackView.setOnClickListener(new OpenFreePwdBackClickListener(this));
    }

    /**
     * Agreement link. It starts WebViewActivity with the integer 5 under the "loadUrl" extra
     * rather than a URL string.
     */
    public void onFreePwdAgreementClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("loadUrl", 5);
        startActivity(intent);
    }

    public void onOpenFreePwdClick(View view) {
        // Branch 1 submits the open request at once with no extra parameters (a null map goes to
        // buildSignedStringParams). The NO_SENSE_AUTH_REAL event is tracked right after enqueuing,
        // so it is logged before the request's outcome is known.
        if (authType == 1) {
            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
            final OpenFreePwdActivity activity = this;
            OpenFreePwdSubmitCallback handler = new OpenFreePwdSubmitCallback(activity);

            AppUtils.createRetrofitClient()
                    .create(PayPasswordService.class)
                    .requestOpenFreePwd(AppUtils.buildSignedStringParams((Map) null))
                    .enqueue(handler);

            CommonUtils.trackCustomEvent(this, TrackingEvent.NO_SENSE_AUTH_REAL.eventName);
        } else {
            // Any other value, including the default 2, opens AddBankCardWithoutIdentity with
            // source 6 and tracks NO_SENSE_AUTH_NO_REAL.
            Intent intent = new Intent(this, AddBankCardWithoutIdentity.class);
            intent.putExtra("source", 6);
            startActivity(intent);

            CommonUtils.trackCustomEvent(this, TrackingEvent.NO_SENSE_AUTH_NO_REAL.eventName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so coming back from a later screen
        // triggers a fresh bank-card query.
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);

        final OpenFreePwdActivity activity = this;
        OpenFreePwdLoadCallback handler = new OpenFreePwdLoadCallback(activity);
        // isDesensitization is null here, so the "is_desensitization" key is never added and the
        // query goes out with an empty map.
        String isDesensitization = null;
        Map<String, String> cardParams = new HashMap<>();
        if (!TextUtils.isEmpty(isDesensitization)) {
            cardParams.put("is_desensitization", isDesensitization);
        }

        WalletService service = AppUtils.createRetrofitClient().create(WalletService.class);
        service
                .queryBankCards(AppUtils.buildSignedStringParams(cardParams))
                .enqueue(handler);
    }

    /**
     * Static setter that stores the value on the given activity and returns it, so the call can be
     * used inside an expression.
     */
    public static int setAuthType(OpenFreePwdActivity activity, int authType) {
        activity.authType = authType;
        return authType;
    }

    public static FreePwdBaseBinding getBinding(OpenFreePwdActivity activity) {
        return activity.binding;
    }
}
