/*
 * Handles the product list HTTP response delivered through RxJava, and dismisses the progress
 * dialog before looking at the result. A successful response stores the body as the activity's
 * product list. If that list is not empty, the list view is shown and the adapter and selection
 * are refreshed; otherwise the empty layout is shown instead. A failed response shows a toast
 * built from the status code and error body, then finishes the activity.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductListActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

public class ApolloProductListResultConsumer implements Consumer {

    public final ApolloInRoadMonthCardProductListActivity activity;

    public ApolloProductListResultConsumer(ApolloInRoadMonthCardProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Response apiResponse = (Response) obj;
        CommonUtils.dismissProgressDialog();
        if (apiResponse.isSuccessful()) {
            ApolloInRoadMonthCardProductListActivity.setProductList(this.activity, (List) apiResponse.body());
            // The check reads the list back from the activity after storing it, and the two views
            // are switched as a pair, so exactly one of productListView and emptyLayout is visible
            // after a success.
            if (AppUtils.isNotEmptyList(ApolloInRoadMonthCardProductListActivity.getProductList(this.activity))) {
                ApolloInRoadMonthCardProductListActivity.getBinding(this.activity).productListView.setVisibility(View.VISIBLE);
                ApolloInRoadMonthCardProductListActivity.getBinding(this.activity).emptyLayout.setVisibility(View.GONE);

                // The adapter gets its data before notifyDataSetChanged() and updateSelection run, so both see
                // the new list.
                ApolloInRoadMonthCardProductListActivity.getAdapter(this.activity).products = ApolloInRoadMonthCardProductListActivity.getProductList(this.activity);
                ApolloInRoadMonthCardProductListActivity.getAdapter(this.activity).notifyDataSetChanged();
                ApolloInRoadMonthCardProductListActivity.updateSelection(this.activity);
                return;
            }
            // Reached when a successful response yields an empty list. The adapter is not updated
            // here, so it keeps its previous products while the list view is hidden.
            ApolloInRoadMonthCardProductListActivity.getBinding(this.activity).productListView.setVisibility(View.GONE);
            ApolloInRoadMonthCardProductListActivity.getBinding(this.activity).emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        // If the response body cannot be read, the toast is built from the status code alone
        // and the screen is still finished.
        try {
            AppUtils.showToast(this.activity, AppUtils.httpErrorMessage(apiResponse.code(), apiResponse.errorBody().string(), null));
            this.activity.finish();
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast(this.activity, AppUtils.httpErrorMessage(apiResponse.code(), "", null));
            this.activity.finish();
        }
    }

}
