package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;

import java.io.IOException;
import java.util.List;

/**
 * Runs after a load that was started for a given plate and category. These values are captured at
 * construction.
 */
public class OtherInRoadPayCardCategoryLoadConsumer implements c.a.d.b_2 {
    public final OtherInRoadPayCardCategoryActivity activity;
    public final String plateNumber;
    public final int categoryCode;

    public OtherInRoadPayCardCategoryLoadConsumer(OtherInRoadPayCardCategoryActivity activity, String str, int i) {
        this.activity = activity;
        this.plateNumber = str;
        this.categoryCode = i;
    }

    @Override
    public void accept(Object result) throws Exception {
        i.I response = (i.I) result;
        // The progress dialog is dismissed first, on both success and failure.
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            // A non-empty result loads cards for the captured plate and category. Any other result
            // reloads the screen.
            if (AppUtils.isNotEmptyList((List) response.b)) {
                OtherInRoadPayCardCategoryActivity.loadCards(activity, plateNumber, categoryCode);
            } else {
                OtherInRoadPayCardCategoryActivity.reload(activity);
            }
        } else {
            // An IOException while building the error text is only logged.
            try {
                AppUtils.showToast(
                        activity,
                        AppUtils.httpErrorMessage(
                                response.a.c,
                                response.c.s(),
                                null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
