/*
 * Lists a car's parking records for one month, in pages. showMonth turns any time into the first
 * day of its month, puts the month in the title, shows a waiting dialog and loads the first page
 * with a query. Later pages come from load-more, which fetches the next-page link taken from the
 * last answer's headers. Tapping the title opens a month picker, and the month picked goes back
 * through showMonth. The records list is the adapter's own list, so each answer changes it in
 * place and then notifies the adapter.
 */
package com.zaltelin.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.data.api.parking.ParkingApi;
import app.databinding2.RefreshListBinding3;
import app.dialog2.GoUpPopup;
import app.listener.RecordsErrorConsumer;
import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingEntryRecord;
import app.ui.adapter.ParkingRecordAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.ConsumeRecordsActivity;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One certified car's parking records, a month at a time, newest first, a page at a
 * time; a record opens its detail. Opened from the Home car card with the plate in "carNum" and
 * its colour in "carColor".
 */
public class CarParkingRecordsActivity extends BaseActivity {

    public RefreshListBinding3 binding;
    public String carNum;
    public String carColor;
    /** The month shown: its first day, in milliseconds. */
    public long month;
    /**
     * The URL of the next page taken from the last answer; null once no page follows, and that
     * also turns load-more off.
     */
    public String nextLink;
    /**
     * The same list is given to the adapter in onCreate, so it is cleared and added to but never
     * replaced.
     */
    public final List<ParkingEntryRecord> records = new ArrayList<>();
    public ParkingRecordAdapter adapter;
    /**
     * Set each time the title is tapped; both picker callbacks dismiss it.
     */
    public GoUpPopup datePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_parking_records);
        carNum = getIntent().getStringExtra("carNum");
        // the Home card hands the colour on as a number, its panel as text
        Object color = getIntent().getExtras() == null ? null : getIntent().getExtras().get("carColor");
        // The colour becomes text whatever type the extra has; with no extra it stays null, and
        // the query then leaves out plate_color.
        carColor = color == null ? null : String.valueOf(color);
        binding.toolbar.titleName.setText(carNum + "的停车记录");
        binding.toolbar.titleBack.setOnClickListener(v -> finish());
        ((android.widget.TextView) findViewById(R.id.no_result_tv)).setText("该月暂无停车记录");
        adapter = new ParkingRecordAdapter(this);
        adapter.records = records;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; the list only grows by load-more, which follows nextLink.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(layout -> load(nextLink));
        binding.titleTv.setOnClickListener(v -> datePicker = ConsumeRecordsActivity.monthPicker(this, month,
                new DateTimePickerView.OnPickerActionListener() {
                    @Override
                    public void onCancel() {
                        datePicker.dismiss();
                    }

                    @Override
                    public void onConfirm(String result) {
                        datePicker.dismiss();
                        // The picker's result is parsed as year-month-day, and showMonth then
                        // moves it to the first day of that month.
                        showMonth(new SimpleDateFormat("yyyy-MM-dd").parse(result, new ParsePosition(0)).getTime());
                    }
                }));
        // Opens on the current month.
        showMonth(System.currentTimeMillis());
    }

    public void showMonth(long time) {
        // Normalised through monthOf, so month always holds a month's first day, whatever day was
        // passed in.
        month = ConsumeRecordsActivity.monthOf(time);
        binding.titleTv.setText(AppUtils.formatDateWithPattern(month, ConsumeRecordsActivity.MONTH_PATTERN));
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        // A null url asks for the first page, and a successful answer to it clears the old
        // records.
        load(null);
    }

    /** The page at url (a next-page link), or the month's first page when url is null. */
    public void load(String url) {
        ParkingApi api = IoUtils.getRetrofit().create(ParkingApi.class);
        Observable<Response<List<ParkingEntryRecord>>> call;
        // A usable link is fetched as it stands; otherwise the query is built from the plate, the
        // colour and the month section, with 15 records a page.
        if (AppUtils.isValidText(url)) {
            call = api.getParkingRecordsByUrl(url);
        } else {
            Map<String, String> query = new HashMap<>();
            query.put("car_id", carNum);
            if (carColor != null) {
                query.put("plate_color", carColor);
            }
            query.put("section", ConsumeRecordsActivity.monthSection(month));
            query.put("page_limit", "15");
            call = api.getParkingRecords(query);
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The dialog and the load-more spinner are closed on every answer, before its
                    // status is checked.
                    CommonUtils.dismissProgressDialog();
                    binding.refreshLayout.finishLoadMore();
                    // On a failed answer the message parsed from its body is shown, and the list
                    // and nextLink are left as they were.
                    if (!response.isSuccessful()) {
                        AppUtils.showToast(this, LinkHeaderUtils.parseResponseBody(response, null));
                        return;
                    }
                    // Only a first-page load clears the list; a next page is added to the end.
                    if (url == null) {
                        records.clear();
                    }
                    if (response.body() != null) {
                        records.addAll(response.body());
                    }
                    nextLink = LinkHeaderUtils.getNextPageLink(response);
                    binding.refreshLayout.setEnableLoadMore(nextLink != null);
                    // The footer shows only once the last page is in and there is at least one
                    // record.
                    adapter.showFooter = nextLink == null && !records.isEmpty();
                    adapter.notifyDataSetChanged();
                    // The empty-month message and the list swap places, so exactly one of them is
                    // visible.
                    binding.contentLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.refreshLayout.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
                }, new RecordsErrorConsumer(this));
    }
}
