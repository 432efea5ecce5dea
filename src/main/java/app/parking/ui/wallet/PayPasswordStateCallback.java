package app.parking.ui.wallet;

import android.content.Intent;

import app.model.api.ExistResponse;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BankCardDetailActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;
import com.zaltelin.ui.wallet.UnbindBankCardActivity;

import java.util.Map;

/**
 * A user with a pay password confirms the unbinding with it; one without sets it first
 * (source 13), and the password just set unbinds the card.
 */
public class PayPasswordStateCallback extends SignedAnswer<SignedRequest> {
    public final BankCardDetailActivity detail;

    public PayPasswordStateCallback(BankCardDetailActivity activity) {
        super(activity);
        this.detail = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        String cardId = BankCardDetailActivity.getBankCardId(detail);
        if (request.parseData(fields, ExistResponse.class).getExist() == 1) {
            detail.startActivity(new Intent(detail, UnbindBankCardActivity.class).putExtra("bankCardID", cardId));
        } else {
            detail.startActivity(new Intent(detail, SetPayPwdActivity.class).putExtra("source", 13)
                    .putExtra("bankCardID", cardId));
        }
    }
}
