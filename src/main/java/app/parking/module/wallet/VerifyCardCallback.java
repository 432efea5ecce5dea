/*
 * Handles a successful signed answer by parsing its fields into a BankCardSerial, then opening the
 * SMS verification screen with identity. It passes bankCardID, serieNo and the bank phone number
 * read from the card layout as extras. The activity also goes to SignedAnswer's constructor, while
 * verify keeps it typed for the static getters and startActivity.
 */
package app.parking.module.wallet;

import android.content.Intent;

import app.model.api.BankCardSerial;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.SMSVerificationWithIdentity;
import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;

import java.util.Map;

/** The bank took the card's details and sent its SMS code: the code is asked next. */
public class VerifyCardCallback extends SignedAnswer<SignedRequest> {
    public final VerifyBankCardWithIdentity verify;

    public VerifyCardCallback(VerifyBankCardWithIdentity activity) {
        super(activity);
        this.verify = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        BankCardSerial serial = request.parseData(fields, BankCardSerial.class);
        verify.startActivity(new Intent(verify, SMSVerificationWithIdentity.class)
                .putExtra("bankCardID", serial.getBankCardId())
                .putExtra("serieNo", serial.getSerieNo())
                .putExtra("bankPhoneNumber", VerifyBankCardWithIdentity.getCardLayout(verify).getBankPhoneNumber()));
    }
}
