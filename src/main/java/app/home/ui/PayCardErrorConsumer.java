/*
 * Ends a failed pay-card request. It clears the loading flag, dismisses the progress dialog, shows
 * the error as a toast and passes null to updateList.
 */
package app.home.ui;

import app.util2.AppUtils;
import app.util.CommonUtils;
import com.zaltelin.ui.preferences.PayCardLayout;
import io.reactivex.functions.Consumer;

/**
 * 支付卡列表请求的异常回调
 */
public class PayCardErrorConsumer implements Consumer<Throwable> {
    public final PayCardLayout layout;

    public PayCardErrorConsumer(PayCardLayout payCardLayout) {
        this.layout = payCardLayout;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable th) throws Exception {
        PayCardLayout.setLoading(this.layout, false);
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(PayCardLayout.getLayoutContext(this.layout), AppUtils.errorMessage(th));
        PayCardLayout.updateList(this.layout, null);
    }
}
