/*
 * Reports a failed clear-history request as a toast built by AppUtils.errorMessage, using the
 * input view's activity as the context.
 */
package app.home.ui;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 清空历史车牌请求的异常回调
 */
public class ClearHistoryErrorConsumer implements Consumer<Throwable> {
    public final CarNumberInputView carNumberInputView;

    public ClearHistoryErrorConsumer(CarNumberInputView carNumberInputView) {
        this.carNumberInputView = carNumberInputView;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable th) throws Exception {
        AppUtils.showToast(CarNumberInputView.getActivity(this.carNumberInputView), AppUtils.errorMessage(th));
    }
}
