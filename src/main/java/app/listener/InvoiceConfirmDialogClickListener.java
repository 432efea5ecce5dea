/*
 * Builds and shows a dialog that summarizes the invoice details entered on
 * SettingInvoiceInfoActivity before they are submitted. Each field is read through the activity's
 * binding with spaces removed. The fields filled depend on which radio button is checked: the
 * company type shows title, tax number and email, while the personal type hides the tax-number
 * row. The confirm button's listener gets this object as its owner and reaches the activity
 * through it. The popup is stored on the activity so that the confirm handler can dismiss it
 * later.
 */
package app.listener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.GoUpPopupWindow;
import com.zaltelin.R;
import com.zaltelin.ui.SettingInvoiceInfoActivity;

public class InvoiceConfirmDialogClickListener implements View.OnClickListener {

    /**
     * Public because InvoiceSubmitClickListener reads it through its owner reference.
     */
    public final SettingInvoiceInfoActivity activity;

    public InvoiceConfirmDialogClickListener(SettingInvoiceInfoActivity settingInvoiceInfoActivity) {
        activity = settingInvoiceInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // Inflated with a null parent, so the view is not attached anywhere until it is handed to
        // the GoUpPopupWindow below.
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_sure_info, null);
        TextView invoiceTitleTv = (TextView) inflate.findViewById(R.id.invoice_title_tv);
        TextView invoiceNumTv = (TextView) inflate.findViewById(R.id.invoice_num_tv);
        TextView emailTv = (TextView) inflate.findViewById(R.id.email_tv);

        TextView tipsTv = (TextView) inflate.findViewById(R.id.tips_tv);
        LinearLayout invoiceNumRootLayout = (LinearLayout) inflate.findViewById(R.id.invoice_num_root_layout);
        View invoiceNumGapLine = inflate.findViewById(R.id.invoice_num_gap_line);

        ImageButton closeImgBtn = (ImageButton) inflate.findViewById(R.id.close_img_btn);
        Button sureBtn = (Button) inflate.findViewById(R.id.sure_btn);
        //获取当前选择的是企业还是单位
        if (SettingInvoiceInfoActivity.getBinding(activity).companyRb.isChecked()) {
            //企业
            invoiceTitleTv.setText(SettingInvoiceInfoActivity.getBinding(activity).companyTitleEt.getText().toString().replace(" ", ""));
            invoiceNumRootLayout.setVisibility(View.VISIBLE);
            invoiceNumGapLine.setVisibility(View.VISIBLE);
            invoiceNumTv.setText(SettingInvoiceInfoActivity.getBinding(activity).taxNumberEt.getText().toString().replace(" ", ""));
            emailTv.setText(SettingInvoiceInfoActivity.getBinding(activity).companyEmailEt.getText().toString().replace(" ", ""));
            tipsTv.setText(activity.getString(R.string.company_tips));
        } else if (SettingInvoiceInfoActivity.getBinding(activity).personalRb.isChecked()) {
            //个人
            invoiceTitleTv.setText(SettingInvoiceInfoActivity.getBinding(activity).personalTitleEt.getText().toString().replace(" ", ""));
            // In the personal case the tax-number row and its divider are hidden. If neither radio
            // button is checked, nothing is filled and the layout defaults remain.
            invoiceNumRootLayout.setVisibility(View.GONE);
            invoiceNumGapLine.setVisibility(View.GONE);
            emailTv.setText(SettingInvoiceInfoActivity.getBinding(activity).personalEmailEt.getText().toString().replace(" ", ""));
            tipsTv.setText(activity.getString(R.string.personal_tips));
        }
        closeImgBtn.setOnClickListener(new InvoiceInfoClickListener(this));
        sureBtn.setOnClickListener(new InvoiceSubmitClickListener(this));


        // A new popup is created on every click and stored on the activity before it is read back.
        // It replaces any earlier one, and the confirm handler dismisses whatever is stored there.
        SettingInvoiceInfoActivity.setInvoiceInfo(activity, new GoUpPopupWindow(activity, inflate, false));

        GoUpPopupWindow invoiceInfo = SettingInvoiceInfoActivity.getInvoiceInfo(activity);

        Dialog dialog = invoiceInfo.dialog;
        // The dialog is shown only when it exists and is not already visible, so show is never
        // called on a dialog that is already showing.
        if (dialog != null && !dialog.isShowing()) {
            invoiceInfo.dialog.show();
        }

    }

}
