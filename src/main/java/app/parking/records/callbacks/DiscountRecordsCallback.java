/*
 * A Retrofit callback that receives fee entries for parking records on the discount screen and
 * merges them into the activity's shared lists. On success it keeps only fees whose record id
 * matches a selected record. It then either builds the records adapter or updates the existing one
 * and recomputes totals. On an HTTP error or a failure it shows a message and clears fees. Each
 * path past the keyword and empty-record guards restores the refresh and load-more state and then
 * clears the force-reload flag. All state lives in the activity and is read and written through
 * its static accessors.
 */
package app.parking.records.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageRecord;
import app.util2.AppUtils;
import app.parking.ui.records.discount.adapter.RecordsAdapter;
import app.util.CommonUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the request's plate keyword, whether it is a refresh or a load-more, and the records whose
 * fees were requested. It is also handed to the selection listener as its parent, and the listener
 * reaches the activity through it.
 */
public class DiscountRecordsCallback implements Callback<ArrayList<ArrearageFee>> {
    public final ParkingRecordsDiscountActivity activity;
    public final String keyword;
    public final boolean isRefresh;
    public final boolean isLoadMore;
    /**
     * A raw list whose items are cast to ArrearageRecord when they are matched against fees.
     */
    public final List selectedRecords;

    public DiscountRecordsCallback(ParkingRecordsDiscountActivity activity, String keyword,
                                   boolean isRefresh, boolean isLoadMore, List selectedRecords) {
        this.activity = activity;
        this.keyword = keyword;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
        this.selectedRecords = selectedRecords;
    }

    @Override
    public void onResponse(Call<ArrayList<ArrearageFee>> call, Response<ArrayList<ArrearageFee>> response) {
        // Responses for a keyword other than the activity's current plate key are dropped; a null
        // keyword always passes.
        if ((keyword == null) || (ParkingRecordsDiscountActivity.getCarPlateKey(activity).equals(keyword))) {
            // With no records loaded there is nothing to attach fees to, so the response is
            // ignored without touching the refresh state or the dialog.
            if (ParkingRecordsDiscountActivity.getArrearageRecords(activity).size() == 0) {
                // 记录列表为空时不处理
            } else if (response.isSuccessful()) {
                // In merge mode the back-to-top view is shown once more than ten records are
                // loaded. For example, eleven records show it and ten do not.
                if (ParkingRecordsDiscountActivity.getBinding(activity).mergeCheckBox.isChecked()
                        && (ParkingRecordsDiscountActivity.getArrearageRecords(activity).size() > 10)) {
                    ParkingRecordsDiscountActivity.getBinding(activity).backTopView.setVisibility(View.VISIBLE);
                }

                // Refresh and load-more replace the fee list rather than appending to it.
                if (isRefresh || isLoadMore) {
                    ParkingRecordsDiscountActivity.getArrearageFees(activity).clear();
                }
                // Fees are collected in the order of the selected records, not the order of the
                // response. A selected record that matches several fees adds each one, and fees
                // with no selected record are dropped. For selected ids A,B and a body of B,C,A,
                // the new list is A,B.
                List newList = new ArrayList();
                for (int i = 0; i < selectedRecords.size(); i++) {
                    for (int j = 0; j < response.body().size(); j++) {
                        if (((ArrearageRecord) selectedRecords.get(i)).getArrearageRecordId().equals(response.body().get(j).getArrearageRecordId())) {
                            newList.add(response.body().get(j));
                        }
                    }
                }

                ParkingRecordsDiscountActivity.getArrearageFees(activity).addAll(newList);

                // The first success builds the adapter over the activity's record and fee lists,
                // wires the selection listener and attaches the adapter to the recycler.
                if (ParkingRecordsDiscountActivity.getRecordsAdapter(activity) == null) {
                    ParkingRecordsDiscountActivity.setRecordsAdapter(activity, new RecordsAdapter(activity,
                            ParkingRecordsDiscountActivity.getArrearageRecords(activity),
                            ParkingRecordsDiscountActivity.getArrearageFees(activity)));
                    ParkingRecordsDiscountActivity.getRecordsAdapter(activity).clickListener = new RecordSelectionListener(this);
                    ParkingRecordsDiscountActivity.getArrearageRecordRecycler(activity).setAdapter(ParkingRecordsDiscountActivity.getRecordsAdapter(activity));
                } else {
                    // Later successes point the existing adapter at the activity's current lists
                    // and recompute its company id.
                    RecordsAdapter adapter = ParkingRecordsDiscountActivity.getRecordsAdapter(activity);
                    List records = ParkingRecordsDiscountActivity.getArrearageRecords(activity);
                    List fees = ParkingRecordsDiscountActivity.getArrearageFees(activity);
                    adapter.records = records;
                    adapter.fees = fees;
                    if (fees != null && fees.size() > 0) {
                        // 取第一条应缴金额不小于 0 的记录的公司 id
                        for (int i = 0; i < fees.size(); i++) {
                            // The same index i reads the records list, so fee i is paired with
                            // record i. With fees of -1.0 then 0.0, record 1's company id is used.
                            // If no fee is non-negative, the previous company id stays.
                            if (((ArrearageFee) fees.get(i)).getDiscountedFeeAmount() >= 0.0) {
                                adapter.companyId = ((ArrearageRecord) records.get(i)).getCompanyId();
                                break;
                            }
                        }
                    }
                    ParkingRecordsDiscountActivity.getRecordsAdapter(activity).notifyDataSetChanged();

                    // Totals are recomputed only while the adapter shows its footer. A pending
                    // force reload selects the top records instead.
                    if (ParkingRecordsDiscountActivity.getRecordsAdapter(activity).footerShown) {
                        if (ParkingRecordsDiscountActivity.isForceReload(activity)) {
                            ParkingRecordsDiscountActivity.selectTopRecords(activity);
                        } else {
                            ParkingRecordsDiscountActivity.refreshTotals(activity);
                        }
                    }
                }

                // A load-more success re-enables both gestures and closes the footer as
                // successful. Other requests re-enable refresh and close it as successful.
                if (isLoadMore) {
                    ParkingRecordsDiscountActivity.setLoadMoreEnabled(activity, true);
                    ParkingRecordsDiscountActivity.setRefreshEnabled(activity, true);
                    ParkingRecordsDiscountActivity.finishLoadMore(activity, true);
                } else {
                    ParkingRecordsDiscountActivity.setRefreshEnabled(activity, true);
                    ParkingRecordsDiscountActivity.finishRefresh(activity, true);
                }
                // This is cleared last, so the check that chooses selectTopRecords above still
                // sees the flag set.
                if (ParkingRecordsDiscountActivity.isForceReload(activity)) {
                    ParkingRecordsDiscountActivity.setForceReload(activity, false);
                }
            } else {
                // When response.isSuccessful() is false, the dialog is closed and the message is shown.
                CommonUtils.dismissProgressDialog();
                // If reading the error body throws, the stack trace is printed and no message is
                // shown, but the cleanup below still runs.
                try {
                    AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                            response.errorBody().string(), null));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // As on success, refresh and load-more empty the fee list, but here nothing
                // refills it.
                if (isRefresh || isLoadMore) {
                    ParkingRecordsDiscountActivity.getArrearageFees(activity).clear();
                }

                // Unlike the success path, refresh finishes with false, while load-more still
                // finishes with true.
                if (isLoadMore) {
                    ParkingRecordsDiscountActivity.setLoadMoreEnabled(activity, true);
                    ParkingRecordsDiscountActivity.setRefreshEnabled(activity, true);
                    ParkingRecordsDiscountActivity.finishLoadMore(activity, true);
                } else {
                    ParkingRecordsDiscountActivity.setRefreshEnabled(activity, true);
                    ParkingRecordsDiscountActivity.finishRefresh(activity, false);
                }

                if (ParkingRecordsDiscountActivity.isForceReload(activity)) {
                    ParkingRecordsDiscountActivity.setForceReload(activity, false);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<ArrearageFee>> call, Throwable throwable) {
        // onFailure applies the same keyword guard and empty-record guard as onResponse, then
        // reports the throwable's message.
        if ((keyword == null) || (ParkingRecordsDiscountActivity.getCarPlateKey(activity).equals(keyword))) {
            if (ParkingRecordsDiscountActivity.getArrearageRecords(activity).size() == 0) {
                // 记录列表为空时不处理
            } else {
                CommonUtils.dismissProgressDialog();
                AppUtils.showToast(activity, AppUtils.errorMessage(throwable));

                if (isRefresh || isLoadMore) {
                    ParkingRecordsDiscountActivity.getArrearageFees(activity).clear();
                }

                // This restores the same gesture state as the HTTP error path, with load-more
                // closed as true and refresh as false.
                if (isLoadMore) {
                    ParkingRecordsDiscountActivity.setLoadMoreEnabled(activity, true);
                    ParkingRecordsDiscountActivity.setRefreshEnabled(activity, true);
                    ParkingRecordsDiscountActivity.finishLoadMore(activity, true);
                } else {
                    ParkingRecordsDiscountActivity.setRefreshEnabled(activity, true);
                    ParkingRecordsDiscountActivity.finishRefresh(activity, false);
                }

                if (ParkingRecordsDiscountActivity.isForceReload(activity)) {
                    ParkingRecordsDiscountActivity.setForceReload(activity, false);
                }
            }
        }
    }
}
