package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;

import java.io.IOException;
import java.util.List;

/**
 * Runs after a load started for a given plate and category, which are captured at construction.
 */
public class InRoadPayCardCategoryLoadConsumer implements c.a.d.b_2 {
    public final InRoadPayCardCategoryActivity activity;
    public final String plateNumber;
    public final int categoryCode;

    public InRoadPayCardCategoryLoadConsumer(InRoadPayCardCategoryActivity activity, String str, int i) {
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
                InRoadPayCardCategoryActivity.loadCards(activity, plateNumber, categoryCode);
            } else {
                InRoadPayCardCategoryActivity.reload(activity);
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
