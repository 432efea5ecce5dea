/*
 * Shows the wallet balance, fetched again on every resume and converted from fen to yuan. Three
 * buttons open the recharge, withdraw and statement screens.
 */
package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.model.api.balance.BalanceInfo;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.wallet.WalletRepository;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.Map;

/**
 * 余额: the wallet's balance (in fen on the server, shown in yuan, fresh on every return), with
 * recharge, withdraw and the balance statement.
 */
public class BalanceActivity extends BaseActivity {
    public TextView balanceText;
    public WalletRepository walletRepository = new WalletRepository();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        View title = findViewById(R.id.balance_title);
        ((TextView) title.findViewById(R.id.common_title_name)).setText("余额");
        title.findViewById(R.id.common_title_back).setOnClickListener(view -> finish());
        balanceText = findViewById(R.id.balance_amount_tv);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying in onResume, not onCreate, refreshes the amount after a return from recharge or
        // withdraw.
        walletRepository.queryBalance(new SignedAnswer<SignedRequest>(this) {
            @Override
            public void onSuccess(SignedRequest request, Map<String, String> fields) {
                BalanceInfo info = request.parseData(fields, BalanceInfo.class);
                // The balance is divided by 100.0 before formatting, so a server value of 12345
                // shows as 123.45.
                balanceText.setText(CommonUtils.formatTwoDecimals(info.getBalance() / 100.0));
            }
        });
    }

    public void onRechargeClick(View view) {
        startActivity(new Intent(this, BalanceRechargeActivity.class));
    }

    public void onWithdrawClick(View view) {
        startActivity(new Intent(this, BalanceWithdrawActivity.class));
    }

    public void onDetailsClick(View view) {
        startActivity(new Intent(this, BalanceListActivity.class));
    }
}
