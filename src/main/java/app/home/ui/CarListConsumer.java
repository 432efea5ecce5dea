/*
 * Fills the owner view's history list from a Retrofit response of cars and updates three views
 * together: the delete button, the history tip and the history grid. When isNotEmptyList accepts
 * the body, its cars are added to the existing list and the history is refreshed; otherwise the
 * grid is hidden. Visibility then follows the list itself, not just the response, so cars already
 * in the list keep all three views shown. A failed response shows a toast and hides the grid.
 */
package app.home.ui;

import android.view.View;

import com.rallenex.biz_apollo.bo.Car;

import java.util.ArrayList;

import app.util2.AppUtils;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public class CarListConsumer implements Consumer {
    public final CarNumberInputView owner;

    public CarListConsumer(CarNumberInputView owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Response response = (Response) obj;
        if (response.isSuccessful()) {
            ArrayList list = (ArrayList) response.body();
            if (AppUtils.isNotEmptyList(list)) {
                // Caps what is added at eight, e.g. a body of 12 cars adds elements 0 to 7.
                if (list.size() > 8) {
                    int i = 0;
                    while (i < 8) {
                        CarNumberInputView.getHistoryList(owner).add((Car) list.get(i));
                        i++;
                    }
                } else {
                    CarNumberInputView.getHistoryList(owner).addAll(list);
                }
                CarNumberInputView.refreshHistory(owner);
            } else {
                CarNumberInputView.getHistoryGrid(owner).setVisibility(View.GONE);
                CarNumberInputView.getHistoryGrid(owner).setVisibility(View.GONE);
            }
            if (AppUtils.isNotEmptyList(CarNumberInputView.getHistoryList(owner))) {
                CarNumberInputView.getDeleteButton(owner).setVisibility(View.VISIBLE);
                CarNumberInputView.getHistoryTip(owner).setVisibility(View.VISIBLE);
                CarNumberInputView.getHistoryGrid(owner).setVisibility(View.VISIBLE);
                return;
            }
            CarNumberInputView.getDeleteButton(owner).setVisibility(View.GONE);
            CarNumberInputView.getHistoryTip(owner).setVisibility(View.GONE);
            CarNumberInputView.getHistoryGrid(owner).setVisibility(View.GONE);
            return;
        }
        AppUtils.showToast(CarNumberInputView.getActivity(owner), "");
        CarNumberInputView.getHistoryGrid(owner).setVisibility(View.GONE);
        CarNumberInputView.getHistoryGrid(owner).setVisibility(View.GONE);
    }
}
