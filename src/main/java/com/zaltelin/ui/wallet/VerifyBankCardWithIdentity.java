/*
 * Shows the bank card verification form for a user whose identity is already on record, and sends
 * the entered card data for verification. onCreate fills a VerifyBankCardLayout from the launching
 * Intent's extras and the stored account phone number. It also attaches the number keyboard and
 * the tip and date listeners, each built with this activity. Those listener objects read and
 * replace the activity's dialogs, date picker, popup, session time and certificate dates through
 * the static get/set pairs. Any dates they store are then read by onAgreeBtnClick. When the form
 * validates, onAgreeBtnClick builds a parameter map, signs it and enqueues verifyBankCard with a
 * VerifyCardCallback.
 */
package com.zaltelin.ui.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.parking.ui.adapter.KeyboardAdapter;
import app.parking.module.wallet.IdentityInstructionListener;
import app.parking.module.wallet.IdentitySecurityCodeTipListener;
import app.parking.module.wallet.IdentityTelephoneFocusListener;
import app.parking.module.wallet.IdentityKeyboardListener;
import app.wallet.handlers.VerifyCardDialogClickListener;
import app.wallet.handlers.ValidityDateClickListener;
import app.parking.module.wallet.VerifyCardCallback;
import app.parking.module.wallet.VerifyIdentityBackListener;
import app.dialog.SecurityCodeTipsDialog;
import app.dialog.ValidityDateTipsDialog;
import app.dialog2.GoUpPopup;
import app.util2.AppUtils;
import app.bankcard.BankCardService;
import app.login.session.ConfigManager;
import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.MeUserAgreementActivity;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;
import com.rallenex.widgets.ClearEditText;

import java.util.Map;

public class VerifyBankCardWithIdentity extends BaseActivity {

    /**
     * Form view that holds every input field; it is assigned in onCreate, so nothing may touch it
     * before that.
     */
    public VerifyBankCardLayout cardLayout;

    /**
     * On-screen number keyboard; its key presses are delivered to keyboardListener.
     */
    public NumberKeyBoard keyBoard;

    /**
     * This dialog and the fields below it are never created in this class; they stay null until a
     * listener stores one through the matching static setter.
     */
    public SecurityCodeTipsDialog accountInfo;
    public ValidityDateTipsDialog cardInfo;
    public long sessionTime;
    public DateTimePickerView datePicker;
    public GoUpPopup bankCardData;

    /**
     * Listeners are built during instance construction, before onCreate runs, and are handed to
     * the layout and keyboard inside onCreate.
     */
    public ClearEditText.OnDrawableClickListener instructionListener = new IdentityInstructionListener(this);

    public View.OnFocusChangeListener telePhoneFocusListener = new IdentityTelephoneFocusListener(this);

    public KeyboardAdapter.OnKeyClickListener keyboardListener = new IdentityKeyboardListener(this);
    /**
     * These two dates are set only through setCertSignDate and setCertExpireDate; onAgreeBtnClick
     * sends them as the "expired" value only when both hold valid text.
     */
    public String certSignDate;
    public String certExpireDate;

    /**
     * Each static getter takes the activity as an explicit argument and returns the field
     * unchanged, so listener classes can reach the state without an instance method.
     */
    public static NumberKeyBoard getKeyBoard(VerifyBankCardWithIdentity identity) {
        return identity.keyBoard;
    }

    public static SecurityCodeTipsDialog getAccountInfo(VerifyBankCardWithIdentity identity) {
        return identity.accountInfo;
    }

    public static ValidityDateTipsDialog getCardInfo(VerifyBankCardWithIdentity identity) {
        return identity.cardInfo;
    }

    public static long getSessionTime(VerifyBankCardWithIdentity identity) {
        return identity.sessionTime;
    }

    public static DateTimePickerView getDatePicker(VerifyBankCardWithIdentity identity) {
        return identity.datePicker;
    }

    public static GoUpPopup getBankCardData(VerifyBankCardWithIdentity identity) {
        return identity.bankCardData;
    }

    public static String getCertSignDate(VerifyBankCardWithIdentity identity) {
        return identity.certSignDate;
    }

    public static String getCertExpireDate(VerifyBankCardWithIdentity identity) {
        return identity.certExpireDate;
    }

    public static VerifyBankCardLayout getCardLayout(VerifyBankCardWithIdentity identity) {
        return identity.cardLayout;
    }

    /**
     * Each static setter assigns the field and returns the same value, so the caller can store and
     * use it in one expression.
     */
    public static SecurityCodeTipsDialog setAccountInfo(VerifyBankCardWithIdentity identity, SecurityCodeTipsDialog accountInfo) {
        identity.accountInfo = accountInfo;
        return accountInfo;
    }

    public static String setCertExpireDate(VerifyBankCardWithIdentity identity, String certExpireDate) {
        identity.certExpireDate = certExpireDate;
        return certExpireDate;
    }

    public static ValidityDateTipsDialog setCardInfo(VerifyBankCardWithIdentity identity, ValidityDateTipsDialog cardInfo) {
        identity.cardInfo = cardInfo;
        return cardInfo;
    }

    public static long setSessionTime(VerifyBankCardWithIdentity identity, long sessionTime) {
        identity.sessionTime = sessionTime;
        return sessionTime;
    }

    public static DateTimePickerView setDatePicker(VerifyBankCardWithIdentity identity, DateTimePickerView datePicker) {
        identity.datePicker = datePicker;
        return datePicker;
    }

    public static GoUpPopup setBankCardData(VerifyBankCardWithIdentity identity, GoUpPopup bankCardData) {
        identity.bankCardData = bankCardData;
        return bankCardData;
    }

    public static String setCertSignDate(VerifyBankCardWithIdentity identity, String certSignDate) {
        identity.certSignDate = certSignDate;
        return certSignDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_verify_bank_card_with_identity);
        RelativeLayout titleView=(RelativeLayout) findViewById(R.id.verify_bank_card_with_identity_title);
        TextView textView=(TextView) titleView.findViewById(R.id.common_title_name);
        textView.setText("验证银行卡信息");
        titleView.findViewById(R.id.common_title_back).setOnClickListener(new VerifyIdentityBackListener(this));

        cardLayout = findViewById(R.id.verify_bank_card_layout);
        keyBoard = findViewById(R.id.number_key_board);
        keyBoard.setKeyboardClickListener(keyboardListener);
        // Passes true to setIdentitied, where the variant for users without identity passes false,
        // so the same layout serves both screens.
        cardLayout.setIdentitied(true);

        cardLayout.setTelePhoneOnFocusChange(telePhoneFocusListener);

        cardLayout.setOnTeleInstructionClickListener(instructionListener);

        // 设置界面数据
        cardLayout.setCardNum(getIntent().getStringExtra("cardNum"));
        // getStringExtra returns null for an absent extra, and that null is passed straight into
        // the layout.
        cardLayout.setCardVendor(getIntent().getStringExtra("cardVendor"));
        // The account phone number comes from the ConfigManager singleton rather than from the
        // Intent.
        cardLayout.setAccountPhoneNumber(ConfigManager.getInstance().phoneNumber);
        cardLayout.setCardType(getIntent().getStringExtra("cardType"));

        cardLayout.setOnCreditCardSecurityCodeTipListenter(new IdentitySecurityCodeTipListener(this));

        cardLayout.setOnCreditCardValidityDateTipListenter(new VerifyCardDialogClickListener(this));
        cardLayout.setOnCreditCardValidityDateValListenter(new ValidityDateClickListener(this));
    }

    public void onAgreeBtnClick(View view) {
        // The method does nothing unless the card and phone check passes; the progress dialog
        // opened next is not dismissed in this method.
        if (cardLayout.validateCreditCardAndPhone()) {
            // 数据获取无误
            app.util.CommonUtils.showProgressDialog((Context) this,
                    getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
            // cardValid stays null unless both certificate dates are valid text; for example, "A"
            // and "B" give "AB", so "expired" is always sent as a joined pair or not at all.
            String cardValid = null;

            if (AppUtils.isValidText(certSignDate) && AppUtils.isValidText(certExpireDate))
                cardValid = certSignDate + certExpireDate;

            // 格式化卡号
            String cardNum = cardLayout.getCardNum().replace(" ", "");
            // Identity number and real name come from the Intent extras, not from form fields,
            // because this screen does not ask for them.
            String identityID = getIntent().getStringExtra("identityID");
            String realName = getIntent().getStringExtra("realName");
            String mobile = cardLayout.getBankPhoneNumber();
            String signDate = null;
            String expireDate = null;
            String regionCode = null;
            String cvn2 = cardLayout.getCreditCardSecurityCode();

            VerifyCardCallback callback = new VerifyCardCallback(this);

            // The map starts with card_id and identity_id, then always gets real_name, mobile and
            // sms_type "10"; each optional key below is added only when its value passes
            // isValidText.
            Map<String, String> map = CommonUtils.newMapOfTwo("card_id", cardNum, "identity_id", identityID);
            map.put("real_name", realName);
            map.put("mobile", mobile);
            map.put("sms_type", "10");
            if (AppUtils.isValidText(signDate))
                map.put("cert_sign_date", signDate);
            if (AppUtils.isValidText(expireDate))
                map.put("cert_expire_date", expireDate);
            if (AppUtils.isValidText(regionCode))
                map.put("region_code", regionCode);
            if (AppUtils.isValidText(cvn2))
                map.put("cvn2", cvn2);
            if (AppUtils.isValidText(cardValid))
                map.put("expired", cardValid);


            // The map is signed before sending; enqueue runs the call asynchronously and hands the
            // outcome to VerifyCardCallback.
            AppUtils.createRetrofitClient().create(BankCardService.class)
                    .verifyBankCard(AppUtils.buildSignedStringParams(map)).enqueue(callback);
        }
    }

    /**
     * Opens the user agreement screen.
     */
    public void onUserProtocolClick(View view) {
        CommonUtils.startActivityOf(this, MeUserAgreementActivity.class);
    }
}
