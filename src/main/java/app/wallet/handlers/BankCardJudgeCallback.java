package app.wallet.handlers;

import android.content.Intent;

import app.model.api.BankCardInfo;
import app.parking.model.BankCode;
import app.result.SignedRequest;

import com.zaltelin.ui.wallet.AddBankCardWithoutIdentity;
import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;
import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

import java.util.Map;

/**
 * The bank and type of the card typed: its verification comes next, with the identity that the
 * user has, or with the one to give for the e-account.
 */
public class BankCardJudgeCallback extends SignedAnswer<SignedRequest> {
    public final AddBankCardWithoutIdentity add;

    public BankCardJudgeCallback(AddBankCardWithoutIdentity activity) {
        super(activity);
        this.add = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        BankCardInfo card = request.parseData(fields, BankCardInfo.class);
        Intent intent = new Intent(add, add.realName != null ? VerifyBankCardWithIdentity.class : VerifyBankCardWithoutIdentity.class)
                .putExtras(add.getIntent())
                .putExtra("cardNum", add.cardLayout.getCardNum())
                .putExtra("cardVendor", BankCode.bankNameByCode(card.getBankCode()))
                .putExtra("cardType", String.valueOf(card.getCardType()))
                .putExtra("cert_name", add.getCardOwner());
        if (add.realName == null) {
            // the identity card's number and dates that its OCR would read: typed on the next
            // screen, the dates left unknown
            intent.putExtra("cert_no", "").putExtra("cert_sign_date", "").putExtra("cert_expire_date", "");
        }
        add.startActivity(intent);
    }
}
