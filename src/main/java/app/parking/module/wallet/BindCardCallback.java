/*
 * Called with the response and its fields once the bind request succeeds. It reads the bank card
 * id and the serial number from them and opens the SMS verification screen.
 */
package app.parking.module.wallet;

import android.content.Intent;

import app.model.api.BankCardSerial;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.SMSVerificationWithoutIdentity;
import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

import java.util.Map;

/** The bank took the card and the holder's identity and sent its SMS code: the code is asked next. */
public class BindCardCallback extends SignedAnswer<SignedRequest> {
    public final VerifyBankCardWithoutIdentity verify;

    public BindCardCallback(VerifyBankCardWithoutIdentity activity) {
        super(activity);
        this.verify = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        BankCardSerial serial = request.parseData(fields, BankCardSerial.class);
        // The phone number is read from the card form's layout, not from the response. The extra
        // keys must match the ones the SMS screen reads.
        verify.startActivity(new Intent(verify, SMSVerificationWithoutIdentity.class)
                .putExtra("bankCardID", serial.getBankCardId())
                .putExtra("serieNo", serial.getSerieNo())
                .putExtra("bankPhoneNumber", VerifyBankCardWithoutIdentity.getCardLayout(verify).getBankPhoneNumber()));
    }
}
