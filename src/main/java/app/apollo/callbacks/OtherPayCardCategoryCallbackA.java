/*
 * Plate colour picker callback for the other pay card category screen. A confirmed colour is
 * stored on the activity before refreshCarInfo runs with false, so the refresh sees the new
 * colour. Cancelling does nothing.
 */
package app.apollo.callbacks;

import android.view.View;

import app.dialog2.LicenseColorDialog;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

public class OtherPayCardCategoryCallbackA implements LicenseColorDialog.ColorPickCallback {

    public final OtherInRoadPayCardCategoryActivity activity;

    public OtherPayCardCategoryCallbackA(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {

    }

    @Override
    public void onColorConfirmed(int color) {
        OtherInRoadPayCardCategoryActivity.setPlateColor(this.activity, color);
        OtherInRoadPayCardCategoryActivity.refreshCarInfo(this.activity, false);
    }
}
