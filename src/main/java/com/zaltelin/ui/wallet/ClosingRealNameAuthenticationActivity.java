/*
 * Closes the user's real-name authentication. onCreate puts the screen into its loading state and
 * sends the close request straight away. onCloseSuccess and onCloseFailure move the result view,
 * title and retry button to their final state. Back handling, from the title button through
 * ClosingRealNameClickListener or from the system back key, goes through confirmClose, which
 * chooses its action from the loading view's current status.
 */
package com.zaltelin.ui.wallet;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.CommonUtils;
import app.databinding2.LoadingBinding;
import app.parking.ui.wallet.ClosingCancelCallback;
import app.parking.ui.wallet.ClosingRealNameCallback;
import app.wallet.handlers.ClosingRealNameClickListener;
import app.parking.ui.wallet.KeepClosedCallback;
import app.parking.ui.wallet.OpenWalletCallback;
import app.dialog2.ConfirmDialog;
import app.core.ui.widget.loading.LoadStatus;
import app.service.api.wallet.realname.RealNameService;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.Map;

/**
 * 注销实名认证
 */
public class ClosingRealNameAuthenticationActivity extends BaseActivity {
    public LoadingBinding binding;

    public static void handleBack(ClosingRealNameAuthenticationActivity activity) {
        activity.confirmClose();
    }

    public static void onCloseSuccess(ClosingRealNameAuthenticationActivity activity) {
        activity.binding.loadingResultView.showSuccess();
        activity.binding.titleView.setText("注销成功");
        // The retry button is shown only after success; onCloseFailure hides it again.
        activity.binding.retryButton.setVisibility(View.VISIBLE);
    }

    public static void onCloseFailure(ClosingRealNameAuthenticationActivity activity) {
        activity.binding.loadingResultView.showFailure();
        activity.binding.titleView.setText("注销失败");
        activity.binding.retryButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_closing_real_name_authentication);
        binding.titleView.setText("注销中...");
        binding.retryButton.setVisibility(View.GONE);
        // confirmClose reads this loading status, so pressing back before the request settles
        // brings up the wait dialog.
        binding.loadingResultView.showLoading();
        ClosingRealNameCallback callback = new ClosingRealNameCallback(this);
        // Sent from onCreate, so recreating the activity sends the close request again.
        AppUtils.createRetrofitClient()
                .create(RealNameService.class)
                .closeRealNameAuthentication(AppUtils.buildSignedStringParams((Map) null))
                .enqueue(callback);
        binding.includedLayout.backButton.setOnClickListener(new ClosingRealNameClickListener(this));
    }

    @Override
    public void onBackPressed() {
        confirmClose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loading view once the base class has finished its own teardown.
        binding.loadingResultView.stop();
    }

    public final void confirmClose() {
        // While the request is still loading, back shows a dialog asking the user to wait instead
        // of leaving.
        if (binding.loadingResultView.getmStatus() == LoadStatus.Loading) {
            CommonUtils.showConfirmDialog(ClosingRealNameAuthenticationActivity.this,
                    "为了给您提供更优质服务", "请您耐心等待，注销成功后，您可以重新开通钱包功能",
                    true, new ClosingCancelCallback(this));
        } else if (binding.loadingResultView.getmStatus() == LoadStatus.LoadSuccess) {
            // After success, back offers to open the wallet again. OpenWalletCallback and
            // KeepClosedCallback handle the two buttons.
            new ConfirmDialog(ClosingRealNameAuthenticationActivity.this, R.style.Dialog,
                    "您可以重新申请开通钱包功能",
                    "您好，您已经注销了车辆认证相关信息，可以重新申请开通钱包功能",
                    "去开通", "暂不开通", true,
                    new OpenWalletCallback(this), new KeepClosedCallback(this)).show();
        } else {
            // Any other status, such as failure, just closes the screen.
            finish();
        }
    }

    /**
     * Takes a View, the signature Android uses for click handlers named in layout XML. It moves on
     * to AddBankCardWithoutIdentity and removes this screen from the back stack.
     */
    public void onNextBtnClick(View view) {
        startActivity(new Intent(this, AddBankCardWithoutIdentity.class));
        finish();
    }
}
