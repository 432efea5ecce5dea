/*
 * Shows a recharge result, with the amount and card taken from Intent extras. The confirm button,
 * the system back key and the static finishActivity all simply finish the screen, while the title
 * back button goes to its own handler.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.parking.model.BankCode;
import app.wallet.handlers.RechargeSuccessBackClickListener;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

public class RechargeSuccessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recharge_success_layout);

        initView();
    }

    private void initView() {
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.recharge_success_title_layout);
        TextView titleTextView = (TextView) titleLayout.findViewById(R.id.common_title_name);
        titleTextView.setText("充值成功");
        View backView = titleLayout.findViewById(R.id.common_title_back);
        backView.setOnClickListener(new RechargeSuccessBackClickListener(this));

        // All three values are Intent string extras supplied by the screen that starts this one.
        String amount = this.getIntent().getStringExtra("amount");
        String cardIdTail = this.getIntent().getStringExtra("card_id_tail");
        String bankCode = this.getIntent().getStringExtra("bank_code");

        TextView rechargeValueTextView = (TextView) findViewById(R.id.recharge_value_tv);
        TextView rechargeTypeTextView = (TextView) findViewById(R.id.recharge_type_tv);

        // For example, an amount of "1250" gives 1250 / 100.0 = 12.5, which formatTwoDecimals
        // formats behind a "¥" prefix. A non-numeric amount leaves the text empty.
        try {
            // amount is given in cents
            rechargeValueTextView.setText("¥" + CommonUtils.formatTwoDecimals(Double.valueOf(amount).doubleValue() / 100.0D));
        } catch (NumberFormatException e) {
            rechargeValueTextView.setText("");
            e.printStackTrace();
        }

        // Shows the bank name looked up from bank_code, followed by the card tail in parentheses,
        // e.g. a tail of "6789" gives the name followed by "(6789)".
        rechargeTypeTextView.setText(BankCode.bankNameByCode(bankCode) + "(" + cardIdTail + ")");
    }

    public static void finishActivity(RechargeSuccessActivity activity) {
        activity.finish();
    }

    public void onConfirmClick(View view) {
        this.finish();
    }

    /**
     * Does not call super.onBackPressed; it finishes the screen directly.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }
}
