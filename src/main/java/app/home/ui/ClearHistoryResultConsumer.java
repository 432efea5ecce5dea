/*
 * Applies the result of the clear-history request sent by CarNumberInputView.loadCarList. On
 * success it empties the view's shared history list, refreshes the grid, and then sets the history
 * views' visibility from whether the list has entries; otherwise it shows a toast.
 */
package app.home.ui;

import android.view.View;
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
            // Clearing the list in place matters because HistoryAdapter holds this same list
            // instance.
            CarNumberInputView.getHistoryList(this.inputView).clear();
            ((BaseAdapter) CarNumberInputView.getHistoryGrid(this.inputView).getAdapter()).notifyDataSetChanged();
            if (AppUtils.isNotEmptyList(CarNumberInputView.getHistoryList(this.inputView))) {
                CarNumberInputView.getDeleteButton(this.inputView).setVisibility(View.VISIBLE);
                CarNumberInputView.getHistoryTip(this.inputView).setVisibility(View.VISIBLE);
                CarNumberInputView.getHistoryGrid(this.inputView).setVisibility(View.VISIBLE);
                return;
            }
            CarNumberInputView.getDeleteButton(this.inputView).setVisibility(View.GONE);
            CarNumberInputView.getHistoryTip(this.inputView).setVisibility(View.GONE);
            CarNumberInputView.getHistoryGrid(this.inputView).setVisibility(View.GONE);
            return;
        }
        AppUtils.showToast(CarNumberInputView.getActivity(this.inputView), "");
    }
}
