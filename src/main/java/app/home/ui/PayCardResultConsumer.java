/*
 * Ends a pay-card list request. Both paths first clear the loading flag and dismiss the progress
 * dialog. Success stores the next-page link read from the response headers and passes the body to
 * updateList, and failure stops the drag-list refresh, shows the HTTP error and passes null to
 * updateList.
 */
package app.home.ui;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import com.zaltelin.ui.preferences.PayCardLayout;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 支付卡列表请求的结果回调
 */
public class PayCardResultConsumer implements Consumer<Response> {
    public final PayCardLayout layout;

    public PayCardResultConsumer(PayCardLayout payCardLayout) {
        this.layout = payCardLayout;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Response response) throws Exception {
        PayCardLayout.setLoading(this.layout, false);
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            PayCardLayout.loadedFlag(this.layout, false);
            PayCardLayout.setKeyword(this.layout, LinkHeaderUtils.getNextPageLink(response));
            PayCardLayout.updateList(this.layout, (ArrayList) response.body());
            return;
        }
        PayCardLayout.getBinding(this.layout).dragListView.stopRefresh();
        try {
            // Reading errorBody can throw IOException; in that case no toast appears, but the list
            // is still updated with null below.
            AppUtils.showToast(PayCardLayout.getLayoutContext(this.layout), AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
        } catch (IOException e) {
            e.printStackTrace();
        }
        PayCardLayout.updateList(this.layout, null);
    }
}
