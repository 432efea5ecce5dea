/*
 * Click handler that saves the four extra invoice inputs on the activity, counts how many hold
 * valid text, shows that count in the tips line and then closes the panel. The texts are trimmed
 * and stored through the activity's static setters, then read back through the matching getters
 * for the count. The closing steps are the same as in InvoiceSaveClickListener: keyboard hidden
 * per input, slide animation on the panel, then mask and panel set to GONE.
 */
package app.listener;

import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.SettingInvoiceInfoActivity;
import com.rallenex.widgets.ClearEditText;

import app.util2.AppUtils;

public class InvoiceSubmitListener implements View.OnClickListener {

    public final SettingInvoiceInfoActivity activity;
    public final ClearEditText titleInput;
    public final ClearEditText taxNumberInput;
    public final ClearEditText addressInput;
    public final ClearEditText phoneInput;

    public InvoiceSubmitListener(SettingInvoiceInfoActivity activity,
                                 ClearEditText titleInput,
                                 ClearEditText taxNumberInput,
                                 ClearEditText addressInput,
                                 ClearEditText phoneInput) {
        this.activity = activity;
        this.titleInput = titleInput;
        this.taxNumberInput = taxNumberInput;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
    }

    @Override
    public void onClick(View view) {
        // Inputs map to setters by position: the first input goes to setAddress, the second to
        // setPhone, the third to setBankName and the fourth to setBankAccount.
        SettingInvoiceInfoActivity.setAddress(activity, titleInput.getText().toString().trim());
        SettingInvoiceInfoActivity.setPhone(activity, taxNumberInput.getText().toString().trim());
        SettingInvoiceInfoActivity.setBankName(activity, addressInput.getText().toString().trim());
        SettingInvoiceInfoActivity.setBankAccount(activity, phoneInput.getText().toString().trim());

        // Each stored value that AppUtils.isValidText accepts adds one, so the count ranges from 0
        // to 4.
        int successCount = 0;

        if (AppUtils.isValidText(SettingInvoiceInfoActivity.getAddress(activity))) {
            successCount += 1;
        }
        if (AppUtils.isValidText(SettingInvoiceInfoActivity.getPhone(activity))) {
            successCount += 1;
        }
        if (AppUtils.isValidText(SettingInvoiceInfoActivity.getBankName(activity))) {
            successCount += 1;
        }
        if (AppUtils.isValidText(SettingInvoiceInfoActivity.getBankAccount(activity))) {
            successCount += 1;
        }

        // The format string receives the total 4 first and the count second; with three valid
        // values the arguments are (4, 3).
        String tips = String.format(activity.getString(R.string.invoice_more_info_tips), 4, successCount);
        SettingInvoiceInfoActivity.getBinding(activity).moreInfoTipsText.setText(tips);
        activity.hideKeyboard(titleInput);
        activity.hideKeyboard(taxNumberInput);
        activity.hideKeyboard(addressInput);
        activity.hideKeyboard(phoneInput);
        SettingInvoiceInfoActivity.getBinding(activity).moreInfoLayout.startAnimation(SettingInvoiceInfoActivity.createSlideAnimationFor(activity, false));
        SettingInvoiceInfoActivity.getBinding(activity).maskView.setVisibility(View.GONE);
        SettingInvoiceInfoActivity.getBinding(activity).moreInfoLayout.setVisibility(View.GONE);
    }
}
