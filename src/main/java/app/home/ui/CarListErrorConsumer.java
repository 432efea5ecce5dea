/*
 * Handles a stream error for the owner view: it toasts the text errorMessage builds from the
 * throwable and hides the history grid, leaving the history list, delete button and tip untouched.
 */
package app.home.ui;

import android.view.View;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class CarListErrorConsumer implements Consumer {
    public final CarNumberInputView owner;

    public CarListErrorConsumer(CarNumberInputView owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object thr) throws Exception {
        AppUtils.showToast(CarNumberInputView.getActivity(owner), AppUtils.errorMessage((Throwable) thr));
        CarNumberInputView.getHistoryGrid(owner).setVisibility(View.GONE);
        CarNumberInputView.getHistoryGrid(owner).setVisibility(View.GONE);
    }
}
