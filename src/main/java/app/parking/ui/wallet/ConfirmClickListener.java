package app.parking.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BankCardDetailActivity;

/** 解除绑定: whether the user has a pay password decides how the unbinding is confirmed. */
public class ConfirmClickListener implements View.OnClickListener {
    public final BankCardDetailActivity activity;

    public ConfirmClickListener(BankCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BankCardDetailActivity.requestPayPasswordState(activity);
    }
}
