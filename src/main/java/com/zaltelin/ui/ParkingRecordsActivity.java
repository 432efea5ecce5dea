/*
 * Lists parking records for the user's cars, filtered by month, car and exit state, and loads more
 * pages on demand. onCreate wires the views and the filters, shows a progress dialog and fetches
 * the user's cars. Records are loaded only once at least one car exists; with none, the user is
 * asked to add one. Each filter change calls reload, which clears the paging state before
 * loadRecords asks for a first page. showRecords then merges a page into the records list that the
 * adapter shares. The refresh flag and nextPageLink together decide whether a request fetches the
 * next page or a first page, and whether a result extends or replaces the list.
 */
package com.zaltelin.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallenex.biz_apollo.bo.Car;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.car.api.CarService;
import app.core.data.api.parking.ParkingApi;
import app.dialog2.CarPickerDialog;
import app.dialog2.ConfirmDialog;
import app.dialog2.GoUpPopup;
import app.listener.CarIdentityResultConsumer;
import app.listener.ParkingRecordsAddCarListener;
import app.listener.ParkingRecordsCancelDialogListener;
import app.listener.ParkingRecordsCancelListener;
import app.listener.ParkingRecordsCarListener;
import app.listener.ParkingRecordsConsumer;
import app.listener.ParkingRecordsDateSelectListener;
import app.listener.ParkingRecordsDismissListener;
import app.listener.ParkingRecordsErrorConsumer;
import app.listener.ParkingRecordsFailureConsumer;
import app.listener.ParkingRecordsInputListener;
import app.listener.ParkingRecordsRefreshListener;
import app.listener.ParkingRecordsTabDismissListener;
import app.listener.ShowErrorConsumer;
import app.login.session.ConfigManager;
import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingEntryRecord;
import app.ui.adapter.ParkingRecordAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;
import network.http.IoUtils;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.ConsumeRecordsActivity;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parking records of the user's cars, a month at a time, newest first, a page
 * at a time: one car or all of them, the cars parked now or those that left. A record opens its
 * detail. Without a car the user is asked to add one. Opened from the Me tab.
 */
public class ParkingRecordsActivity extends BaseActivity {

    /** The record filter's choices and the exit_section each asks for ("inf," parked, "1," left). */
    public static final String[] RECORD_FILTERS = {"全部记录", "停车中", "已离场"};
    /**
     * Indexed by recordFilter in step with RECORD_FILTERS, so both arrays must keep the same order
     * and length; null adds no exit_section to the query.
     */
    public static final String[] EXIT_SECTIONS = {null, "inf,", "1,"};

    /** The screen's views. */
    public static class Binding {
        public final TextView monthText;
        public final TextView carFilterView;
        public final TextView recordFilterView;
        public final TextView identityText;
        public final TextView identityButton;
        public final SmartRefreshLayout refreshLayout;
        public final RecyclerView recyclerView;
        public final View emptyView;
        public final TextView emptyText;

        /**
         * Looks up every view in the activity's content, so it must be built after setContentView.
         */
        public Binding(Activity activity) {
            monthText = activity.findViewById(R.id.month_tv);
            carFilterView = activity.findViewById(R.id.car_id_tv);
            recordFilterView = activity.findViewById(R.id.identity_real_name_tv);
            identityText = activity.findViewById(R.id.identity_tv);
            identityButton = activity.findViewById(R.id.identity_btn);
            refreshLayout = activity.findViewById(R.id.refresh_layout);
            recyclerView = activity.findViewById(R.id.parking_records_rv);
            emptyView = activity.findViewById(R.id.no_result_rl);
            emptyText = activity.findViewById(R.id.no_result_tv);
        }
    }

    public Binding binding;
    /**
     * Set to the month picker made on each tap of the month text.
     */
    public GoUpPopup datePicker;
    /** The month shown: its first day, in milliseconds. */
    public long selectedTime;
    /**
     * Link to the page after the last one loaded; null after reload.
     */
    public String nextPageLink;
    /** The next page is asked for: it extends the list. */
    public boolean refresh;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled, never
     * replaced.
     */
    public final List<ParkingEntryRecord> records = new ArrayList<>();
    public ParkingRecordAdapter adapter;
    /**
     * The user's cars from the first request, offered in the car picker.
     */
    public ArrayList<Car> cars = new ArrayList<>();
    /** The car filtered by; null for all the user's cars. */
    public Car selectedCar;
    /**
     * Index into RECORD_FILTERS and EXIT_SECTIONS; 0, the default, asks for all records.
     */
    public int recordFilter;

    public static Binding getBinding(ParkingRecordsActivity activity) {
        return activity.binding;
    }

    public static GoUpPopup getDatePicker(ParkingRecordsActivity activity) {
        return activity.datePicker;
    }

    public static ParkingRecordAdapter getAdapter(ParkingRecordsActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the same adapter as getAdapter.
     */
    public static ParkingRecordAdapter getRecordsAdapter(ParkingRecordsActivity activity) {
        return activity.adapter;
    }

    public static List<ParkingEntryRecord> getRecords(ParkingRecordsActivity activity) {
        return activity.records;
    }

    /** The signed-in user's id, null when signed out. */
    public static String getUserAccount(ParkingRecordsActivity activity) {
        // Reads the session's user id; the activity argument is not used.
        return ConfigManager.getInstance().userId;
    }

    public static String setNextPageLink(ParkingRecordsActivity activity, String link) {
        activity.nextPageLink = link;
        return link;
    }

    public static long setSelectedTime(ParkingRecordsActivity activity, long time) {
        activity.selectedTime = time;
        return time;
    }

    public static boolean setRefresh(ParkingRecordsActivity activity, boolean refresh) {
        activity.refresh = refresh;
        return refresh;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_records);
        // Views are looked up only after the layout is set.
        binding = new Binding(this);
        ((TextView) findViewById(R.id.common_title_name)).setText("停车记录");
        findViewById(R.id.common_title_back).setOnClickListener(v -> finish());
        binding.identityText.setText("认证车辆后可查看该车辆在其他用户名下的停车记录");
        binding.identityButton.setText("去认证");
        binding.identityButton.setOnClickListener(v -> new CarService().getCertificationStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarIdentityResultConsumer(this), new ShowErrorConsumer(this)));
        binding.emptyText.setText("该月暂无停车记录");
        selectedTime = ConsumeRecordsActivity.monthOf(System.currentTimeMillis());
        binding.monthText.setText(AppUtils.formatDateWithPattern(selectedTime, ConsumeRecordsActivity.MONTH_PATTERN));
        // A new picker is made on each tap and starts at the month shown.
        binding.monthText.setOnClickListener(v -> datePicker = ConsumeRecordsActivity.monthPicker(this, selectedTime,
                new ParkingRecordsDateSelectListener(this)));
        binding.carFilterView.setText("全部车辆");
        binding.carFilterView.setOnClickListener(v -> pickCar());
        binding.recordFilterView.setText(RECORD_FILTERS[0]);
        binding.recordFilterView.setOnClickListener(v -> pickRecordFilter());
        adapter = new ParkingRecordAdapter(this);
        // The adapter reads the shared records list.
        adapter.records = records;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; only load-more is used.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new ParkingRecordsRefreshListener(this));
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        // Records need at least one car, so the cars are fetched first and records are loaded from
        // the success branch.
        new CarService().listCarsInGroup(null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A failed response closes the dialog and shows the body's error text.
                    if (!response.isSuccessful()) {
                        CommonUtils.dismissProgressDialog();
                        AppUtils.showToast(this, LinkHeaderUtils.parseResponseBody(response, null));
                    } else if (response.body() == null || response.body().isEmpty()) {
                        CommonUtils.dismissProgressDialog();
                        askToAddCar();
                    } else {
                        cars = response.body();
                        // The progress dialog stays up here while the records load.
                        loadRecords(this);
                    }
                }, new ParkingRecordsFailureConsumer(this));
    }

    /** No car yet: add one, or leave. */
    public void askToAddCar() {
        ConfirmDialog dialog = new ConfirmDialog(this, R.style.Dialog, "您还没有添加车辆，添加车辆后可查看停车记录",
                "去添加", "取消", new ParkingRecordsAddCarListener(this), new ParkingRecordsCancelListener(this));
        dialog.setOnCancelListener(new ParkingRecordsCancelDialogListener(this));
        dialog.show();
    }

    public void pickCar() {
        binding.carFilterView.setSelected(true);
        // The picker is given the cars loaded in onCreate.
        CarPickerDialog dialog = new CarPickerDialog(this, new ParkingRecordsInputListener(this), R.style.DeleteDialog, cars);
        dialog.listener = new ParkingRecordsCarListener(this);
        dialog.setOnDismissListener(new ParkingRecordsDismissListener(this));
        dialog.show();
        // The wheel is set up after show.
        dialog.setupWheel();
    }

    /** The car picked: its records only. */
    public void selectCar(Car car) {
        selectedCar = car;
        binding.carFilterView.setText(car.getCarId());
        // A car choice restarts paging with that car's filter.
        reload();
    }

    public void pickRecordFilter() {
        binding.recordFilterView.setSelected(true);
        AlertDialog dialog = new AlertDialog.Builder(this).setItems(RECORD_FILTERS, (d, which) -> {
            // which is the tapped row's index, the same index EXIT_SECTIONS uses.
            recordFilter = which;
            binding.recordFilterView.setText(RECORD_FILTERS[which]);
            reload();
        }).create();
        dialog.setOnDismissListener(new ParkingRecordsTabDismissListener(this));
        dialog.show();
    }

    /** The first page again, with the filters now set. */
    public void reload() {
        // Clearing the link and the flag makes loadRecords ask for a first page and showRecords
        // replace the list.
        nextPageLink = null;
        refresh = false;
        loadRecords(this);
    }

    /** The next page when one is asked for (refresh), else the month's first page. */
    public static void loadRecords(ParkingRecordsActivity activity) {
        ParkingApi api = IoUtils.getRetrofit().create(ParkingApi.class);
        // The next page is fetched by its link only when one is asked for and the link is valid
        // text.
        if (activity.refresh && AppUtils.isValidText(activity.nextPageLink)) {
            api.getParkingRecordsByUrl(activity.nextPageLink).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ParkingRecordsConsumer(activity), new ParkingRecordsErrorConsumer(activity));
            return;
        }
        // Falling back to a first page clears refresh, so its result replaces the list rather than
        // extending it.
        activity.refresh = false;
        Map<String, String> query = new HashMap<>();
        // The month's range comes from the first day kept in selectedTime.
        query.put("section", ConsumeRecordsActivity.monthSection(activity.selectedTime));
        query.put("page_limit", "15");
        // Without a picked car, car_id and plate_color are left out and all cars are asked for.
        if (activity.selectedCar != null) {
            query.put("car_id", activity.selectedCar.getCarId());
            query.put("plate_color", String.valueOf(activity.selectedCar.getPlateColor()));
        }
        if (EXIT_SECTIONS[activity.recordFilter] != null) {
            query.put("exit_section", EXIT_SECTIONS[activity.recordFilter]);
        }
        api.getParkingRecords(query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParkingRecordsConsumer(activity), new ParkingRecordsErrorConsumer(activity));
    }

    /** A page of records: the first replaces the list, the next extends it; null keeps it. */
    public static void showRecords(ParkingRecordsActivity activity, List<ParkingEntryRecord> page) {
        // With refresh true, a page of 15 is added after the rows already shown; with refresh
        // false, it replaces them.
        if (!activity.refresh && page != null) {
            activity.records.clear();
        }
        if (page != null) {
            activity.records.addAll(page);
        }
        // Cleared so that only an explicit load-more extends the list.
        activity.refresh = false;
        // Whether a further page exists is judged from nextPageLink as it stands when this is
        // called.
        boolean more = AppUtils.isValidText(activity.nextPageLink);
        activity.binding.refreshLayout.finishLoadMore();
        activity.binding.refreshLayout.setEnableLoadMore(more);
        activity.adapter.records = activity.records;
        // The footer shows only when no more pages remain and there is at least one record.
        activity.adapter.showFooter = !more && !activity.records.isEmpty();
        activity.adapter.notifyDataSetChanged();
        // With no records the empty view shows and the refresh layout hides; otherwise the
        // reverse.
        activity.binding.emptyView.setVisibility(activity.records.isEmpty() ? View.VISIBLE : View.GONE);
        activity.binding.refreshLayout.setVisibility(activity.records.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
