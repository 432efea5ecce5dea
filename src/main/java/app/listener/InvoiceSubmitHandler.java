package app.listener;

import com.zaltelin.R;
import com.zaltelin.ui.SettingInvoiceInfoActivity;

import app.dialog2.TipsDialog;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * The answer to an invoice application (SettingInvoiceInfoActivity.submitInvoiceWithOrders), and
 * its failure: once accepted, a dialog says so and its button closes the form with result 5 (the
 * invoice list reloads); a refusal shows the server's reason, which InvoiceErrorMessageResolver
 * words for the cases the app knows.
 */
public class InvoiceSubmitHandler implements Consumer<Object> {

    public final SettingInvoiceInfoActivity activity;

    public InvoiceSubmitHandler(SettingInvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        CommonUtils.dismissProgressDialog();
        if (result instanceof Throwable) {
            AppUtils.showToast(activity, LinkHeaderUtils.describeError((Throwable) result));
        } else if (((Response<?>) result).isSuccessful()) {
            new TipsDialog(activity, R.style.Dialog, "", "提交成功，电子发票开具后将发送到您的邮箱", "知道了", true,
                    new InvoiceInfoDialogConfirmListener(activity)).show();
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody((Response<?>) result, new InvoiceErrorMessageResolver(this)));
        }
    }
}
