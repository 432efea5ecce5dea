package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.model.api.limit.LimitInfo;
import app.paypassword.PayPasswordRepository;
import app.protocol.ProtocolRepository;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.wallet.handlers.SignedAnswer;
import app.wallet.handlers.WalletSettingCallback;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.Map;

/**
 * 钱包设置: change the pay password, and switch small-amount password-free pay on or off. Both
 * need a pay password (WalletSettingCallback offers to set one); switching on first signs the
 * small-exemption agreement by SMS when the user has not signed it yet. 开通免密支付 leads to the
 * password-free deduction contract (OpenFreePwdActivity), which nothing else opens.
 */
public class WalletSettingActivity extends BaseActivity {
    public static final int SIGN_SMALL_EXEMPTION = 1;

    public TextView smallAmountState;
    public ProtocolRepository protocolRepository = new ProtocolRepository();
    public PayPasswordRepository payPasswordRepository = new PayPasswordRepository();
    /** Small-amount password-free pay as the server last told: on, and its agreement signed. */
    public boolean smallAmountOn;
    public boolean smallExemptionSigned;

    /** What the small-amount row asks for: on when it is off, off when it is on. */
    public static boolean isOpen(WalletSettingActivity activity) {
        return !activity.smallAmountOn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_setting);
        View title = findViewById(R.id.wallet_setting_title);
        ((TextView) title.findViewById(R.id.common_title_name)).setText("钱包设置");
        title.findViewById(R.id.common_title_back).setOnClickListener(view -> finish());
        smallAmountState = findViewById(R.id.small_amount_state_tv);
    }

    @Override
    public void onResume() {
        super.onResume();
        protocolRepository.queryNoPasswordPayment(new SignedAnswer<SignedRequest>(this) {
            @Override
            public void onSuccess(SignedRequest request, Map<String, String> fields) {
                smallAmountOn = request.parseData(fields, LimitInfo.class).enable == 1;
                smallExemptionSigned = "1".equals(fields.get("is_signed"));
                smallAmountState.setText(smallAmountOn ? "已开通" : "未开通");
            }
        });
    }

    public void onModifyPwdClick(View view) {
        checkPayPassword(true);
    }

    public void onFreePwdClick(View view) {
        startActivity(new Intent(this, OpenFreePwdActivity.class));
    }

    public void onCancelAccountClick(View view) {
        startActivity(new Intent(this, IdentityVerificationCancelAcountActivity.class));
    }

    public void onSmallAmountClick(View view) {
        if (!smallAmountOn && !smallExemptionSigned) {
            startActivityForResult(new Intent(this, SmallExemptionSnsIdentityActivity.class), SIGN_SMALL_EXEMPTION);
        } else {
            checkPayPassword(false);
        }
    }

    /** The agreement is signed: switching on goes on with the pay password. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_SMALL_EXEMPTION && resultCode == RESULT_OK) {
            smallExemptionSigned = true;
            checkPayPassword(false);
        }
    }

    public final void checkPayPassword(boolean isModifyPwd) {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        payPasswordRepository.queryPayConfig(new WalletSettingCallback(this, isModifyPwd));
    }
}
