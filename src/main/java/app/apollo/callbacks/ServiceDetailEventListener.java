/*
 * Plate-input listener for the service-detail screen that drives its keyboard and car list. Number
 * selection opens the plate input panel when needed, then picks a keyboard by state. Clearing
 * history and pressing select-car both reload the car list, picking a car switches to the second
 * keyboard, and the jump action opens car info. Car submission has an empty handler.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import com.rallenex.biz_apollo.bo.Car;
import app.home.ui.CarNumberInputView;

public class ServiceDetailEventListener implements CarNumberInputView.CarInputListener {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailEventListener(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarNumSelected(int state, boolean flag) {
        // The panel opens only when flag is true and the fee layout is GONE. For example, flag
        // true with the fee layout visible goes straight to the keyboard choice.
        if (flag && MonthCardServiceDetailActivity.getBinding(this.activity).feeLayout.getVisibility() == View.GONE) {
            MonthCardServiceDetailActivity.showPlateInputPanel(this.activity);
        }
        // State 1 goes to showFirstKeyboard. Every other state uses showSecondKeyboard.
        if (state == 1) {
            MonthCardServiceDetailActivity.getKeyboardView(this.activity).showFirstKeyboard(state, flag);
        } else {
            MonthCardServiceDetailActivity.getKeyboardView(this.activity).showSecondKeyboard(state, flag);
        }
    }

    @Override
    public void onCarSubmitted(String str) {
    }

    @Override
    public void onHistoryCleared() {
        // Same reload as onSelectCarClicked.
        MonthCardServiceDetailActivity.getPlateInput(this.activity).loadCarList();
    }

    @Override
    public void onSelectCarClicked() {
        MonthCardServiceDetailActivity.getPlateInput(this.activity).loadCarList();
    }

    @Override
    public void onCarPicked(Car car, int v) {
        // Only v is used from the pick. It goes to showSecondKeyboard with flag false, and the Car
        // itself is not read here.
        MonthCardServiceDetailActivity.getKeyboardView(this.activity).showSecondKeyboard(v, false);
    }

    @Override
    public void onJumpClick() {
        MonthCardServiceDetailActivity.openCarInfoStatic(this.activity);
    }
}
