/*
 * Shows the result screen after a withdrawal. onCreate reads the amount, the card tail and the
 * bank code from the launching intent. It writes the amount as a yuan string and the bank name
 * followed by the card tail in parentheses. The system back key, the title-bar back button and the
 * confirm button all lead to finish().
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.parking.model.BankCode;
import base.parking.ui.wallet.WithdrawSuccessBackListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

public class WithdrawSuccessActivity extends BaseActivity {

    public static void closeActivity(WithdrawSuccessActivity activity){
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_success_layout);
        //标题
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.recharge_success_title_layout);
        TextView title = (TextView) titleLayout.findViewById(R.id.common_title_name);
        title.setText("提现成功");
        //添加返回事件
        titleLayout.findViewById(R.id.common_title_back).setOnClickListener(new WithdrawSuccessBackListener(this));

        String amount = getIntent().getStringExtra("amount");
        String cardIdTail = getIntent().getStringExtra("card_id_tail");
        String bankCode = getIntent().getStringExtra("bank_code");
        TextView amountTv = (TextView) findViewById(R.id.recharge_value_tv);
        TextView typeTv = (TextView) findViewById(R.id.recharge_type_tv);

        String yuan = "¥";
        try {
            double amountDouble = Double.valueOf(amount);
            // The amount extra is in hundredths of a yuan, so "12345" becomes 123.45 here before
            // it is formatted and prefixed with "¥".
            amountDouble = amountDouble / 100.0;
            String amountString = CommonUtils.formatTwoDecimals(amountDouble);
            amountTv.setText(yuan + amountString);
        } catch (NumberFormatException e) {
            amountTv.setText("");
            e.printStackTrace();
        }

        // The bank code is turned into a display name, and the card tail is shown in parentheses
        // after it, e.g. "name(1234)".
        typeTv.setText(BankCode.bankNameByCode(bankCode) + "(" + cardIdTail + ")");

    }

    public void onConfirmClick(View view){
        finish();
    }

}
