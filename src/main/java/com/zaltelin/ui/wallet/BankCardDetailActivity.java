/*
 * Shows one bank card's details. onCreate reads the card id, card type and bank code from the
 * launching intent, fills the title, card type and bank branding into the bound card layout, then
 * asks BankCardService for the card's details, with CardInfoCallback getting the reply.
 * requestPayPasswordState is a separate static entry point: it shows a progress dialog and queries
 * the pay-password state through PayPasswordService, with the reply going to
 * PayPasswordStateCallback. The static getters return the card id and layout, and both are null
 * until onCreate has run.
 */
package com.zaltelin.ui.wallet;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import app.util.CommonUtils;
import app.databinding2.BankcardBinding;
import app.parking.model.BankCode;
import app.parking.model.CardType;
import app.parking.ui.wallet.BackClickListener;
import app.parking.ui.wallet.CardInfoCallback;
import app.parking.ui.wallet.ConfirmClickListener;
import app.parking.ui.wallet.PayPasswordStateCallback;
import app.bankcard.BankCardService;
import app.paypassword.PayPasswordService;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.wallet.preferences.BankcardLayout;

import java.util.Map;

public class BankCardDetailActivity extends BaseActivity {
    public String bankCardId;
    public int cardType;
    public String bankCode;

    public BankcardBinding detailBinding;
    public BankcardLayout cardLayout;

    public static BankcardLayout getCardLayout(BankCardDetailActivity activity) {
        return activity.cardLayout;
    }

    public static void requestPayPasswordState(BankCardDetailActivity activity) {
        CommonUtils.showProgressDialog(activity,
                activity.getResources().getString(R.string.pleawse_wait),
                activity.getResources().getString(R.string.retrieving_data), false,
                null);
        PayPasswordStateCallback callback = new PayPasswordStateCallback(activity);
        // The request carries no business parameters, so a null map is passed to the signing
        // helper.
        AppUtils.createRetrofitClient().create(PayPasswordService.class)
                .queryPayPasswordState(AppUtils.buildSignedStringParams((Map) null))
                .enqueue(callback);
    }

    public static String getBankCardId(BankCardDetailActivity activity) {
        return activity.bankCardId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = DataBindingUtil.setContentView(this, R.layout.bank_card_detail_layout);
        // The extra is read under the key "bandCardID" exactly. A caller using any other key
        // leaves this null, and that null is what requestCardDetail receives.
        bankCardId = getIntent().getStringExtra("bandCardID");
        bankCode = getIntent().getStringExtra("bankCode");
        // -1 marks a missing type, so the type label below is left unset instead of being looked
        // up.
        cardType = getIntent().getIntExtra("cardType", -1);
        detailBinding.includedLayout.titleText.setText("银行卡详情");
        detailBinding.includedLayout.backButton.setOnClickListener(new BackClickListener(this));
        detailBinding.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        if (-1 != cardType) {
            detailBinding.bankcardLayout.setCardType(CardType.nameById(cardType));
        }
        // Name, icon and background are all keyed off the same bank code. All three are skipped
        // together when isValidText rejects it.
        if (AppUtils.isValidText(bankCode)) {
            detailBinding.bankcardLayout.setCardVendor(BankCode.bankNameByCode(bankCode));
            detailBinding.bankcardLayout.setCardVendorImg(BankCode.bankIconFor(this, bankCode));
            detailBinding.bankcardLayout.setCardVendorBg(BankCode.cardBackgroundFor(this, bankCode));
        }
        // Saved only after the layout is populated, so getCardLayout returns null before this
        // point.
        cardLayout = detailBinding.bankcardLayout;
        requestCardDetail(bankCardId);
    }

    private void requestCardDetail(String id) {
        CardInfoCallback callback = new CardInfoCallback(this);
        // The id is sent as the only entry, "bank_card_id", of the signed parameter map.
        AppUtils.createRetrofitClient().create(BankCardService.class)
                .getBankCardDetail(AppUtils.buildSignedStringParams(app.util.format.CommonUtils.newSingletonMap("bank_card_id", id)))
                .enqueue(callback);
    }
}
