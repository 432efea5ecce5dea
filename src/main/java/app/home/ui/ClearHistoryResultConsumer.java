package app.home.ui;

import android.widget.BaseAdapter;

import app.util2.AppUtils;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

/**
 * 清空历史车牌请求的结果回调
 */
public class ClearHistoryResultConsumer implements Consumer<Response> {
    public final CarNumberInputView inputView;

    public ClearHistoryResultConsumer(CarNumberInputView carNumberInputView) {
        this.inputView = carNumberInputView;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Response response) throws Exception {
        if (response.isSuccessful()) {
            CarNumberInputView.getHistoryList(this.inputView).clear();
            ((BaseAdapter) CarNumberInputView.getHistoryGrid(this.inputView).getAdapter()).notifyDataSetChanged();
            if (AppUtils.isNotEmptyList(CarNumberInputView.getHistoryList(this.inputView))) {
                CarNumberInputView.getDeleteButton(this.inputView).setVisibility(0);
                CarNumberInputView.getHistoryTip(this.inputView).setVisibility(0);
                CarNumberInputView.getHistoryGrid(this.inputView).setVisibility(0);
                return;
            }
            CarNumberInputView.getDeleteButton(this.inputView).setVisibility(8);
            CarNumberInputView.getHistoryTip(this.inputView).setVisibility(8);
            CarNumberInputView.getHistoryGrid(this.inputView).setVisibility(8);
            return;
        }
        AppUtils.showToast(CarNumberInputView.getActivity(this.inputView), "");
    }
}
