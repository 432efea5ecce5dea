/*
 * Passes plate keyboard events from the picker to the in-road category screen. Each event clears
 * the current selection, switches the screen to loading, then hands the change to the screen's
 * presenter.
 */
package app.apollo.callbacks;

import app.parking.ui.home.picker.PayCardSelectCallback;
import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

public class InRoadPayCardCategoryCallback implements PayCardSelectCallback {

    private final InRoadPayCardCategoryActivity activity;

    public InRoadPayCardCategoryCallback(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayCardSelectedWithText(String cardId, int cardType) {
        // The selection is reset to -1 before the presenter is called, so no card stays selected
        // while the change is processed.
        InRoadPayCardCategoryActivity.resetSelectedIndex(activity, -1);
        InRoadPayCardCategoryActivity.setLoading(activity, true);
        InRoadPayCardCategoryActivity.getPresenter(activity).setCarNumDigit(cardId, cardType);
    }

    @Override
    public void onPayCardSelected(int index) {
        InRoadPayCardCategoryActivity.resetSelectedIndex(activity, -1);
        InRoadPayCardCategoryActivity.setLoading(activity, true);
        InRoadPayCardCategoryActivity.getPresenter(activity).clearCarNumDigit(index);
    }
}
