/*
 * Reads the identity number from the screen's one input and, when Next is tapped, posts it as a
 * signed parameter map through PasswordRetrieveService. The success callback carries the returned
 * temporary code and phone number on to the SMS step as the extras "temp_code" and "mobile".
 */
package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.model.api.TempCodeInfo;
import app.protocol.PasswordRetrieveService;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回支付密码, first step: the identity number of the user's real name earns a temporary code
 * (user/pay_password/retrieve/code), with which the SMS step goes on.
 */
public class WalletSettingFindPwdByIDActivity extends BaseActivity {
    public EditText identityInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_find_pwd_by_id);
        View title = findViewById(R.id.find_pwd_title);
        ((TextView) title.findViewById(R.id.common_title_name)).setText("找回支付密码");
        title.findViewById(R.id.common_title_back).setOnClickListener(view -> finish());
        identityInput = findViewById(R.id.identity_id_et);
    }

    /**
     * Nothing is checked here before sending: a blank field goes out as an empty string, and only
     * the success answer is handled in this class.
     */
    public void onNextClick(View view) {
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        Map<String, String> params = new HashMap<>();
        // Trimmed so that spaces typed or pasted around the number are not sent with it.
        params.put("identity_id", identityInput.getText().toString().trim());
        AppUtils.createRetrofitClient().create(PasswordRetrieveService.class)
                .d(AppUtils.buildSignedStringParams(params))
                .enqueue(new SignedAnswer<SignedRequest>(this) {
                    @Override
                    public void onSuccess(SignedRequest request, Map<String, String> fields) {
                        TempCodeInfo info = request.parseData(fields, TempCodeInfo.class);
                        Intent intent = new Intent(activity, WalletSettingFindPwdByMsgActivity.class);
                        // These keys must match the getStringExtra calls in
                        // WalletSettingFindPwdByMsgActivity.onCreate; that activity's reset step
                        // also names this class in its finishActivities call.
                        intent.putExtra("temp_code", info.tempCode);
                        intent.putExtra("mobile", info.mobile);
                        startActivity(intent);
                    }
                });
    }
}
