package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bankcard.BankCardService;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.handlers.AddCardNumberKeyListener;
import app.wallet.handlers.BankCardCameraListener;
import app.wallet.handlers.BankCardJudgeCallback;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.AddBankCardLayout;

import java.util.Collections;

/**
 * The number of the card to add, typed on the number keyboard (the OCR camera can fill it), and
 * its holder's name. A verified user's real name and identity number come with the intent
 * ("realName", "identityID", from IdentityVerificationAddCardActivity): the name is fixed and the
 * card is verified with them. Without them the holder's name is typed, and this first card opens
 * the e-account.
 */
public class AddBankCardWithoutIdentity extends BaseActivity {
    public AddBankCardLayout cardLayout;
    public NumberKeyBoard keyBoard;
    public String realName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.add_bank_card_title);
        ((TextView) titleLayout.findViewById(R.id.common_title_name)).setText("添加银行卡");
        titleLayout.findViewById(R.id.common_title_back).setOnClickListener(view -> finish());
        cardLayout = (AddBankCardLayout) findViewById(R.id.add_bank_card_layout);
        cardLayout.setCameraClickListener(new BankCardCameraListener(this));
        cardLayout.setCardOwnerLayoutVisiable(true);
        realName = getIntent().getStringExtra("realName");
        if (AppUtils.isValidText(realName)) {
            cardLayout.setCardOwnerName(realName);
            cardLayout.setCardOwnerNameEnabled(false);
        }
        keyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        keyBoard.setKeyboardClickListener(new AddCardNumberKeyListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the camera read the card: its number is in the result
        if (resultCode == RESULT_OK && data != null && AppUtils.isValidText(data.getStringExtra("cardNum"))) {
            cardLayout.setCardVal(data.getStringExtra("cardNum"));
        }
    }

    public String getCardOwner() {
        return cardLayout.binding.carNumEdit.getText().toString().trim();
    }

    public void onNextClick(android.view.View view) {
        if (!cardLayout.hasValidCardNum()) {
            AppUtils.showToast(this, "请输入银行卡号");
        } else if (!AppUtils.isValidText(getCardOwner())) {
            AppUtils.showToast(this, "请输入持卡人姓名");
        } else {
            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
            AppUtils.createRetrofitClient().create(BankCardService.class)
                    .c(AppUtils.buildSignedStringParams(Collections.singletonMap("card_id", cardLayout.getCardNum().replace(" ", ""))))
                    .enqueue(new BankCardJudgeCallback(this));
        }
    }
}
