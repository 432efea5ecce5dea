/*
 * When the balance query succeeds, the parsed BalanceInfo amounts are turned from fen to yuan and
 * stored on the withdraw screen through its static setters. The withdrawable text then shows the
 * smaller of the two values those setters hand back.
 */
package modules.app.ui.wallet;

import app.model.api.balance.BalanceInfo;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;

import java.util.Map;

/** The balance, in fen on the server: all of it but the frozen part can be withdrawn. */
public class BalanceCallback extends SignedAnswer<SignedRequest> {
    public final BalanceWithdrawActivity withdraw;

    public BalanceCallback(BalanceWithdrawActivity activity) {
        super(activity);
        this.withdraw = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        BalanceInfo info = request.parseData(fields, BalanceInfo.class);
        double balance = BalanceWithdrawActivity.setBalance(withdraw, info.getBalance() / 100.0);
        // Dividing by 100.0 keeps the fractional part. A balance of 12345 with 2345 held stores
        // 123.45 and 100.0, so the text shows the formatted 100.0.
        double limit = BalanceWithdrawActivity.setWithdrawLimit(withdraw, (info.getBalance() - info.holdBalance) / 100.0);
        BalanceWithdrawActivity.getBalanceText(withdraw).setText("可提现余额 ¥" + CommonUtils.formatTwoDecimals(Math.min(balance, limit)));
    }
}
