/*
 * Receives the signed answer carrying a bank card's detail and fills BankCardDetailActivity's card
 * layout from it. On success the fields are parsed into a BankCardInfo whose id, type and bank
 * code become the number, type name, bank name, icon and background. On failure the server's
 * message is shown in an alert whose dismissal goes to BankCardDialogDismissListener.
 */
package app.parking.ui.wallet;

import app.model.api.BankCardInfo;
import app.parking.model.BankCode;
import app.parking.model.CardType;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util.view.NameUtils;
import app.wallet.handlers.BankCardDialogDismissListener;
import app.wallet.handlers.DialogHost;

import com.zaltelin.ui.wallet.BankCardDetailActivity;
import com.zaltelin.ui.wallet.preferences.BankcardLayout;

import java.util.Map;

/** The card's detail fills the card; a card the server doesn't know is told, and the screen closes. */
public class CardInfoCallback extends DialogHost {
    /**
     * The same activity that the DialogHost constructor receives, kept under its own type for the
     * static layout lookup.
     */
    public final BankCardDetailActivity detail;

    public CardInfoCallback(BankCardDetailActivity activity) {
        super(activity);
        this.detail = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        BankCardInfo card = request.parseData(fields, BankCardInfo.class);
        BankcardLayout layout = BankCardDetailActivity.getCardLayout(detail);
        // Five visible parts come from three values; the bank code alone decides name, icon and
        // background.
        layout.setCardNum(NameUtils.formatCardNumber(card.getCardId()));
        layout.setCardType(CardType.getName(card.getCardType()));
        layout.setCardVendor(BankCode.getBankName(card.getBankCode()));
        layout.setCardVendorImg(BankCode.getBankIcon(detail, card.getBankCode()));
        layout.setCardVendorBg(BankCode.getCardBackground(detail, card.getBankCode()));
    }

    @Override
    public void onFailed(int code, String message) {
        // The alert has no title; this callback is handed to the dismiss listener.
        CommonUtils.showAlertDialogWithTitle(detail, null, message, false, new BankCardDialogDismissListener(this));
    }
}
