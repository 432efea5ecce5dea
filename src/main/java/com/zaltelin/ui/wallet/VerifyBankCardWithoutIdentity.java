/*
 * Collects bank card, cardholder identity and phone data for a user with no prior identity
 * verification, and sends it to the card verification service. onCreate fills a
 * VerifyBankCardLayout from Intent extras, including the certificate number, name and dates, which
 * it reformats for display. It also wires a number keyboard, an identity keyboard and a
 * placeholder view whose layout changes go to KeyboardLayoutChangeListener. Listener objects built
 * with this activity reach its views and stored state through the static accessors.
 * onAgreeBtnClick validates every field, reformats the dates, adds the last known location's area
 * code and enqueues verifyBankCard with a BindCardCallback.
 */
package com.zaltelin.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.parking.ui.adapter.KeyboardAdapter;
import app.parking.module.wallet.BindCardCallback;
import app.parking.module.wallet.KeyboardLayoutChangeListener;
import app.parking.module.wallet.InstructionTipListener;
import app.parking.module.wallet.ValidityTipListener;
import app.parking.module.wallet.SecurityCodeTipListener;
import app.parking.module.wallet.ValidityDateTipListener;
import app.parking.module.wallet.ValidityDateValListener;
import app.parking.module.wallet.InstructionClickListener;
import app.parking.module.wallet.IdentityKeyPressListener;
import app.parking.module.wallet.TelephoneClickListener;
import app.parking.module.wallet.CardAnimationListener;
import app.parking.module.wallet.KeyboardClickListener;
import app.parking.module.wallet.TelephoneFocusListener;
import app.parking.module.wallet.VerifyNoIdentityBackListener;
import app.wallet.listener.adapter.IdentityKeyboardAdapter;
import app.dialog.SecurityCodeTipsDialog;
import app.dialog.ValidityDateTipsDialog;
import app.dialog2.GoUpPopup;
import app.util2.AppUtils;
import app.location.LocationHolder;
import app.login.session.ConfigManager;
import app.bankcard.BankCardService;
import app.util.format.CommonUtils;

import com.amap.api.location.AMapLocation;
import com.zaltelin.R;
import com.zaltelin.ui.MeUserAgreementActivity;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.IdentityKeyBoard;
import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;
import com.rallenex.widgets.ClearEditText;

import java.text.ParseException;
import java.util.Map;

public class VerifyBankCardWithoutIdentity extends BaseActivity {

    /**
     * Scroll container moved by scrollToBottom and scrollToTop.
     */
    public ScrollView scrollView;

    public VerifyBankCardLayout cardLayout;

    /**
     * View whose layout changes are watched once onCreate registers KeyboardLayoutChangeListener
     * on it.
     */
    public View placeholderView;

    public NumberKeyBoard keyBoard;

    /**
     * Second keyboard, whose presses go to identityKeyBoardListener instead of keyboardListener.
     */
    public IdentityKeyBoard identityKeyBoard;

    public ValidityDateTipsDialog cardInfo;
    public SecurityCodeTipsDialog accountInfo;

    public DateTimePickerView datePicker;
    public GoUpPopup bankCardData;
    /**
     * Field initializers run before onCreate, so these listeners exist before any view they are
     * attached to.
     */
    public IdentityKeyboardAdapter.KeyPressListener identityKeyBoardListener = new IdentityKeyPressListener(this);

    public ClearEditText.OnDrawableClickListener instructionListener = new InstructionClickListener(this);

    {
        new InstructionTipListener(this);
        new ValidityTipListener(this);
    }

    public View.OnClickListener telePhoneClickListener = new TelephoneClickListener(this);
    public long sessionTime;
    public Animation.AnimationListener animationListener = new CardAnimationListener(this);


    public KeyboardAdapter.OnKeyClickListener keyboardListener = new KeyboardClickListener(this);


    public View.OnFocusChangeListener telePhoneFocusListener = new TelephoneFocusListener(this);

    /**
     * Card validity range, stored only through setCardValidFrom and setCardValidTo;
     * onAgreeBtnClick joins the two into "expired" only when both are valid text.
     */
    public String cardValidFrom;
    public String cardValidTo;
    /**
     * These certificate and card values are read from Intent extras in onCreate; the two date
     * strings are parsed with the pattern "yyyyMMdd".
     */
    public String certName;
    public String certNo;
    public String cardType;
    public String certSignDate;
    public String certExpireDate;

    public static IdentityKeyBoard getIdentityKeyBoard(VerifyBankCardWithoutIdentity identity) {
        return identity.identityKeyBoard;
    }

    public static View getPlaceholderView(VerifyBankCardWithoutIdentity identity) {
        return identity.placeholderView;
    }

    public static String getCardValidFrom(VerifyBankCardWithoutIdentity identity) {
        return identity.cardValidFrom;
    }

    public static String getCardValidTo(VerifyBankCardWithoutIdentity identity) {
        return identity.cardValidTo;
    }

    public static NumberKeyBoard getKeyBoard(VerifyBankCardWithoutIdentity identity) {
        return identity.keyBoard;
    }

    public static VerifyBankCardLayout getCardLayout(VerifyBankCardWithoutIdentity identity) {
        return identity.cardLayout;
    }

    public static Animation.AnimationListener getAnimationListener(VerifyBankCardWithoutIdentity identity) {
        return identity.animationListener;
    }

    public static SecurityCodeTipsDialog getAccountInfo(VerifyBankCardWithoutIdentity identity) {
        return identity.accountInfo;
    }

    public static ValidityDateTipsDialog getCardInfo(VerifyBankCardWithoutIdentity identity) {
        return identity.cardInfo;
    }

    public static long getSessionTime(VerifyBankCardWithoutIdentity identity) {
        return identity.sessionTime;
    }

    public static DateTimePickerView getDatePicker(VerifyBankCardWithoutIdentity identity) {
        return identity.datePicker;
    }

    public static GoUpPopup getBankCardData(VerifyBankCardWithoutIdentity identity) {
        return identity.bankCardData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_bank_card_without_identity);
        RelativeLayout titleView=(RelativeLayout) this.findViewById(R.id.verify_bank_card_without_identity_title);
        TextView textView=(TextView) titleView.findViewById(R.id.common_title_name);
        textView.setText("验证银行卡信息");
        titleView.findViewById(R.id.common_title_back).setOnClickListener(new VerifyNoIdentityBackListener(this));


        cardLayout = (VerifyBankCardLayout) findViewById(R.id.verify_bank_card_layout);
        // Passes false to setIdentitied, the opposite of the identity-known screen, and then calls
        // disableVerification on the same layout.
        cardLayout.setIdentitied(false);
        cardLayout.disableVerification();

        Handler handler = new Handler();

        cardLayout.setTelePhoneOnFocusChange(telePhoneFocusListener);
        cardLayout.setTelePhoneOnClick(telePhoneClickListener);

        cardLayout.setOnTeleInstructionClickListener(instructionListener);

        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        keyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        keyBoard.setKeyboardClickListener(keyboardListener);
        // Both keyboards show a cancel button on this screen.
        keyBoard.showCancelButton();
        identityKeyBoard = (IdentityKeyBoard) findViewById(R.id.identity_key_board);
        identityKeyBoard.setKeyboardClickListener(identityKeyBoardListener);
        identityKeyBoard.showCancelButton();
        placeholderView = findViewById(R.id.keyboard_placeholder_view);
        placeholderView.addOnLayoutChangeListener(new KeyboardLayoutChangeListener(this));

        Intent intent = getIntent();

        String cardNum = intent.getStringExtra("cardNum");
        String cardVendor = intent.getStringExtra("cardVendor");
        // Any missing extra becomes null here, and that null flows into the layout setters below.
        certNo = intent.getStringExtra("cert_no");
        certName = intent.getStringExtra("cert_name");
        certSignDate = intent.getStringExtra("cert_sign_date");
        certExpireDate = intent.getStringExtra("cert_expire_date");

        cardType = intent.getStringExtra("cardType");
        cardLayout.setCardType(cardType);

        // 设置界面数据
        cardLayout.setCardNum(cardNum);
        cardLayout.setCardVendor(cardVendor);
        cardLayout.setAccountPhoneNumber(ConfigManager.getInstance().phoneNumber);
        cardLayout.setCardOwner(certName);
        cardLayout.setIdentityCardNumber(certNo);
        // The raw strings are the fallback when parsing fails, so display still shows something.
        String signDate = certSignDate;
        String expireDate = certExpireDate;
        try {
            // "20200115" becomes "2020.01.15". Parsing runs in order, so if only the expire date
            // fails, signDate is already formatted while expireDate stays raw.
            signDate = AppUtils.convertDateFormat(certSignDate, "yyyyMMdd", "yyyy.MM.dd");
            // The exact value "99991230" is shown as a fixed label instead of being formatted as a
            // date.
            if (certExpireDate.equals("99991230"))
                expireDate = "长期";
            else
                expireDate = AppUtils.convertDateFormat(certExpireDate, "yyyyMMdd", "yyyy.MM.dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Joins the two parts with "-", for example "2020.01.15-2030.01.15".
        cardLayout.setIdentityExpiryDate(signDate + "-" + expireDate);


        cardLayout.setOnCreditCardSecurityCodeTipListenter(new SecurityCodeTipListener(this));
        cardLayout.setOnCreditCardValidityDateTipListenter(new ValidityDateTipListener(this));
        cardLayout.setOnCreditCardValidityDateValListenter(new ValidityDateValListener(this));
    }

    public void onAgreeBtnClick(View view) {
        // Checks every field, not only card and phone as the identity-known screen does.
        if (cardLayout.validateAllFields()) {
            String message = getResources().getString(R.string.pleawse_wait);
            String title = getResources().getString(R.string.data_downloading);
            app.util.CommonUtils.showProgressDialog((Context) this, message, title, false, null);

            String signDate = certSignDate;
            String expireDate = certExpireDate;

            try {
                // The request uses dash form, so "20200115" becomes "2020-01-15"; here "99991230"
                // gets no special case and becomes "9999-12-30".
                signDate = AppUtils.convertDateFormat(certSignDate, "yyyyMMdd", "yyyy-MM-dd");
                expireDate = AppUtils.convertDateFormat(certExpireDate, "yyyyMMdd", "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String cardValid = null;
            if (AppUtils.isValidText(cardValidFrom) && AppUtils.isValidText(cardValidTo))
                cardValid = cardValidFrom + cardValidTo;
            // 格式化卡号
            String cardNum = cardLayout.getCardNum().replace(" ", "");
            // 获取身份证号
            String identityID = cardLayout.getIdentityCardNumber();

            // Name, identity number and phone all come from the form, so edits made on screen are
            // what gets sent.
            String realName = cardLayout.getCardOwner();
            String mobile = cardLayout.getBankPhoneNumber();
            // regionCode stays null when no location has been recorded, and the key is then left
            // out of the map.
            AMapLocation location = LocationHolder.getInstance().lastLocation;
            String regionCode = null;
            if (location != null)
                regionCode = location.getAdCode();
            String cvn2 = cardLayout.getCreditCardSecurityCode();

            BindCardCallback callback = new BindCardCallback(this);

            Map<String, String> map = CommonUtils.newMapOfTwo("card_id", cardNum, "identity_id", identityID);
            map.put("real_name", realName);
            map.put("mobile", mobile);
            // This screen sends sms_type "5", where the identity-known screen sends "10"; the
            // optional keys follow the same isValidText rule.
            map.put("sms_type", "5");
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


            // The signed map is sent asynchronously, and BindCardCallback handles the outcome.
            AppUtils.createRetrofitClient().create(BankCardService.class)
                    .verifyBankCard(AppUtils.buildSignedStringParams(map)).enqueue(callback);
        }
    }

    public void onUserProtocolClick(View view) {
        CommonUtils.startActivityOf(this, MeUserAgreementActivity.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the card owner keyboard whenever the screen leaves the foreground.
        cardLayout.hideCardOwnerKeyboard();
    }

    /**
     * Like the other static setters, this stores the value and returns it.
     */
    public static String setCardValidFrom(VerifyBankCardWithoutIdentity identity, String cardValidFrom) {
        identity.cardValidFrom = cardValidFrom;
        return cardValidFrom;
    }

    public static String setCardValidTo(VerifyBankCardWithoutIdentity identity, String cardValidTo) {
        identity.cardValidTo = cardValidTo;
        return cardValidTo;
    }

    public void scrollToBottom() {
        // Scrolls to a y offset equal to the view's visible height; ScrollView clamps that offset
        // to its content range.
        scrollView.scrollTo(0, scrollView.getHeight());
    }

    public void scrollToTop() {
        // Returns the scroll position to the top edge.
        scrollView.scrollTo(0, 0);
    }

    public static SecurityCodeTipsDialog setAccountInfo(VerifyBankCardWithoutIdentity identity, SecurityCodeTipsDialog accountInfo) {
        identity.accountInfo = accountInfo;
        return accountInfo;
    }

    public static ValidityDateTipsDialog setCardInfo(VerifyBankCardWithoutIdentity identity, ValidityDateTipsDialog cardInfo) {
        identity.cardInfo = cardInfo;
        return cardInfo;
    }

    public static long setSessionTime(VerifyBankCardWithoutIdentity identity, long sessionTime) {
        identity.sessionTime = sessionTime;
        return sessionTime;
    }

    public static DateTimePickerView setDatePicker(VerifyBankCardWithoutIdentity identity, DateTimePickerView datePicker) {
        identity.datePicker = datePicker;
        return datePicker;
    }

    public static GoUpPopup setBankCardData(VerifyBankCardWithoutIdentity identity, GoUpPopup bankCardData) {
        identity.bankCardData = bankCardData;
        return bankCardData;
    }
}
