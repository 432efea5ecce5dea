/*
 * Confirm handler for the invoice summary dialog; it reaches the activity through its
 * InvoiceConfirmDialogClickListener owner. For company invoices it first validates the tax-number
 * field against a pattern and returns early with a toast if that fails. It then calls
 * submitInvoice and submitInvoiceWithOrders with the field set chosen by the checked radio button:
 * the company type passes title, tax number, address, phone, email and bank info, and the personal
 * type passes only title and email. Finally it dismisses the popup stored on the activity.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import app.util2.AppUtils;
import com.zaltelin.ui.SettingInvoiceInfoActivity;

import java.util.regex.Pattern;

public class InvoiceSubmitClickListener implements View.OnClickListener {

    private final InvoiceConfirmDialogClickListener owner;

    public InvoiceSubmitClickListener(InvoiceConfirmDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Holds the tax-number field's text with spaces removed. For company invoices this value
        // is validated and passed as the tax-number argument of both submit calls.
        String email = SettingInvoiceInfoActivity.getBinding(owner.activity).taxNumberEt.getText().toString().replace(" ", "");
        String invoiceNumber = "";
        if (SettingInvoiceInfoActivity.getBinding(owner.activity).companyRb.isChecked()) {
            // Validation fails when the text is empty or does not fully match the pattern. The
            // method then returns before any submit or dismiss, so the dialog stays open for
            // correction.
            if (TextUtils.isEmpty(email) || (email != null && email.trim().length() > 0 ? !Pattern.compile("").matcher(email).matches() : true)) {
                AppUtils.showToast(owner.activity, "");
                return;
            }
            // Bank info is sent only when the bank name or the account passes isValidText, with
            // the two joined by one space; for example, name ABC and account 123 give "ABC 123".
            // Otherwise an empty value is sent.
            SettingInvoiceInfoActivity.submitInvoice(owner.activity, "",
                    SettingInvoiceInfoActivity.getBinding(owner.activity).companyTitleEt.getText().toString().replace(" ", "").replace(" ", ""),
                    email,
                    SettingInvoiceInfoActivity.getAddress(owner.activity).replace(" ", ""),
                    SettingInvoiceInfoActivity.getPhone(owner.activity).replace(" ", ""),
                    SettingInvoiceInfoActivity.getBinding(owner.activity).companyEmailEt.getText().toString().replace(" ", ""),
                    AppUtils.isValidText(SettingInvoiceInfoActivity.getBankName(owner.activity)) || AppUtils.isValidText(SettingInvoiceInfoActivity.getBankAccount(owner.activity)) ?
                            SettingInvoiceInfoActivity.getBankName(owner.activity).replace(" ", "") + " " + SettingInvoiceInfoActivity.getBankAccount(owner.activity).replace(" ", "")
                            : "");

        } else if (SettingInvoiceInfoActivity.getBinding(owner.activity).personalRb.isChecked()) {

            SettingInvoiceInfoActivity.submitInvoice(owner.activity, "",
                    SettingInvoiceInfoActivity.getBinding(owner.activity).personalTitleEt.getText().toString().replace(" ", ""),
                    "",
                    "",
                    "",
                    SettingInvoiceInfoActivity.getBinding(owner.activity).personalEmailEt.getText().toString().replace(" ", ""),
                    "");
            email = "";
        }

        // The radio state is read again here, so the second submit follows the same branch as the
        // first as long as the checked button has not changed in between.
        if (SettingInvoiceInfoActivity.getBinding(owner.activity).companyRb.isChecked()) {
            SettingInvoiceInfoActivity.submitInvoiceWithOrders(owner.activity, email,
                    (SettingInvoiceInfoActivity.getBinding(owner.activity).companyRb.isChecked()
                            ? SettingInvoiceInfoActivity.getBinding(owner.activity).companyTitleEt
                            : SettingInvoiceInfoActivity.getBinding(owner.activity).personalTitleEt).getText().toString().replace(" ", ""),
                    SettingInvoiceInfoActivity.getAddress(owner.activity).replace(" ", ""),
                    SettingInvoiceInfoActivity.getPhone(owner.activity).replace(" ", ""),
                    (SettingInvoiceInfoActivity.getBinding(owner.activity).companyRb.isChecked()
                            ? SettingInvoiceInfoActivity.getBinding(owner.activity).companyEmailEt
                            : SettingInvoiceInfoActivity.getBinding(owner.activity).personalEmailEt).getText().toString().replace(" ", ""),
                    AppUtils.isValidText(SettingInvoiceInfoActivity.getBankName(owner.activity)) || AppUtils.isValidText(SettingInvoiceInfoActivity.getBankAccount(owner.activity)) ?
                            SettingInvoiceInfoActivity.getBankName(owner.activity).replace(" ", "") + " " + SettingInvoiceInfoActivity.getBankAccount(owner.activity).replace(" ", "")
                            : invoiceNumber, SettingInvoiceInfoActivity.getOrders(owner.activity));
        } else if (SettingInvoiceInfoActivity.getBinding(owner.activity).personalRb.isChecked()) {
            // Like the personal submitInvoice call above, this sends empty tax number, address,
            // phone and bank values.
            SettingInvoiceInfoActivity.submitInvoiceWithOrders(owner.activity, "",
                    SettingInvoiceInfoActivity.getBinding(owner.activity).personalTitleEt.getText().toString().replace(" ", ""),
                    "", "",
                    SettingInvoiceInfoActivity.getBinding(owner.activity).personalEmailEt.getText().toString().replace(" ", ""),
                    "", SettingInvoiceInfoActivity.getOrders(owner.activity));
        }
        // Dismissal runs after both submit calls and is skipped only by the validation early
        // return.
        SettingInvoiceInfoActivity.getInvoiceInfo(owner.activity).dismiss();
    }
}
