/*
 * RxJava error consumer for the product list request. It casts the received object to Throwable,
 * dismisses the progress dialog, shows a toast with the error message from AppUtils, and then
 * finishes the activity, so a failed load always closes the screen.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductListActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class ApolloProductListErrorConsumer implements Consumer {

    public final ApolloInRoadMonthCardProductListActivity activity;

    public ApolloProductListErrorConsumer(ApolloInRoadMonthCardProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(this.activity, AppUtils.errorMessage(th));
        this.activity.finish();
    }

}
