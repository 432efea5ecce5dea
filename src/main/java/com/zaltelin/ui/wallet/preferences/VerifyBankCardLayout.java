/*
 * Bank-card verification form covering owner name, ID number and bank phone, plus the security
 * code and validity date when the card is a credit card. The constructor inflates
 * verify_bank_card_layout through data binding, binds a new PaymentInfo view model that the
 * setters and getters use, and attaches three text watchers and four click listeners, each built
 * with this layout. The public listener setters replace those constructor listeners on the same
 * views. validateAllFields and validateCreditCardAndPhone check the input in a fixed order and
 * stop at the first failure, showing either a toast or an expanded error row.
 */
package com.zaltelin.ui.wallet.preferences;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.util.CommonUtils;
import app.databinding2.IdentityFormBinding;
import wallet.listeners.BankCardHintWatcher;
import wallet.listeners.BankCardLengthWatcher;
import wallet.listeners.BankCardMatchWatcher;
import wallet.listeners.FillCardNumberClickListener;
import wallet.listeners.VerifyBankCardBlankClickListener;
import wallet.listeners.VerifyBankCardIgnoreClickListener;
import wallet.listeners.VerifyBankCardSkipClickListener;
import app.wallet.handlers.model.PaymentInfo;
import app.util.view.NameUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.rallenex.widgets.ClearEditText;

public class VerifyBankCardLayout extends LinearLayout {
    public IdentityFormBinding binding;
    public PaymentInfo viewModel;
    /**
     * Field initializers run after super() and before the constructor body, so each watcher
     * exists, holding this layout, by the time the body attaches it.
     */
    public TextWatcher cardOwnerWatcher = new BankCardHintWatcher(this);
    public TextWatcher identityCardWatcher = new BankCardLengthWatcher(this);
    public TextWatcher telephoneWatcher = new BankCardMatchWatcher(this);

    public VerifyBankCardLayout(Context context) {
        this(context, null, 0);
    }

    public VerifyBankCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyBankCardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (IdentityFormBinding) DataBindingUtil.inflate(inflater, R.layout.verify_bank_card_layout, this, true);
        viewModel = new PaymentInfo();
        binding.setViewModel(viewModel);
        CommonUtils.disableSoftInput(binding.identityNumClearEt);
        binding.identityNumClearEt.setRightDrawable(getResources().getDrawable(R.drawable.instructions_icon));
        // The watchers are attached to views whose binding names differ from the field names:
        // telephoneWatcher goes on identityNumClearEt, identityCardWatcher on
        // identityEndDateLabelTv, and cardOwnerWatcher on identityNumLabelTv.
        binding.identityNumClearEt.addTextChangedListener(telephoneWatcher);
        binding.identityTipTv.setOnClickListener(new FillCardNumberClickListener(this));
        binding.identityEndDateLabelTv.addTextChangedListener(identityCardWatcher);
        binding.identityNumLabelTv.addTextChangedListener(cardOwnerWatcher);

        // These three listeners stay in place until the matching setOnCreditCard... methods below
        // replace them.
        binding.clearNameBtn.setOnClickListener(new VerifyBankCardIgnoreClickListener(this));
        binding.clearNumBtn.setOnClickListener(new VerifyBankCardSkipClickListener(this));
        binding.identityEndDateTv.setOnClickListener(new VerifyBankCardBlankClickListener(this));
    }

    /**
     * Static accessors that return the layout's binding and view model.
     */
    public static IdentityFormBinding getBinding(VerifyBankCardLayout layout) {
        return layout.binding;
    }

    public static PaymentInfo getViewModel(VerifyBankCardLayout layout) {
        return layout.viewModel;
    }

    public void setAccountPhoneNumber(String number) {
        viewModel.accountPhoneNumber.set(number);
    }

    /**
     * Sets the EditTextListener of ClearEditText on the phone field, which carries the
     * instructions icon as its right drawable.
     */
    public void setOnTeleInstructionClickListener(ClearEditText.EditTextListener clickListener) {
        binding.identityNumClearEt.setEditTextListener(clickListener);
    }

    /**
     * Replaces the listener the constructor put on clearNameBtn; only one click listener per view
     * is kept.
     */
    public void setOnCreditCardSecurityCodeTipListenter(OnClickListener clickListenter) {
        binding.clearNameBtn.setOnClickListener(clickListenter);
    }

    public void setOnCreditCardValidityDateTipListenter(OnClickListener clickListenter) {
        binding.clearNumBtn.setOnClickListener(clickListenter);
    }

    public void setOnCreditCardValidityDateValListenter(OnClickListener clickListenter) {
        binding.identityEndDateTv.setOnClickListener(clickListenter);
    }

    /**
     * The focus setters target the same views the validators read: identityEndDateLabelTv holds
     * the ID number, identityNumLabelTv the owner name, and identityNumClearEt the phone.
     */
    public void setIdentityCardOnFocusChange(OnFocusChangeListener focusChangeL) {
        binding.identityEndDateLabelTv.setOnFocusChangeListener(focusChangeL);
    }

    public void setCardOwnerOnFocusChange(OnFocusChangeListener focusChangeL) {
        binding.identityNumLabelTv.setOnFocusChangeListener(focusChangeL);
    }

    public void setTelePhoneOnFocusChange(OnFocusChangeListener focusChangeL) {
        binding.identityNumClearEt.setOnFocusChangeListener(focusChangeL);
    }

    public void setTelePhoneOnClick(OnClickListener clickListener) {
        binding.identityNumClearEt.setOnClickListener(clickListener);
    }

    public void setIdentityCardOnClick(OnClickListener clickListener) {
        binding.identityEndDateLabelTv.setOnClickListener(clickListener);
    }

    public void setIdentitied(boolean identied) {
        viewModel.identified.set(identied);
    }

    public void setCardOwner(String owner) {
        viewModel.cardOwner.set(owner);
    }

    /**
     * Only the exact string "2" marks a credit card; null or any other value clears the flag. The
     * flag turns on the security-code and validity-date checks in both validators.
     */
    public void setCardType(String cardType) {
        if ("2".equals(cardType)) {
            viewModel.creditCard.set(true);
        } else {
            viewModel.creditCard.set(false);
        }
    }

    public void setCreditCardValidityDate(String cardNo) {
        viewModel.creditCardValidityDate.set(cardNo);
    }

    public void setCardVendor(String cardVendor) {
        viewModel.cardVendor.set(cardVendor);
    }

    public void setIdentityCardNumber(String cardNumber) {
        viewModel.identityCardNumber.set(cardNumber);
    }

    public void setIdentityExpiryDate(String expiryDate) {
        viewModel.identityExpiryDate.set(expiryDate);
    }

    public void setCardNum(String cardNum) {
        viewModel.cardNum.set(cardNum);
    }

    public void setBankPhoneNumber(String number) {
        viewModel.bankPhoneNumber.set(number);
    }

    public String getCardNum() {
        return viewModel.cardNum.get();
    }

    public String getCardOwner() {
        return viewModel.cardOwner.get();
    }

    public String getIdentityCardNumber() {
        return viewModel.identityCardNumber.get();
    }

    public String getBankPhoneNumber() {
        return viewModel.bankPhoneNumber.get();
    }

    /**
     * Read straight from the text field rather than from the view model.
     */
    public String getCreditCardSecurityCode() {
        String input = binding.identityNumEt.getText().toString();
        return input;
    }

    public boolean isTelephoneFocused() {
        return binding.identityNumClearEt.hasFocus();
    }

    public void hideCardOwnerKeyboard() {
        CommonUtils.hideKeyboard(binding.identityNumLabelTv, getContext());
    }

    public void showSmsTip() {
        // Passes a 60dp height and a 200 ms duration for identityTipRl; showSmsTipAnimated passes
        // the same values to collapseView.
        CommonUtils.expandView(null, CommonUtils.dpToPx(getContext(), 60.0F), binding.identityTipRl, 200L);
    }

    public void showSmsTipAnimated() {
        CommonUtils.collapseView(null, CommonUtils.dpToPx(getContext(), 60.0F), binding.identityTipRl, 200L);
    }

    /**
     * The credit-card checks come first and report through a toast. The later checks each expand a
     * 30dp row over 200 ms: identityNameRl for an empty owner, identityStartDateRl for an invalid
     * ID, and identityFormRl for a bad phone.
     */
    public boolean validateAllFields() {
        // Only the owner name is trimmed, so a name of spaces alone counts as empty, while the ID
        // and the phone are checked as typed.
        String cardOwner = binding.identityNumLabelTv.getText().toString().trim();
        String identityCardNum = binding.identityEndDateLabelTv.getText().toString();
        String phoneNum = binding.identityNumClearEt.getText().toString();
        if (viewModel.creditCard.get()) {
            if (!AppUtils.isValidText(binding.identityNumEt.getText().toString())) {
                AppUtils.showToast(getContext(), "请输入信用卡安全码");
                return false;
            }
            if (!AppUtils.isValidText(binding.identityEndDateTv.getText().toString())) {
                AppUtils.showToast(getContext(), "请选择信用卡有效期");
                return false;
            }
        }

        if (TextUtils.isEmpty(cardOwner)) {
            CommonUtils.expandView(null, CommonUtils.dpToPx(getContext(), 30.0F), binding.identityNameRl, 200L);
            return false;
        }

        if (!NameUtils.isValidIdCard(identityCardNum)) {
            CommonUtils.expandView(null, CommonUtils.dpToPx(getContext(), 30.0F), binding.identityStartDateRl, 200L);
            return false;
        }
        // A phone number must have exactly 11 digits.
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
            CommonUtils.expandView(null, CommonUtils.dpToPx(getContext(), 30.0F), binding.identityFormRl, 200L);
            return false;
        }
        return true;
    }

    public void disableVerification() {
        viewModel.verifyEnabled.set(false);
    }

    /**
     * Same credit-card and phone checks as validateAllFields, without the owner and ID checks.
     */
    public boolean validateCreditCardAndPhone() {
        if (viewModel.creditCard.get()) {
            if (!AppUtils.isValidText(binding.identityNumEt.getText().toString())) {
                AppUtils.showToast(getContext(), "请输入信用卡安全码");
                return false;
            }
            if (!AppUtils.isValidText(binding.identityEndDateTv.getText().toString())) {
                AppUtils.showToast(getContext(), "请选择信用卡有效期");
                return false;
            }
        }
        String phoneNum = binding.identityNumClearEt.getText().toString();
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
            CommonUtils.expandView(null, CommonUtils.dpToPx(getContext(), 30.0F), binding.identityFormRl, 200L);
            return false;
        }
        return true;
    }
}
