/*
 * Plate input listener for the month card detail screen. Selecting a position or picking a car
 * moves the input focus through selectCarNumPosition. Clearing history reloads the car list, and
 * the select-car button toggles the car list panel. Submit and jump events are ignored.
 */
package app.apollo.callbacks;

import android.view.View;

import app.home.ui.CarNumberInputView;
import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;
import com.rallenex.biz_apollo.bo.Car;

public class MonthCardDetailCallbackB implements CarNumberInputView.CarInputListener {

    public final InRoadMonthCardDetailActivity activity;

    public MonthCardDetailCallbackB(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarSubmitted(String str) {

    }

    @Override
    public void onCarNumSelected(int selectedCompId, boolean isFocus) {
        InRoadMonthCardDetailActivity.selectCarNumPosition(this.activity, selectedCompId, isFocus);
    }

    @Override
    public void onHistoryCleared() {
        InRoadMonthCardDetailActivity.getCarInputView(this.activity).loadCarList();
    }

    @Override
    public void onSelectCarClicked() {
        // The toggle depends on the current visibility: VISIBLE hides the list, while GONE or
        // INVISIBLE both show it.
        if (InRoadMonthCardDetailActivity.getBinding(this.activity).carListLayout.getVisibility() == View.VISIBLE) {
            InRoadMonthCardDetailActivity.hideCarList(this.activity);
        }
        else {
            InRoadMonthCardDetailActivity.showCarList(this.activity);
        }
    }

    @Override
    public void onCarPicked(Car car, int emptyIndex) {
        // The picked Car itself is unused; only the reported index moves the selection, with focus
        // false.
        InRoadMonthCardDetailActivity.selectCarNumPosition(this.activity, emptyIndex, false);
    }

    @Override
    public void onJumpClick() {

    }
}
