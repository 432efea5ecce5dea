/*
 * RxJava success callback for each page of the parking fee order list. It stores the next-page
 * link from the response and enables pull-to-load only when one exists. It then merges the page
 * into the screen's order list, replacing the list on a fresh load and appending while loading
 * more. Both the success and error branches clear the loading guard that OrderListLoadListener
 * checks.
 */
package app.listener;

import static app.util2.AppUtils.isNotEmptyList;
import static app.util2.AppUtils.isValidText;
import static app.net.link.util.LinkHeaderUtils.getNextPageLink;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.bindOrders;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.getBinding;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.getNextLink;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.getOrderList;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.getOrders;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.isLoadingMore;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.refreshAdapter;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.setLoading;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.setNextLink;
import static com.zaltelin.ui.ParkingFeeOrderListActivity.startAddCar;

import android.view.View;

import app.parking.ui.model.InvoiceItem;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import com.zaltelin.ui.ParkingFeeOrderListActivity;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class OrderListResultConsumer implements Consumer {
    public final ParkingFeeOrderListActivity activity;

    public OrderListResultConsumer(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            final ArrayList responseList = (ArrayList) response.body();
            // The next link is overwritten on every successful page, so a last page without a link
            // turns further pull-loading off.
            setNextLink(this.activity, getNextPageLink(response));
            if (isValidText(getNextLink(this.activity))) {
                getBinding(this.activity).listView.setPullLoadEnable(true);
            } else {
                getBinding(this.activity).listView.setPullLoadEnable(false);
            }
            if (isNotEmptyList(responseList)) {
                // A fresh load clears the old rows before adding, while a load-more appends; for
                // example, 20 rows plus a 20-row page gives 40.
                if (!isLoadingMore(this.activity)) {
                    getOrderList(this.activity).clear();
                }
                getOrderList(this.activity).addAll(responseList);
                bindOrders(this.activity, getOrderList(this.activity));
                refreshAdapter(this.activity);
                getBinding(this.activity).listView.stopLoading();
                // When the screen was opened with needAddCar set, the add-car step starts with the
                // car id and plate color of the bound order at index 1.
                if (this.activity.getIntent().getBooleanExtra("needAddCar", false)) {
                    startAddCar(this.activity, getOrders(this.activity).get(1).carId,
                            getOrders(this.activity).get(1).plateColorCode);
                }
            } else if (getOrders(this.activity).isEmpty()) {
                getBinding(this.activity).emptyView.setVisibility(View.VISIBLE);
                getBinding(this.activity).listView.setVisibility(View.GONE);
            }
            this.activity.loading = false;
        } else {
            getBinding(this.activity).listView.stopLoading();
            this.activity.loading = false;
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
        // The loading-more state is reset after either branch, so the next fresh load replaces
        // rows instead of appending.
        if (isLoadingMore(this.activity)) {
            setLoading(this.activity, false);
        }
    }

}
