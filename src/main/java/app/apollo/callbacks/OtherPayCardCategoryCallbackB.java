/*
 * Plate input listener for the other pay card category screen. Selecting a plate position may open
 * the keyboard and then switches its key set. Picking a car moves the keyboard to the reported
 * index. Clearing history and tapping select-car both reload the car list, jump clicks are passed
 * to the activity, and submit is ignored.
 */
package app.apollo.callbacks;

import android.view.View;

import app.home.ui.CarNumberInputView;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;
import com.rallenex.biz_apollo.bo.Car;

public class OtherPayCardCategoryCallbackB implements CarNumberInputView.CarInputListener {

    public final OtherInRoadPayCardCategoryActivity activity;

    public OtherPayCardCategoryCallbackB(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarSubmitted(String str) {

    }

    @Override
    public void onCarNumSelected(int selectedCompId, boolean isFocus) {
        // The keyboard opens only when focus is gained while its layout is GONE. An INVISIBLE
        // layout is not reopened here, and losing focus never hides it.
        if (isFocus &&
                OtherInRoadPayCardCategoryActivity.getBinding(this.activity).keyboardLayout.getVisibility() == View.GONE) {
            OtherInRoadPayCardCategoryActivity.showKeyboard(this.activity);
        }

        // Component 1 gets the province keys; every other component gets showSecondKeyboard with the same
        // arguments.
        if (selectedCompId == 1) {
            OtherInRoadPayCardCategoryActivity.getKeyboardView(this.activity).showFirstKeyboard(selectedCompId, isFocus);
        }
        else {
            OtherInRoadPayCardCategoryActivity.getKeyboardView(this.activity).showSecondKeyboard(selectedCompId, isFocus);
        }
    }

    @Override
    public void onHistoryCleared() {
        OtherInRoadPayCardCategoryActivity.getCarInputView(this.activity).loadCarList();
    }

    @Override
    public void onSelectCarClicked() {
        OtherInRoadPayCardCategoryActivity.getCarInputView(this.activity).loadCarList();
    }

    @Override
    public void onCarPicked(Car car, int plateIndex) {
        // Picking a car always switches to the second key set, even when plateIndex is 1.
        OtherInRoadPayCardCategoryActivity.getKeyboardView(this.activity).showSecondKeyboard(plateIndex, false);
    }

    @Override
    public void onJumpClick() {
        OtherInRoadPayCardCategoryActivity.handleJumpClick(this.activity);
    }
}
