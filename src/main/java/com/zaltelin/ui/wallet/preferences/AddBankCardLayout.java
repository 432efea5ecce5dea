/*
 * A form view for adding a bank card, built with data binding. The constructor inflates
 * add_bank_card_layout into this view and binds a fresh AuthInfoViewModel to it. The card number,
 * the owner name and the owner row visibility are read and written through the view model's
 * observable fields. Listeners, enabled state and focus handlers are set directly on the bound
 * views. In the binding, plateNumberEdit holds the card number and carNumEdit holds the owner
 * name, whatever their names suggest.
 */
package com.zaltelin.ui.wallet.preferences;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.util.CommonUtils;
import app.databinding2.AuthInfoBinding;
import wallet.listeners.CardNumberFormatWatcher;
import app.wallet.handlers.authinfo.AuthInfoViewModel;

import com.zaltelin.R;
import com.rallenex.widgets.ClearEditText;

public class AddBankCardLayout extends LinearLayout {

    /**
     * Public so callers can reach the bound views; it is set once in the constructor.
     */
    public AuthInfoBinding binding;
    public AuthInfoViewModel viewModel;

    public AddBankCardLayout(Context context) {
        this(context, null);
    }

    public AddBankCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddBankCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as parent with attach=true adds the inflated layout as a child of this
        // view, so the class is the form itself.
        binding = (AuthInfoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.add_bank_card_layout, this, true);

        viewModel = new AuthInfoViewModel();
        // The view model must be set on the binding before the views can show or update its
        // observable fields.
        binding.setViewModel(viewModel);
        // The watcher is attached to the card number field only, and it also fires for text
        // written by setCardVal.
        binding.plateNumberEdit.addTextChangedListener(new CardNumberFormatWatcher(binding.plateNumberEdit));
        CommonUtils.disableSoftInput(binding.plateNumberEdit);
    }

    public void hideKeyboard() {
        // The owner-name field is passed as the view whose keyboard is hidden.
        CommonUtils.hideKeyboard(binding.carNumEdit, getContext());
    }

    public boolean hasCardNum() {
        boolean res = false;
        String number = getCardNum();
        // TextUtils.isEmpty covers both null and "", so the length test adds no further case.
        if (!TextUtils.isEmpty(number) && number.length() > 0) {
            res = true;
        }
        return res;
    }

    /**
     * Uses exactly the same non-empty test as hasCardNum, so no format or length rule is applied
     * to the number here.
     */
    public boolean hasValidCardNum() {
        boolean res = false;
        String number = getCardNum();
        if (!TextUtils.isEmpty(number) && number.length() > 0) {
            res = true;
        }
        return res;
    }

    public String getCardNum() {
        // Reads the view model's value, not the edit text, so it only reflects typing that has
        // reached the model through the binding.
        return viewModel.cardNumber.get();
    }

    public void setCardNum(String cardNum) {
        viewModel.cardNumber.set(cardNum);
    }

    public void setCameraClickListener(View.OnClickListener listener) {
        binding.cardNumCameraButton.setOnClickListener(listener);
    }

    /**
     * This overload has the same name as the camera setter but attaches the listener to the card
     * number edit text, not to the camera button.
     */
    public void setCameraClickListener(ClearEditText.EditTextListener editTextListener) {
        binding.plateNumberEdit.setEditTextListener(editTextListener);
    }

    /**
     * Writes straight into the edit text rather than the view model, then puts the cursor after
     * the last character so further input appends.
     */
    public void setCardVal(String cardVal) {
        binding.plateNumberEdit.setText(cardVal);
        binding.plateNumberEdit.setSelection(binding.plateNumberEdit.getText().length());
    }

    public void setCardOwnerLayoutVisiable(boolean visiable) {
        viewModel.cardOwnerVisible.set(visiable);
    }

    public void setCardOwnerName(String ownerName) {
        viewModel.cardOwnerName.set(ownerName);
    }

    public void setIdentifyClickListener(View.OnClickListener listener) {
        binding.identityStatusLayout.setOnClickListener(listener);
        binding.identityLabel.setOnClickListener(listener);
        binding.identityTipButton.setOnClickListener(listener);
    }

    /**
     * Focusability is changed together with enabled, so a disabled owner field cannot take focus
     * either.
     */
    public void setCardOwnerNameEnabled(boolean enabled) {
        binding.carNumEdit.setEnabled(enabled);
        binding.carNumEdit.setFocusable(enabled);
    }

    public void setOnCarOwnerTipClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so any listener already on the tip button stays.
        if (listener != null) {
            binding.cardOwnerTipButton.setOnClickListener(listener);
        }
    }

    public void setCardOwnerOnFocusChange(View.OnFocusChangeListener focusChangeListener) {
        binding.carNumEdit.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * The parameter is a focus-change listener despite its name, and it goes on the card number
     * field.
     */
    public void setCardValOnFocusChange(View.OnFocusChangeListener touchListener) {
        binding.plateNumberEdit.setOnFocusChangeListener(touchListener);
    }

}
