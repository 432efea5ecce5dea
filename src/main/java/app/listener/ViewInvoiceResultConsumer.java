/*
 * Fills the invoice detail view model from the invoice reply: type, content, buyer fields, amount
 * and creation time. It then keeps the invoice on the activity. An error reply closes the progress
 * dialog and shows the parsed error as a toast.
 */
package app.listener;

import android.text.TextUtils;

import com.zaltelin.ui.ViewInvoiceDetailActivity;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import retrofit2.Response;
import app.parking.model2.InvoiceInfo;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

public class ViewInvoiceResultConsumer implements Consumer {
    public final ViewInvoiceDetailActivity activity;

    public ViewInvoiceResultConsumer(ViewInvoiceDetailActivity viewInvoiceDetailActivity) {
        this.activity = viewInvoiceDetailActivity;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response response = (Response) result;
        if (response.isSuccessful()) {
            // The dialog is closed on success before the body is checked, so a null body still
            // clears it.
            CommonUtils.dismissProgressDialog();
            InvoiceInfo invoice = (InvoiceInfo) response.body();
            if (invoice != null) {
                ViewInvoiceDetailActivity.getViewModel(this.activity).invoiceType.set(invoice.getInvoiceType());
                ViewInvoiceDetailActivity.getViewModel(this.activity).invoiceContent.set(invoice.getInvoiceContent());
                InvoiceInfo.InvoiceBuyer invoiceBuyer = invoice.getUser();
                // The buyer fields are skipped when the invoice has no user, and they keep any
                // earlier values.
                if (invoiceBuyer != null) {
                    ViewInvoiceDetailActivity.getViewModel(this.activity).buyerName.set(invoiceBuyer.getUserName());
                    ViewInvoiceDetailActivity.getViewModel(this.activity).taxNumber.set(invoiceBuyer.getTaxpayerNumber());
                    // The tax number row is visible only when the number is non-empty, because
                    // isEmpty is compared with false. For example, "" or null gives false and
                    // hides the row, while "123" gives true.
                    ViewInvoiceDetailActivity.getViewModel(this.activity).taxNumberVisible.set(Boolean.valueOf(Objects.equals(TextUtils.isEmpty(invoiceBuyer.getTaxpayerNumber()), false)));
                }
                // If formatNumberText returns 12.50, the field reads 12.50元.
                ViewInvoiceDetailActivity.getViewModel(this.activity).amount.set(CommonUtils.formatNumberText(invoice.getAmount()) + "元");
                // The creation time is given in seconds
                ViewInvoiceDetailActivity.getViewModel(this.activity).invoiceTime.set(AppUtils.formatDateDashed(((long) invoice.getCreatedTime()) * 1000));
                // The invoice is stored last, after every view model field has been set.
                ViewInvoiceDetailActivity.setInvoice(this.activity, invoice);
                return;
            }
            // A successful reply with no body changes nothing beyond closing the dialog.
            return;
        }
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, null));
    }
}
