package app.wallet.handlers;

import app.result.SignedRequest;

import com.zaltelin.ui.wallet.OpenFreePwdActivity;

import java.util.Map;

/**
 * The user's cards: with one, the contract is signed at once (auth type 1); without, a card is
 * bound first (auth type 2).
 */
public class OpenFreePwdLoadCallback extends SignedAnswer<SignedRequest> {
    public final OpenFreePwdActivity open;

    public OpenFreePwdLoadCallback(OpenFreePwdActivity activity) {
        super(activity);
        this.open = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        boolean hasCard = !request.getList("bank_cards", fields, Object.class).isEmpty();
        OpenFreePwdActivity.setAuthType(open, hasCard ? 1 : 2);
        OpenFreePwdActivity.getBinding(open).openBtn.setText(hasCard ? "立即开通" : "绑定银行卡并开通");
    }
}
