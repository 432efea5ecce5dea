package app.wallet.handlers;

import app.pay.nav.PayResult;
import app.pay.nav.PayResultListener;
import app.util.CommonUtils;

import com.zaltelin.ui.wallet.PayResultActivity;

/**
 * Shows the paid amount and the pay channel that the navigator's status query loaded on
 * PayResultActivity. Either outcome closes the progress dialog the activity opened.
 */
public class PayResultLoadCallback implements PayResultListener {
    public final PayResultActivity activity;

    public PayResultLoadCallback(PayResultActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(PayResult result) {
        CommonUtils.dismissProgressDialog();
        PayResultActivity.getTotalFeeView(activity).setText("¥" + CommonUtils.formatMoney(result.amount));
        PayResultActivity.getPayTypeView(activity).setText(CommonUtils.getPayChannelName(result.message));
    }

    public void onError() {
        CommonUtils.dismissProgressDialog();
    }
}
