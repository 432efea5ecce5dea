/*
 * Routes car-number input panel events to the product screen. Digit selections and picked cars
 * both go to selectCarNum, a cleared history reloads the car list, and the select-car button
 * toggles the selector layout by its current visibility.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;
import com.rallenex.biz_apollo.bo.Car;

import app.home.ui.CarNumberInputView;

public class ApolloInRoadMonthCardProductPanelCallback implements CarNumberInputView.CarInputListener {
    public final ApolloInRoadMonthCardProductActivity activity;

    public ApolloInRoadMonthCardProductPanelCallback(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    /**
     * Submit and jump clicks are deliberately left empty, so those panel events have no effect
     * here.
     */
    @Override
    public void onCarSubmitted(String plateNumber) {
    }

    @Override
    public void onCarNumSelected(int index, boolean byDrawer) {
        ApolloInRoadMonthCardProductActivity.selectCarNum(activity, index, byDrawer);
    }

    @Override
    public void onHistoryCleared() {
        ApolloInRoadMonthCardProductActivity.getCarInput(activity).loadCarList();
    }

    @Override
    public void onSelectCarClicked() {
        // Toggle by visibility: a visible selector layout is hidden, any other state shows it.
        if (ApolloInRoadMonthCardProductActivity.getBinding(activity).selectCarLayout.getVisibility() == View.VISIBLE) {
            ApolloInRoadMonthCardProductActivity.hideCarSelector(activity);
        } else {
            ApolloInRoadMonthCardProductActivity.showCarSelector(activity);
        }
    }

    @Override
    public void onJumpClick() {
    }

    @Override
    public void onCarPicked(Car car, int index) {
        // A picked car is handled like a panel selection with byDrawer false; the Car object
        // itself is not used.
        ApolloInRoadMonthCardProductActivity.selectCarNum(activity, index, false);
    }
}
