/*
 * Plate input listener for the pay card category screen. Selecting a plate position may open the
 * keyboard and then picks its key set. Picking a car moves the keyboard to the reported index.
 * Clearing history and tapping select-car both reload the car list, jump clicks go to
 * handleJumpClick, and submitted text is ignored.
 */
package app.apollo.callbacks;

import android.view.View;

import app.home.ui.CarNumberInputView;
import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;
import com.rallenex.biz_apollo.bo.Car;

public class PayCardCategoryCallbackB implements CarNumberInputView.CarInputListener {

    public final InRoadPayCardCategoryActivity activity;

    public PayCardCategoryCallbackB(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarSubmitted(String str) {

    }

    /**
     * The keyboard opens only on focus while its layout is GONE; INVISIBLE does not count.
     * Component 1 shows the province keys, and all others use showSecondKeyboard.
     */
    @Override
    public void onCarNumSelected(int selectedCompId, boolean isFocus) {
        if (isFocus &&
                InRoadPayCardCategoryActivity.getBinding(this.activity).keyboardLayout.getVisibility() == View.GONE) {
            InRoadPayCardCategoryActivity.showKeyboard(this.activity);
        }

        if (selectedCompId == 1) {
            InRoadPayCardCategoryActivity.getKeyboardView(this.activity).showFirstKeyboard(selectedCompId, isFocus);
        }
        else {
            InRoadPayCardCategoryActivity.getKeyboardView(this.activity).showSecondKeyboard(selectedCompId, isFocus);
        }
    }

    @Override
    public void onHistoryCleared() {
        InRoadPayCardCategoryActivity.getCarInputView(this.activity).loadCarList();
    }

    /**
     * Tapping select-car does the same as clearing history: both ask the car input view to reload
     * its car list.
     */
    @Override
    public void onSelectCarClicked() {
        InRoadPayCardCategoryActivity.getCarInputView(this.activity).loadCarList();
    }

    @Override
    public void onCarPicked(Car car, int plateIndex) {
        // The second key set is used for any picked index, including 1, and focus is passed as
        // false.
        InRoadPayCardCategoryActivity.getKeyboardView(this.activity).showSecondKeyboard(plateIndex, false);
    }

    @Override
    public void onJumpClick() {
        InRoadPayCardCategoryActivity.handleJumpClick(this.activity);
    }
}
