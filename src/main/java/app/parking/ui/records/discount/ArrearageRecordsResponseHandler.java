/*
 * Applies one page of arrears records from a Retrofit response to the shared lists, paging and
 * progress state of ParkingRecordsDiscountActivity. The Link header gives the next page URL and
 * whether loading more stays on. A non-empty page hands off to requestArrearageFees, while an
 * empty page finishes the list update here. Every path that is not dropped ends by setting the fee
 * flags and calling refreshIfReady.
 */
package app.parking.ui.records.discount;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ArrearageRecord;
import app.parking.ui.records.discount.adapter.RecordsAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * One page of the car's arrears. isRefresh or isLoadMore replaces the list, otherwise the page is
 * appended; the next-page link is kept for loading more, and the fees of the page's records are
 * asked for (DiscountRecordsCallback pairs them with the records). A result for another plate
 * than the shown one is dropped, as in DiscountErrorHandler.
 */
public class ArrearageRecordsResponseHandler implements Consumer<Response<ArrayList<ArrearageRecord>>> {
    public final ParkingRecordsDiscountActivity activity;
    /**
     * This is the plate the request was made for; null skips the staleness check.
     */
    public final String keyword;
    public final boolean isRefresh;
    public final boolean isLoadMore;

    public ArrearageRecordsResponseHandler(ParkingRecordsDiscountActivity activity, String keyword,
                                           boolean isRefresh, boolean isLoadMore) {
        this.activity = activity;
        this.keyword = keyword;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void accept(Response<ArrayList<ArrearageRecord>> response) throws Exception {
        // Returns before the progress dialog is dismissed and before the flags at the end are set,
        // so a stale page changes no state.
        if (keyword != null && !keyword.equals(ParkingRecordsDiscountActivity.getCarPlateKey(activity))) {
            return;
        }
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            // A successful answer with no body counts as an empty page.
            List<ArrearageRecord> page = response.body() != null ? response.body() : new ArrayList<ArrearageRecord>();
            List<ArrearageRecord> records = ParkingRecordsDiscountActivity.getArrearageRecords(activity);
            // Either flag replaces the list. With [a, b] shown and page [c], a plain call gives
            // [a, b, c], and a refresh gives [c].
            if (isRefresh || isLoadMore) {
                records.clear();
            }
            records.addAll(page);

            String next = LinkHeaderUtils.getNextPageLink(response);
            ParkingRecordsDiscountActivity.setNextPageUrl(activity, next);
            // With no next link, loading more is turned off.
            ParkingRecordsDiscountActivity.setLoadMoreEnabled(activity, AppUtils.isNotEmpty(next));

            if (page.size() > 0) {
                ParkingRecordsDiscountActivity.requestArrearageFees(activity, keyword, page, isRefresh, isLoadMore);
            } else {
                // No fees to ask for: the lists are already final.
                if (isRefresh || isLoadMore) {
                    // The fee list is cleared under the same flags as the records, keeping the two
                    // lists matched.
                    ParkingRecordsDiscountActivity.getArrearageFees(activity).clear();
                }
                RecordsAdapter adapter = ParkingRecordsDiscountActivity.getRecordsAdapter(activity);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // With no records at all, the recycler is hidden.
                if (records.size() == 0) {
                    ParkingRecordsDiscountActivity.getArrearageRecordRecycler(activity).setVisibility(View.GONE);
                }
                ParkingRecordsDiscountActivity.refreshTotals(activity);
            }
        } else {
            try {
                // errorBody().string() can throw IOException, which is only printed, so the user
                // then sees no toast.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This is reached after both a successful answer and an HTTP error.
        ParkingRecordsDiscountActivity.setFeesLoaded(activity, true);
        ParkingRecordsDiscountActivity.setFeesRefreshing(activity, true);
        ParkingRecordsDiscountActivity.refreshIfReady(activity, isRefresh);
    }
}
