/*
 * Plate colour picker callback for the pay card category screen. The confirmed colour is stored on
 * the activity first, and refreshCarInfo then runs with false so it uses that colour. Cancelling
 * has no effect.
 */
package app.apollo.callbacks;

import android.view.View;

import app.dialog2.LicenseColorDialog;
import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

public class PayCardCategoryCallbackA implements LicenseColorDialog.ColorPickCallback {

    public final InRoadPayCardCategoryActivity activity;

    public PayCardCategoryCallbackA(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {

    }

    @Override
    public void onColorConfirmed(int i) {
        InRoadPayCardCategoryActivity.setPlateColor(this.activity, i);
        InRoadPayCardCategoryActivity.refreshCarInfo(this.activity, false);
    }
}
