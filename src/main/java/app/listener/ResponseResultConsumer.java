package app.listener;

import app.util.CommonUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import c.a.d.b_2;
import i.I;

public class ResponseResultConsumer implements b_2 {
    public final ViewInvoiceCallback source;

    public ResponseResultConsumer(ViewInvoiceCallback source) {
        this.source = source;
    }

    @Override
    public void accept(Object o) throws Exception {
        I response = (I) o;
        if (response.a()) {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(source.activity, "");
        } else {
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(source.activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
