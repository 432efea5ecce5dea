/*
 * Lists one car's pay-card consumption for a chosen month, one page at a time. showMonth moves any
 * time back to the first midnight of its month, shows that month and calls load(null). load(null)
 * builds the first-page query from carId, plateColor and the month's "from,to" section. Each later
 * page comes from the link in the previous response: it is kept in nextLink and fed back to load
 * by the load-more listener. The records list is shared with the adapter, so load clears or
 * extends it in place and then notifies. The month picker reports a yyyy-MM-dd string, which goes
 * back through showMonth.
 */
package com.zaltelin.ui.apollo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.ConsumeRecordsBinding;
import app.dialog2.GoUpPopup;
import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingOrder2;
import app.parking.pay.ParkingCardApi;
import app.ui.adapter.ConsumeRecordAdapter;
import app.util2.AppUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the user's pay cards paid for one car, a month at a time, newest first, a page
 * at a time; a record opens its detail. Opened from my pay cards with the car's plate in "carID"
 * and its colour in "carIDColor".
 */
public class ConsumeRecordsActivity extends BaseActivity {

    public static final String MONTH_PATTERN = "yyyy年MM月";

    public ConsumeRecordsBinding binding;
    public String carId;
    public int plateColor;
    /** The month shown: its first day, in milliseconds. */
    public long month;
    /**
     * The next-page link from the latest successful response. It is null once no further page
     * exists, and load-more is then turned off.
     */
    public String nextLink;
    /**
     * The adapter holds this same list (adapter.records), so it is only ever changed in place and
     * never replaced.
     */
    public final List<ParkingOrder2> records = new ArrayList<>();
    public ConsumeRecordAdapter adapter;
    public GoUpPopup datePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consume_records);
        binding.toolbarBinding.titleName.setText("消费记录");
        binding.toolbarBinding.titleBack.setOnClickListener(v -> finish());
        carId = getIntent().getStringExtra("carID");
        // The plate colour defaults to 1 when the extra is absent.
        plateColor = getIntent().getIntExtra("carIDColor", 1);
        binding.carIdTv.setText(carId);
        binding.noResultTv.setText("该月暂无消费记录");
        adapter = new ConsumeRecordAdapter(this);
        adapter.records = records;
        binding.consumeRecordsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.consumeRecordsRv.setAdapter(adapter);
        // Pull-to-refresh is off. Only load-more fetches pages, and a newly picked month reloads
        // through showMonth.
        binding.refreshLayout.setEnableRefresh(false);
        // nextLink is read at the moment of the pull, so it is whatever the latest response left
        // there.
        binding.refreshLayout.setOnLoadMoreListener(layout -> load(nextLink));
        binding.dateRl.setOnClickListener(v -> {
            datePicker = monthPicker(this, month, new DateTimePickerView.OnPickerActionListener() {
                @Override
                public void onCancel() {
                    datePicker.dismiss();
                }

                @Override
                public void onConfirm(String result) {
                    datePicker.dismiss();
                    // Only the year and month matter here, because showMonth moves the parsed day
                    // back to the first of its month.
                    showMonth(new SimpleDateFormat("yyyy-MM-dd").parse(result, new ParsePosition(0)).getTime());
                }
            });
        });
        // The screen opens on the current month.
        showMonth(System.currentTimeMillis());
    }

    /** The first day of the month of the time given, in milliseconds. */
    public static long monthOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // set(year, month, 1, 0, 0, 0) does not touch milliseconds. The next line clears them so
        // the result is exactly the start of the month.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** "from,to" in seconds: the month that begins at month (milliseconds). */
    public static String monthSection(long month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(month);
        // Calendar.add rolls over into the next year, so a December start ends at the following
        // January 1. Both ends are divided by 1000 into seconds; a 30-day month gives a span of
        // 2592000 seconds, ignoring clock shifts.
        calendar.add(Calendar.MONTH, 1);
        return month / 1000 + "," + calendar.getTimeInMillis() / 1000;
    }

    /** A year and month picker over the screen, set to month, up to this month. */
    public static GoUpPopup monthPicker(Activity activity, long month, DateTimePickerView.OnPickerActionListener listener) {
        DateTimePickerView picker = new DateTimePickerView(activity);
        Calendar calendar = Calendar.getInstance();
        // The earliest month offered is five years back from now, and the latest is the current
        // moment.
        calendar.add(Calendar.YEAR, -5);
        picker.setMinDate(calendar.getTimeInMillis());
        picker.setMaxDate(System.currentTimeMillis());
        picker.setDefaultDate(month);
        picker.setTitle("选择月份");
        picker.updateWheels();
        // The day wheel is hidden so only the year and month are chosen, but the picker still
        // reports a full date.
        picker.setDateWheelVisible(false);
        picker.setListener(listener);
        picker.setGravity(Gravity.BOTTOM);
        GoUpPopup popup = new GoUpPopup(activity, picker);
        popup.show(activity);
        return popup;
    }

    public void showMonth(long time) {
        month = monthOf(time);
        binding.dateTv.setText(AppUtils.formatDateWithPattern(month, MONTH_PATTERN));
        // A null url means the first page, which also clears the old records when the response
        // arrives.
        load(null);
    }

    /** The page at url (a next-page link), or the month's first page when url is null. */
    public void load(String url) {
        ParkingCardApi api = IoUtils.getParkingCardRetrofit().create(ParkingCardApi.class);
        Observable<Response<List<ParkingOrder2>>> call;
        // A usable link fetches that page as it stands. Otherwise the month's first page is
        // requested at 15 records per page.
        if (AppUtils.isValidText(url)) {
            call = api.getConsumeRecordsByUrl(url);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("car_id", carId);
            params.put("plate_color", String.valueOf(plateColor));
            params.put("section", monthSection(month));
            params.put("page_limit", "15");
            call = api.getConsumeRecords(params);
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The load-more spinner stops on every outcome, so the user can pull again
                    // after an error.
                    binding.refreshLayout.finishLoadMore();
                    if (!response.isSuccessful()) {
                        AppUtils.showToast(this, LinkHeaderUtils.parseResponseBody(response, null));
                        return;
                    }
                    // Records are replaced only for a first page and appended for a next page. Old
                    // records stay on screen until the first page arrives.
                    if (url == null) {
                        records.clear();
                    }
                    if (response.body() != null) {
                        records.addAll(response.body());
                    }
                    nextLink = LinkHeaderUtils.getNextPageLink(response);
                    binding.refreshLayout.setEnableLoadMore(nextLink != null);
                    // The adapter's footer is on only when there are records and there is no next
                    // page.
                    adapter.footerEnabled = nextLink == null && !records.isEmpty();
                    adapter.notifyDataSetChanged();
                    // An empty result swaps the list for the no-result message and hides the
                    // refresh layout.
                    binding.noResultLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.refreshLayout.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
                }, error -> {
                    // A failure keeps records and nextLink, so the next pull asks for the same
                    // link again.
                    binding.refreshLayout.finishLoadMore();
                    AppUtils.showToast(this, LinkHeaderUtils.describeError(error));
                });
    }
}
