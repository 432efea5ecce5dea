/*
 * Passes plate keyboard input from the picker to the other in-road category screen. Both handlers
 * clear the selection to -1, switch the screen to loading and pass the change to its presenter.
 */
package app.apollo.callbacks;

import app.parking.ui.home.picker.PayCardSelectCallback;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

public class PayCardCategoryCallback implements PayCardSelectCallback {

    private final OtherInRoadPayCardCategoryActivity activity;

    public PayCardCategoryCallback(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayCardSelectedWithText(String cardId, int cardType) {
        // The index is reset before loading starts, so no card stays selected while the presenter
        // works.
        OtherInRoadPayCardCategoryActivity.resetSelectedIndex(activity,-1);
        OtherInRoadPayCardCategoryActivity.setLoading(activity, true);
        OtherInRoadPayCardCategoryActivity.getPresenter(activity).setCarNumDigit(cardId, cardType);
    }

    @Override
    public void onPayCardSelected(int index) {
        OtherInRoadPayCardCategoryActivity.resetSelectedIndex(activity,-1);
        OtherInRoadPayCardCategoryActivity.setLoading(activity, true);
        // A removal carries only the index, which is passed on to the presenter.
        OtherInRoadPayCardCategoryActivity.getPresenter(activity).clearCarNumDigit(index);
    }
}
