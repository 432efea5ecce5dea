package app.listener;

import android.view.View;

import com.zaltelin.ui.InvoiceListActivity;

import app.parking.model2.CertificationInfo2;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import c.a.d.b_2;
import i.I;

/**
 * 认证状态回调
 */
public class InvoiceListConsumer implements b_2 {

    public final InvoiceListActivity activity;

    public InvoiceListConsumer(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        I<CertificationInfo2> response = (I<CertificationInfo2>) o;
        if (response.a()) {
            CertificationInfo2 certificationInfo2 = response.b;
            if (certificationInfo2 == null) {
                AppUtils.showMessage(activity, "");

            } else if (!certificationInfo2.isCertification()) {
                InvoiceListActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
            } else {
                InvoiceListActivity.getBinding(activity).emptyView.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showMessage(activity, AppUtils.getErrorMessage(
                    response.a.c, LinkHeaderUtils.readResponseBody(response),
                    null));
        }
    }


}
