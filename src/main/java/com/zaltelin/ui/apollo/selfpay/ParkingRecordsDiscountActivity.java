/*
 * Shows one vehicle's parking and arrearage records for self-service payment. Car details, exit
 * records and paged arrearage records are fetched over Retrofit with RxJava: each request runs on
 * the io scheduler, and its result is handled on the main thread by a separate handler object that
 * is given the activity. Those handlers can reach back into the activity through the static
 * forwarders near the top, which read and write its public fields. Exit records and arrearage fees
 * arrive independently, so recordsLoaded and feesLoaded act as a meeting point: updateViews
 * redraws only once both are set, then clears them. Selected fees are totalled for the bottom bar
 * and passed to the submit-order screen, and its result, like the question screen's, triggers a
 * reload.
 */
package com.zaltelin.ui.apollo.selfpay;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.parking.config.ConfigManager;
import app.parking.arrearage.ArrearageRepository;
import app.car.api.CarApi;
import app.core.data.api.parking.ParkingApi;
import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageRecord;
import app.parking.model2.CarInfo2;
import app.parking.model2.FeeDetail;
import app.parking.model2.ParkingRecord;
import app.parking.model2.ParkingRecord2;
import app.parking.model2.ParkingTextHolder;
import network.http.IoUtils;
import app.parking.model.BroadcastActions;
import app.parking.model.CertificationStatus;
import app.databinding2.ParkingPayBinding;
import app.dialog.DuplicateTextDialog;
import app.parking.ui.records.discount.ArrearageRecordsResponseHandler;
import app.parking.records.callbacks.CarIdentityUploadClickListener2;
import app.parking.records.callbacks.CarIdentityUploadWithLicenseListener;
import app.parking.records.callbacks.DialogDismissListener;
import app.parking.records.callbacks.DiscountAnimatorListener;
import app.parking.records.callbacks.DiscountDialogCallback;
import app.parking.records.callbacks.DiscountErrorDismissHandler;
import app.parking.records.callbacks.DiscountErrorHandler;
import app.parking.records.callbacks.DiscountErrorHandler2;
import app.parking.records.callbacks.DiscountFinishClickListener;
import app.parking.records.callbacks.DiscountLabelUpdater;
import app.parking.records.callbacks.DiscountQueryHandler;
import app.parking.records.callbacks.DiscountReceiver;
import app.parking.records.callbacks.DiscountRecordsCallback;
import app.parking.records.callbacks.DiscountResponseHandler;
import app.parking.records.callbacks.DiscountValueUpdater;
import app.parking.ui.records.discount.ExitRecordsErrorHandler;
import app.parking.ui.records.discount.ExitRecordsResponseHandler;
import app.parking.ui.records.discount.HeaderClickListener;
import app.parking.ui.records.discount.LoadMoreListener;
import app.parking.ui.records.discount.MergeCheckedListener;
import app.parking.ui.records.discount.MergePayClickListener;
import app.parking.records.callbacks.ParkingDialogDismissListener;
import app.parking.ui.records.discount.RecentRecordsCallback;
import app.parking.ui.records.discount.RefreshListener;
import app.parking.ui.records.discount.adapter.ArrearageAdapter;
import app.parking.ui.records.discount.adapter.RecordsAdapter;
import app.parking.ui.records.discount.pay.SelfPayHelper;
import app.util.view.CarColorUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;

public class ParkingRecordsDiscountActivity extends BaseActivity {
    public static final String TAG = ParkingRecordsDiscountActivity.class.getSimpleName();
    /**
     * Created in onCreate; loadArrearageFees sends its bulk request through it, so it must exist
     * before any fee load.
     */
    public ArrearageRepository arrearageRepository;
    /**
     * Bound in onCreate by setContentView; every view access in this class goes through it, so
     * nothing touching views may run before that call.
     */
    public ParkingPayBinding binding;

    /**
     * Both recyclers are taken from the binding in onCreate and given vertical
     * LinearLayoutManagers there.
     */
    public RecyclerView parkingRecordRecycler;
    public RecyclerView arrearageRecordRecycler;
    public ArrearageAdapter arrearageAdapter;
    public RecordsAdapter recordsAdapter;

    /**
     * Set through setRecordsLoaded and setFeesLoaded; updateViews acts only when both are true and
     * then resets both to false, so each redraw waits for a fresh pair of results.
     */
    public boolean recordsLoaded;
    public boolean feesLoaded;
    /**
     * Set through the static setters; refreshIfReady ends the pull-to-refresh animation only when
     * both are true.
     */
    public boolean recordsRefreshing;
    public boolean feesRefreshing;

    /**
     * Plate number from the "carLicenses" extra; it keys the car detail query and is what
     * reloadIfSamePlate compares against.
     */
    public String carLicense;
    public int carColor;
    /**
     * Plate and colour joined as "plate-colour", e.g. "A12345" with colour 1 gives "A12345-1".
     * This composite key is sent as car_ids by reloadRecords, onActivityResult and the fallback
     * path of handlePushMessage. Java turns a null string into "null" when concatenating, so a
     * missing license still gives a non-empty key such as "null-1".
     */
    public String carPlateKey;
    /**
     * Relative URL of the next arrearage page. loadArrearageRecords requests it as is when set,
     * and builds the first-page query when it is null or empty, which is why the reload paths set
     * it to null first.
     */
    public String nextPageUrl;
    public CarInfo2 carInfo;
    public BroadcastReceiver broadcastReceiver;
    /**
     * parkingRecords holds exit records. arrearageRecords and arrearageFees are parallel lists
     * where fee i belongs to record i; goToSubmitOrder and selectTopRecords read both with the
     * same index. onNewIntent empties all three in place instead of replacing them.
     */
    public List<ParkingRecord> parkingRecords = new ArrayList<>();
    public ArrayList<ArrearageRecord> arrearageRecords = new ArrayList<>();
    public ArrayList<ArrearageFee> arrearageFees = new ArrayList<>();
    /**
     * Raised by reloadRecords and readable through isForceReload.
     */
    public boolean forceReload = false;

    /**
     * Apart from getTag, the static methods from here to finishLoadMore take the activity as a
     * parameter and forward to its fields or instance methods, so code holding only an activity
     * reference can read and change its state. The field setters return the value they stored.
     */
    public static RecordsAdapter getRecordsAdapter(ParkingRecordsDiscountActivity activity) {
        return activity.recordsAdapter;
    }

    public static void startSubmitOrder(ParkingRecordsDiscountActivity activity) {
        activity.goToSubmitOrder();
    }

    public static List<ParkingRecord> getParkingRecords(ParkingRecordsDiscountActivity activity) {
        return activity.parkingRecords;
    }

    public static ArrearageAdapter getArrearageAdapter(ParkingRecordsDiscountActivity activity) {
        return activity.arrearageAdapter;
    }

    public static String getCarLicense(ParkingRecordsDiscountActivity activity) {
        return activity.carLicense;
    }

    public static int getCarColor(ParkingRecordsDiscountActivity activity) {
        return activity.carColor;
    }

    public static boolean setForceReload(ParkingRecordsDiscountActivity activity, boolean forceReload) {
        activity.forceReload = forceReload;
        return forceReload;
    }

    public static ArrayList<ArrearageRecord> getArrearageRecords(ParkingRecordsDiscountActivity activity) {
        return activity.arrearageRecords;
    }

    public static ArrayList<ArrearageFee> getArrearageFees(ParkingRecordsDiscountActivity activity) {
        return activity.arrearageFees;
    }

    public static RecyclerView getArrearageRecordRecycler(ParkingRecordsDiscountActivity activity) {
        return activity.arrearageRecordRecycler;
    }

    public static String getTag() {
        return TAG;
    }

    public static void refreshTotals(ParkingRecordsDiscountActivity activity) {
        activity.updateTotals();
    }

    public static ParkingPayBinding getBinding(ParkingRecordsDiscountActivity activity) {
        return activity.binding;
    }

    public static CarInfo2 getCarInfo(ParkingRecordsDiscountActivity activity) {
        return activity.carInfo;
    }

    public static void showCarLeft(ParkingRecordsDiscountActivity activity) {
        activity.showCarLeftDialog();
    }

    public static void showSystemError(ParkingRecordsDiscountActivity activity) {
        activity.showSystemErrorDialog();
    }

    public static RecyclerView getParkingRecordRecycler(ParkingRecordsDiscountActivity activity) {
        return activity.parkingRecordRecycler;
    }

    public static String getNextPageUrl(ParkingRecordsDiscountActivity activity) {
        return activity.nextPageUrl;
    }

    public static String getCarPlateKey(ParkingRecordsDiscountActivity activity) {
        return activity.carPlateKey;
    }

    public static RecordsAdapter setRecordsAdapter(ParkingRecordsDiscountActivity activity, RecordsAdapter adapter) {
        activity.recordsAdapter = adapter;
        return adapter;
    }

    public static boolean setRecordsLoaded(ParkingRecordsDiscountActivity activity, boolean loaded) {
        activity.recordsLoaded = loaded;
        return loaded;
    }

    public static void refreshViews(ParkingRecordsDiscountActivity activity, boolean scanQrCode) {
        activity.updateViews(scanQrCode);
    }

    public static boolean setFeesRefreshing(ParkingRecordsDiscountActivity activity, boolean refreshing) {
        activity.feesRefreshing = refreshing;
        return refreshing;
    }

    public static boolean setFeesLoaded(ParkingRecordsDiscountActivity activity, boolean loaded) {
        activity.feesLoaded = loaded;
        return loaded;
    }

    public static boolean isForceReload(ParkingRecordsDiscountActivity activity) {
        return activity.forceReload;
    }

    public static void requestArrearageRecords(ParkingRecordsDiscountActivity activity, String carNum, boolean scanQrCode, boolean pjpwBusiness) {
        activity.loadArrearageRecords(carNum, scanQrCode, pjpwBusiness);
    }

    public static void openVerifyQuestion(ParkingRecordsDiscountActivity activity, String recordId) {
        activity.goToVerifyQuestion(recordId);
    }

    public static void showExitStatusDialog(ParkingRecordsDiscountActivity activity, String state) {
        activity.showStatusDialog(state);
    }

    public static String setNextPageUrl(ParkingRecordsDiscountActivity activity, String nextPageUrl) {
        activity.nextPageUrl = nextPageUrl;
        return nextPageUrl;
    }

    /**
     * Replaces the list object itself, whereas onNewIntent clears the existing list.
     */
    public static List<ParkingRecord> setParkingRecords(ParkingRecordsDiscountActivity activity, List<ParkingRecord> records) {
        activity.parkingRecords = records;
        return records;
    }

    public static ArrearageAdapter setArrearageAdapter(ParkingRecordsDiscountActivity activity, ArrearageAdapter adapter) {
        activity.arrearageAdapter = adapter;
        return adapter;
    }

    public static void openSelfPayDialog(ParkingRecordsDiscountActivity activity, String carNum, ParkingRecord parkingRecord, FeeDetail feeDetail) {
        activity.showSelfPayDialog(carNum, parkingRecord, feeDetail);
    }

    public static void requestRecentRecords(ParkingRecordsDiscountActivity activity, String carNum) {
        activity.loadRecentRecords(carNum);
    }

    public static boolean setRecordsRefreshing(ParkingRecordsDiscountActivity activity, boolean refreshing) {
        activity.recordsRefreshing = refreshing;
        return refreshing;
    }

    public static void requestArrearageFees(ParkingRecordsDiscountActivity activity, String carNum, List<ArrearageRecord> records, boolean scanQrCode, boolean pjpwBusiness) {
        activity.loadArrearageFees(carNum, records, scanQrCode, pjpwBusiness);
    }

    public static CarInfo2 setCarInfo(ParkingRecordsDiscountActivity activity, CarInfo2 carInfo) {
        activity.carInfo = carInfo;
        return carInfo;
    }

    public static void requestExitOperate(ParkingRecordsDiscountActivity activity, String carNum, String recordId, String operateType) {
        activity.submitExitOperate(carNum, recordId, operateType);
    }

    public static void requestExitRecords(ParkingRecordsDiscountActivity activity, String carNum, boolean forceRefresh) {
        activity.loadExitRecords(carNum, forceRefresh);
    }

    /**
     * These two switch pull-to-refresh and load-more on the refresh layout; onCreate starts with
     * refresh on and load-more off.
     */
    public static void setRefreshEnabled(ParkingRecordsDiscountActivity activity, boolean enabled) {
        activity.binding.refreshLayout.setEnableRefresh(enabled);
    }

    public static void setLoadMoreEnabled(ParkingRecordsDiscountActivity activity, boolean enabled) {
        activity.binding.refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * Ends the pull-to-refresh; success only tells whether the load worked.
     */
    public static void finishRefresh(ParkingRecordsDiscountActivity activity, boolean success) {
        activity.binding.refreshLayout.finishRefresh();
    }

    public static void finishLoadMore(ParkingRecordsDiscountActivity activity, boolean success) {
        activity.binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before any binding field is touched below.
        binding = (ParkingPayBinding) DataBindingUtil.setContentView(this, R.layout.activity_parking_records_discount);

        // init view
        binding.titleBinding.titleTv.setText("自助缴费");
        binding.titleBinding.backBtn.setOnClickListener(new DiscountFinishClickListener(this));

        parkingRecordRecycler = binding.parkingRecordRecycler;
        parkingRecordRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // With nested scrolling off, each list scrolls along with the surrounding nestedScroll
        // view instead of by itself; setHasFixedSize tells RecyclerView that adapter changes will
        // not change the recycler's own size.
        parkingRecordRecycler.setNestedScrollingEnabled(false);
        parkingRecordRecycler.setHasFixedSize(true);

        arrearageRecordRecycler = binding.arrearageRecordRecycler;
        arrearageRecordRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        arrearageRecordRecycler.setNestedScrollingEnabled(false);
        arrearageRecordRecycler.setHasFixedSize(true);

        binding.changeAnotherCarBtn.setOnClickListener(new HeaderClickListener(this));
        binding.changeAnotherCarBtn.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.refreshLayout.getLayoutParams();
        lp.bottomMargin = CommonUtils.dp2px(this, 45.0F);
        binding.refreshLayout.setLayoutParams(lp);

        // The pay bar starts hidden.
        binding.payRootLayout.setVisibility(View.GONE);

        binding.mergePayBtn.setOnClickListener(new MergePayClickListener(this));

        binding.mergeCheckBox.setOnCheckedChangeListener(new MergeCheckedListener(this));

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

        // The cap of 10 shown here matches the page size in loadArrearageRecords and the selection
        // limit in selectTopRecords.
        binding.countMaxNumTv.setText(String.valueOf(10));

        arrearageRepository = new ArrearageRepository();

        // read args from calling
        carLicense = getIntent().getStringExtra("carLicenses");
        // Colour defaults to 1 when the extra is missing, and that default flows into carPlateKey
        // and the plate icon.
        carColor = getIntent().getIntExtra("carColor", 1);
        carPlateKey = carLicense + "-" + carColor;

        // Car detail, exit records and arrearage records are requested back to back without
        // waiting on each other; the header is then painted from the fields read above.
        loadCarDetail();


        // false here reaches loadArrearageRecords as its scanQrCode argument on first start, while
        // onNewIntent passes true.
        handlePushMessage(false);

        refreshCarHeader();

        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        {
            // The receiver listens only for identityAction on the local broadcast manager;
            // onDestroy unregisters it and nulls the field, so a second call there does nothing.
            broadcastReceiver = new DiscountReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(BroadcastActions.identityAction);
            lbm.registerReceiver(broadcastReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handlePushMessage reads getIntent(), so it must be the new intent.
        setIntent(intent);
        // Clearing the merge option first means the new car starts unmerged; setChecked(false) on
        // a checked box fires the MergeCheckedListener set in onCreate.
        if (binding.mergeCheckBox.isChecked()) {
            binding.mergeCheckBox.setChecked(false);
        }

        // re-init
        nextPageUrl = null;
        binding.nestedScroll.scrollTo(0, 0);

        // The new plate is read from the passed intent.
        carLicense = intent.getStringExtra("carLicenses");
        carColor = intent.getIntExtra("carColor", 1);
        carPlateKey = carLicense + "-" + carColor;

        // Clearing car info, the loaded flags and the three lists before the new requests keeps
        // the previous car's rows off the new screen and makes updateViews wait for both new
        // results.
        carInfo = null;
        recordsLoaded = false;
        feesLoaded = false;
        arrearageRecords.clear();
        arrearageFees.clear();
        parkingRecords.clear();

        // The adapters can still be null if no results have arrived yet, so each is notified only
        // when present; the arrearage adapter also gets its needsRefresh flag raised.
        if (recordsAdapter != null) {
            recordsAdapter.notifyDataSetChanged();
        }
        if (arrearageAdapter != null) {
            arrearageAdapter.needsRefresh = true;
            arrearageAdapter.notifyDataSetChanged();
        }

        loadCarDetail();
        handlePushMessage(true);

        // reinit views
        refreshCarHeader();
    }

    public final void refreshCarHeader() {

        // A missing license clears the text view rather than leaving the previous car's plate on
        // screen.
        if (AppUtils.isNotEmpty(carLicense)) {
            binding.carNumberTv.setText(carLicense);
        } else {
            binding.carNumberTv.setText("");
        }
        // The plate icon is chosen from the colour code alone.
        binding.carColorIconIv.setImageResource(CarColorUtils.getPlateIconRes(carColor));
    }

    public final void loadCarDetail() {
        // Plate and colour go as separate car_id and plate_color parameters, unlike the composite
        // key used for the record lists. Results go to DiscountResponseHandler and failures to
        // DiscountErrorHandler2, both on the main thread.
        Map<String, String> queryMap = new HashMap<>(2);
        queryMap.put("car_id", carLicense);
        queryMap.put("plate_color", String.valueOf(carColor));
        IoUtils.getRetrofit().create(CarApi.class)
                .getCarDetail(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscountResponseHandler(this), new DiscountErrorHandler2(this));
    }

    /**
     * Builds the order for the submit screen from the selected arrearage fees. A fee is taken only
     * when it is selected and its discounted amount is at least 0. Each taken fee is matched to
     * the arrearageRecords entry at the same index, and it is skipped when no record exists there.
     * Ids are joined with commas and no leading separator, e.g. records "r1" then "r2" give
     * "r1,r2". The screen is started with request code 2, which onActivityResult handles.
     */
    public final void goToSubmitOrder() {
        StringBuffer ids = new StringBuffer();
        ArrayList<ParkingRecord2> records = new ArrayList<>();

        Intent intent = new Intent(this, ParkingRecordsSubmitOrderActivity.class);
        intent.putExtra("is_merge_orders", binding.mergeCheckBox.isChecked());
        intent.putExtra("car_num", carLicense);
        intent.putExtra("car_color", carColor);
        for (int i = 0; i < arrearageFees.size(); i++) {
            ArrearageFee fee = arrearageFees.get(i);
            if (fee.isSelected() && fee.getDiscountedFeeAmount() >= 0) {
                if (arrearageRecords == null || arrearageRecords.size() <= i) {
                    continue;
                }
                ArrearageRecord arrearageRecord = arrearageRecords.get(i);

                ArrearageRecord.ArrearageRecordParking parking = arrearageRecord.getParking();
                // The arrearage record id becomes the ParkingRecord2's main id, while
                // setParkingRecordId below stores the underlying parking record id alongside it.
                final String parkingRecordId = arrearageRecord.getArrearageRecordId();
                final String parkingName = parking != null ? parking.getParkingName() : null;
                final String cityId = arrearageRecord.getCity();
                final String companyId = arrearageRecord.getCompanyId();
                // Area type falls back to 1 when the record carries no parking info.
                final int areaType = parking != null ? parking.getAreaType() : 1;
                final boolean allowPayOnline = arrearageRecord.isAllowPayOnline();

                // The comma decision uses the count of records already added, so skipped fees
                // never leave a stray separator.
                if (records.size() > 0) {
                    ids.append("," + parkingRecordId);
                } else {
                    ids.append(parkingRecordId);
                }
                ParkingRecord2 record = new ParkingRecord2(parkingRecordId, parkingName, cityId, companyId, areaType, allowPayOnline);
                record.setParkingRecordId(arrearageRecord.getParkingRecordId());

                records.add(record);
            }
        }
        intent.putExtra("record_ids", ids.toString());
        intent.putExtra("record_list", records);
        intent.putExtra("is_arrearage_record", true);
        intent.putExtra("is_merge_orders", true);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 comes from goToSubmitOrder and request 4 from goToVerifyQuestion. For request
        // 2, result 4 resets the merge option, paging and scroll position, then reloads both
        // lists. Result 3 reloads only when the "error" extra is 1 or 5; any other value,
        // including the default 0, leaves the screen as it is.
        if (requestCode == 2) {
            if (resultCode == 4) {
                if (binding.mergeCheckBox.isChecked()) {
                    binding.mergeCheckBox.setChecked(false);
                }
                nextPageUrl = null;
                binding.nestedScroll.scrollTo(0, 0);

                // Both reloads use carPlateKey, pass true as forceRefresh to the exit query, and
                // pass false for scanQrCode and true for pjpwBusiness to the arrearage query, the
                // same as reloadRecords.
                loadExitRecords(carPlateKey, true);
                loadArrearageRecords(carPlateKey, false, true);
            } else if (resultCode == 3) {
                final int error = data.getIntExtra("error", 0);
                if (error == 1) {
                    reloadRecords();
                } else if (error == 5) {
                    reloadRecords();
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                // A progress dialog is shown before the reload that follows a successful return
                // from the question screen.
                CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                        getResources().getString(R.string.data_downloading), false, null);
                nextPageUrl = null;

                loadExitRecords(carPlateKey, true);
                loadArrearageRecords(carPlateKey, false, true);
            }
        }
    }

    /**
     * Restarts the arrearage list at its first page by clearing nextPageUrl, raises forceReload,
     * and refetches exit and arrearage records for carPlateKey. Unlike result 4 in
     * onActivityResult, it keeps the merge option and scroll position.
     */
    public void reloadRecords() {
        nextPageUrl = null;
        forceReload = true;

        loadExitRecords(carPlateKey, true);
        loadArrearageRecords(carPlateKey, false, true);
    }

    /**
     * Reloads car detail only when carNum equals the current plate. A null on either side, or a
     * different plate, leaves everything as it is. The comparison is against carLicense, not the
     * "plate-colour" key.
     */
    public static void reloadIfSamePlate(ParkingRecordsDiscountActivity activity, String carNum) {
        if (activity.carLicense != null &&
                carNum != null &&
                carNum.equals(activity.carLicense)) {
            activity.loadCarDetail();
        }
    }

    public final void showCarLeftDialog() {
        CommonUtils.showAlertDialogNoCancel(this, "温馨提示", "车辆已离场", "知道了", new DialogDismissListener(this));
    }

    public final void showSystemErrorDialog() {
        CommonUtils.showAlertDialogCancelable(this, "温馨提示", "系统维护中，您可以稍后再试，或直接联系现场工作人员协助您解决。", "知道了", false, true, new ParkingDialogDismissListener(this));
    }

    /**
     * Picks the plate to load. If the intent holds a ParkingTextHolder under "pushMessage" with
     * non-empty text, that text is parsed as JSON and its car_id is used; otherwise the composite
     * carPlateKey is used. forceRefresh is handed to loadArrearageRecords as its scanQrCode
     * argument. A push message whose text is empty loads nothing, because the else-if branch is
     * skipped once the first condition has matched.
     */
    public final void handlePushMessage(boolean forceRefresh) {
        final Serializable p = getIntent().getSerializableExtra("pushMessage");
        if (p != null && p instanceof ParkingTextHolder) {
            final String msgDetail = ((ParkingTextHolder) p).value;
            if (AppUtils.isNotEmpty(msgDetail)) {
                JSONObject jsonObj = null;
                try {
                    // A value that parses but is not an object, e.g. a JSON array, fails the cast
                    // inside the try; like a parse error, it leaves jsonObj null before optString
                    // reads it.
                    jsonObj = (JSONObject) new JSONTokener(msgDetail).nextValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The push plate is the bare car_id, with "" as fallback, so unlike the other path
                // it carries no "-colour" suffix.
                final String carPlate = AppUtils.optString(jsonObj, "car_id", "");
                CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                        getResources().getString(R.string.data_downloading), false, null);

                loadExitRecords(carPlate, false);
                loadArrearageRecords(carPlate, forceRefresh, false);
            }
        } else if (AppUtils.isNotEmpty(carPlateKey)) {
            CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading), false, null);
            loadExitRecords(carPlateKey, false);
            loadArrearageRecords(carPlateKey, forceRefresh, false);
        }
    }

    /**
     * Sets up the certification label from car info. With no car info, the label reads
     * not-certified, stays visible and clickable, and opens the upload flow without car data. With
     * car info, the two certified codes disable the label, while the not-certified code and any
     * unknown code enable it.
     */
    public static void updateCertificationButton(ParkingRecordsDiscountActivity activity, CarInfo2 carInfo) {
        if (carInfo == null) {
            // 未认证
            activity.binding.identityStateTv.setVisibility(View.VISIBLE);
            activity.binding.identityStateTv.setText(CertificationStatus.no_certification.label);
            activity.binding.identityStateTv.setEnabled(true);
            activity.binding.identityStateTv.setOnClickListener(new CarIdentityUploadClickListener2(activity));
        } else {
            activity.binding.identityStateTv.setVisibility(View.VISIBLE);
            final int certificationType = carInfo.getCertificationType();
            if (CertificationStatus.certification_car.code == certificationType) {
                activity.binding.identityStateTv.setText(CertificationStatus.certification_car.label);
                activity.binding.identityStateTv.setEnabled(false);
            } else if (CertificationStatus.certification_car_id.code == certificationType) {
                activity.binding.identityStateTv.setText(CertificationStatus.certification_car_id.label);
                activity.binding.identityStateTv.setEnabled(false);
            } else if (CertificationStatus.no_certification.code == certificationType) {
                activity.binding.identityStateTv.setText(CertificationStatus.no_certification.label);
                activity.binding.identityStateTv.setEnabled(true);
            } else {
                activity.binding.identityStateTv.setText(CertificationStatus.no_certification.label);
                activity.binding.identityStateTv.setEnabled(true);
            }

            // This runs after the text branch above, so a city without the feature hides the label
            // whatever its certification state; the city check is made only when car info exists.
            if (ConfigManager.getInstance().currentCity.isSupportSelfPayIdentity()) {
                activity.binding.identityStateTv.setVisibility(View.VISIBLE);
            } else {
                activity.binding.identityStateTv.setVisibility(View.GONE);
            }

            // A disabled view ignores taps, so this listener acts only while the label is in one
            // of the enabled, not-certified states.
            activity.binding.identityStateTv.setOnClickListener(new CarIdentityUploadWithLicenseListener(activity, carInfo));
        }
    }

    /**
     * Queries exit records for carNum with exit_section "inf,", parameter_type 2 and the current
     * city's region code when it has one. forceRefresh goes to both the success and the error
     * handler.
     */
    public final void loadExitRecords(String carNum, boolean forceRefresh) {
        final String city = ConfigManager.getInstance().currentCity.getRegionCode();

        Retrofit retrofit = IoUtils.getRetrofit();
        Map<String, String> queryMap = new HashMap<>(4);
        queryMap.put("car_ids", carNum);
        queryMap.put("exit_section", "inf,");
        if (!TextUtils.isEmpty(null)) {
            queryMap.put("page_limit", null);
        }
        queryMap.put("parameter_type", String.valueOf(2));
        // A blank region code leaves the city parameter out entirely.
        if (!TextUtils.isEmpty(city)) {
            queryMap.put("city", city);
        }

        retrofit.create(ParkingApi.class)
                .getExitRecords(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExitRecordsResponseHandler(this, carNum, forceRefresh), new ExitRecordsErrorHandler(this, forceRefresh));
    }

    /**
     * Hands the license and colour of this screen, plus the given carNum, to SelfPayHelper.
     */
    public void startSelfPay(String carNum) {
        SelfPayHelper.getInstance().startPay(this, carLicense, carColor, carNum);
    }

    /**
     * Joins the arrearage record ids with commas and sends them in one bulk request, e.g. ids a, b
     * and c give "a,b,c", one id gives "a" and an empty list gives "". The callback receives the
     * same record list plus the plate and both flags.
     */
    public final void loadArrearageFees(String carNum, List<ArrearageRecord> arrearageRecords, boolean scanQrCode, boolean pjpwBuiness) {
        // make id
        StringBuilder arrearageRecordIds = new StringBuilder("");

        for (int i = 0; i < arrearageRecords.size(); i++) {
            final String id = arrearageRecords.get(i).getArrearageRecordId();
            arrearageRecordIds.append(id);
            // A comma follows every id but the last, so there is no trailing separator.
            if (i < arrearageRecords.size() - 1) {
                arrearageRecordIds.append(",");
            }
        }
        arrearageRepository.payArrearageBulk(arrearageRecordIds.toString(), new DiscountRecordsCallback(this, carNum, scanQrCode, pjpwBuiness, arrearageRecords));
    }

    /**
     * Fetches one page of arrearage records. If nextPageUrl is set, that relative URL is requested
     * as is. Otherwise a first-page URL is built from "arrearage_records?" followed by car_ids,
     * page_limit 10, status "1,3", parameter_type 2 and an optional city. This method reads
     * nextPageUrl but does not write it. The plate and both flags go to the success and the error
     * handler.
     */
    public final void loadArrearageRecords(String carNum, boolean scanQrCode, boolean pjpwBusiness) {


        String next = nextPageUrl;
        final String pageSize = String.valueOf(10);
        final String city = ConfigManager.getInstance().currentCity.getRegionCode();

        ParkingApi parkingApi = IoUtils.getRetrofit().create(ParkingApi.class);
        if (TextUtils.isEmpty(next)) {
            Map<String, String> queryMap = new HashMap<>(4);
            queryMap.put("car_ids", carNum);
            queryMap.put("page_limit", pageSize);
            queryMap.put("status", "1,3");
            queryMap.put("parameter_type", String.valueOf(2));
            if (!TextUtils.isEmpty(city)) {
                queryMap.put("city", city);
            }
            final String arrearageRecordsUrl = "arrearage_records?" + AppUtils.buildQuery(queryMap);
            next = arrearageRecordsUrl;
        }
        parkingApi
                .getArrearageRecords(next)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArrearageRecordsResponseHandler(this, carNum, scanQrCode, pjpwBusiness), new DiscountErrorHandler(this, carNum, scanQrCode, pjpwBusiness));
    }

    /**
     * Auto-selects fees belonging to the first record's company. It walks the fees by index,
     * compares record i's companyId to record 0's, and selects each unchecked match until 10 are
     * counted. For example, twelve unchecked fees of one company select the first ten, and fees of
     * another company are passed over without counting. arrearageRecords must be at least as long
     * as arrearageFees. Totals are recomputed when both lists are non-empty, and the records
     * adapter is notified in every case.
     */
    public static void selectTopRecords(ParkingRecordsDiscountActivity activity) {
        if (activity.arrearageFees != null && activity.arrearageFees.size() > 0) {
            if (activity.arrearageRecords != null && activity.arrearageRecords.size() > 0) {
                final String companyId = activity.arrearageRecords.get(0).getCompanyId();
                int selectCount = 0;
                for (int i = 0; i < activity.arrearageFees.size() && selectCount < 10; i++) {
                    ArrearageFee fee = activity.arrearageFees.get(i);
                    if (companyId.equals(activity.arrearageRecords.get(i).getCompanyId())) {
                        if (!fee.isChecked()) {
                            activity.arrearageFees.get(i).setSelected(true);
                            selectCount += 1;
                        }
                    }
                }
                activity.updateTotals();
            }
        }
        if (activity.recordsAdapter != null) {
            activity.recordsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sums the selected fees whose discounted amount is at least 0. Going through Double.toString
     * gives BigDecimal the short decimal form, e.g. 0.1 stays exactly 0.1 instead of its binary
     * expansion, so 0.1 + 0.2 sums to 0.3. For example, a fee of 5.0 discounted to 3.5 adds 3.5 to
     * the amount to pay and 1.5 to the discount.
     */
    public final void updateTotals() {
        BigDecimal totalFees = new BigDecimal("0");
        BigDecimal payFees = new BigDecimal("0");
        BigDecimal discountedFees = new BigDecimal("0");
        for (ArrearageFee fee : arrearageFees) {
            if (fee.isSelected()) {
                if (fee.getDiscountedFeeAmount() >= 0) {
                    BigDecimal fee1 = new BigDecimal(Double.toString(fee.getFeeAmount()));
                    BigDecimal fee2 = new BigDecimal(Double.toString(fee.getDiscountedFeeAmount()));
                    totalFees = totalFees.add(fee1);
                    payFees = payFees.add(fee2);
                    discountedFees = discountedFees.add(fee1.subtract(fee2));
                }
            }
        }

        // The amount to pay goes to DiscountValueUpdater through animateValue.
        final float payValue = payFees.floatValue();
        animateValue(payValue, new DiscountValueUpdater(this));
        final float discountedValue = discountedFees.floatValue();
        // The discount row appears only for a positive discount; INVISIBLE rather than GONE keeps
        // its space, so the bar does not shift when it hides.
        if (discountedValue > 0) {
            binding.discountMoneyTv.setVisibility(View.VISIBLE);
            binding.discountMoneyTitleTv.setVisibility(View.VISIBLE);
            binding.discountMoneyLine.setVisibility(View.VISIBLE);
            animateValue(discountedValue, new DiscountLabelUpdater(this));
        } else {
            binding.discountMoneyTitleTv.setVisibility(View.INVISIBLE);
            binding.discountMoneyTv.setVisibility(View.INVISIBLE);
            binding.discountMoneyLine.setVisibility(View.INVISIBLE);
        }
    }

    public static void computeMergeTotals(ParkingRecordsDiscountActivity activity) {
        if (activity.binding.mergeCheckBox.isChecked()) {
            BigDecimal totalFees = new BigDecimal("0");
            BigDecimal payFees = new BigDecimal("0");
            StringBuffer arrearageIds = new StringBuffer();
            boolean first = true;
            for (ArrearageFee fee : activity.arrearageFees) {
                if (fee.isSelected()) {
                    if (fee.getDiscountedFeeAmount() >= 0) {
                        BigDecimal fee1 = new BigDecimal(Double.toString(fee.getFeeAmount()));
                        BigDecimal fee2 = new BigDecimal(Double.toString(fee.getDiscountedFeeAmount()));
                        totalFees = totalFees.add(fee1);
                        payFees = payFees.add(fee2);
                        if (first) {
                            first = false;
                            arrearageIds.append(fee.getArrearageRecordId());
                        } else {
                            arrearageIds.append("," + fee.getArrearageRecordId());
                        }
                    }
                }
            }

        }
    }

    /**
     * Confirm dialog with an empty title and the free_charge_tips resource text; it is closed
     * through DialogDismissListener.
     */
    public static void showFreeChargeTips(ParkingRecordsDiscountActivity activity) {
        final String content = activity.getResources().getString(R.string.free_charge_tips);
        CommonUtils.showConfirmDialog(activity, "", content, false, new DialogDismissListener(activity));
    }

    /**
     * Asks for at most 3 recent records, filtered by the section start and end joined with a
     * comma. It goes through the plain Retrofit instance with a Call enqueued to
     * RecentRecordsCallback instead of an Rx chain.
     */
    public final void loadRecentRecords(String carNum) {
        final String section = AppUtils.getSectionStart() + "," + AppUtils.getSectionEnd();
        RecentRecordsCallback callback = new RecentRecordsCallback(this, carNum);
        Map<String, String> queryMap = new HashMap<>();
        if (AppUtils.isNotEmpty(section)) {
            queryMap.put("section", section);
        }
        queryMap.put("page_limit", String.valueOf(3));
        IoUtils.getPlainRetrofit().create(ParkingApi.class).getRecentRecords(queryMap).enqueue(callback);
    }

    // update recycler
    public final void updateViews(boolean scanQrCode) {
        // The empty-result layout needs all three lists to be empty and scanQrCode to be true;
        // with scanQrCode false, an empty result still shows the normal, empty list. The merge
        // checkbox hides when both arrearage lists are empty, even if exit records exist. Both
        // loaded flags are then cleared, so the next redraw again needs both results.
        if (recordsLoaded && feesLoaded) {
            if ((parkingRecords != null && parkingRecords.size() == 0) &&
                    (arrearageRecords != null && arrearageRecords.size() == 0) &&
                    (arrearageFees != null && arrearageFees.size() == 0) && scanQrCode) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.bottomBarLayout.setVisibility(View.GONE);
                binding.noResultLayout.setVisibility(View.VISIBLE);
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.bottomBarLayout.setVisibility(View.VISIBLE);
                binding.noResultLayout.setVisibility(View.GONE);
                arrearageRecordRecycler.setVisibility(View.VISIBLE);
            }

            if ((arrearageRecords != null && arrearageRecords.size() == 0) &&
                    (arrearageFees != null && arrearageFees.size() == 0)) {
                binding.mergeCheckBox.setVisibility(View.GONE);
            } else {
                binding.mergeCheckBox.setVisibility(View.VISIBLE);
            }

            recordsLoaded = false;
            feesLoaded = false;
        }

        // This sits outside the check, so the load-more animation ends even while the other result
        // is still pending.
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Ends pull-to-refresh only when both refreshing flags are set, then calls updateViews, which
     * makes its own both-loaded check.
     */
    public static void refreshIfReady(ParkingRecordsDiscountActivity activity, boolean scanQrCode) {

        if (activity.recordsRefreshing && activity.feesRefreshing) {
            activity.binding.refreshLayout.finishRefresh();
        }
        activity.updateViews(scanQrCode);
    }

    public final void showStatusDialog(String state) {
        // States "11", "12" and "13" each pick one fixed text; any other state, including null,
        // gives an empty message, since equals is called on the literal.
        final String message = "11".equals(state) ? termsOfServiceText11
                : "12".equals(state) ? termsOfServiceText12
                : "13".equals(state) ? termsOfServiceText13 : "";
        CommonUtils.showAlertDialogCancelable(this, "温馨提示", message, "知道了", false, true, new ParkingDialogDismissListener(this));
    }

    private static final String termsOfServiceText11 = "已完成自助离场，请您尽快出场；现场工作人员确认您已离场后，剩余预缴金额会自动返还至您的缴费账号户，请您留意。";
    private static final String termsOfServiceText12 = "已完成自助离场，请您尽快出场";
    private static final String termsOfServiceText13 = "已完成自助离场，请您尽快出场；收费员确认您已离场后，费用会自动扣除；若您余额不足，则需要您手动补缴。";

    // 跳转到问题反馈
    public final void goToVerifyQuestion(String recordId) {
        // Starts the question screen with request code 4, so a RESULT_OK there reloads both lists
        // in onActivityResult.
        Intent intent = new Intent(this, VerifyQuestionOrderActivity.class);
        intent.putExtra("parking_record_id", recordId);
        startActivityForResult(intent, 4);
    }

    /**
     * Receives each value produced by animateValue; updateTotals passes DiscountValueUpdater and
     * DiscountLabelUpdater as its implementations.
     */
    public interface FloatCallback {
        void onValueUpdate(Float value);
    }

    // just do animate;
    public final void animateValue(Float value, FloatCallback callback) {
        // Each call builds a new 500 ms ValueAnimator with a decelerating interpolator; every
        // frame goes through DiscountAnimatorListener, which is given the callback.
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new DiscountAnimatorListener(this, callback));
        animator.setDuration(500L);
        animator.setFloatValues(value, value);
        animator.start();
    }

    /**
     * Builds the confirmation dialog for leaving the space by self-service, from one parking
     * record and its fee detail.
     */
    public final void showSelfPayDialog(String carNum, ParkingRecord parkingRecord, FeeDetail feeDetail) {
        // init values
        final String recordId = parkingRecord.getParkingRecordId();
        final String exitOperateType = feeDetail.getExitOperateType();
        final String parkingName = parkingRecord.getParkingName();
        new BigDecimal(Double.toString(feeDetail.getFeeAmount()));
        final BigDecimal payMoney = new BigDecimal(Double.toString(feeDetail.getDiscountedFeeAmount()));
        // A negative payable amount is shown as "0.00" instead of a minus figure.
        final String discountedText = payMoney.floatValue() < 0 ? "0.00" : CommonUtils.formatDecimalString(payMoney.toString());
        // The start time is in seconds and is scaled to milliseconds for formatting, e.g.
        // 1,700,000,000 becomes 1,700,000,000,000.
        final String start = AppUtils.formatTime((long) (feeDetail.getStartTime() * 1000.0), "yyyy-MM-dd HH:mm:ss");
        final long duration = feeDetail.getChargeDuration();

        // The charge duration is in minutes and is turned into milliseconds, e.g. 90 becomes
        // 5,400,000; a negative duration shows "--".
        final String end = duration >= 0
                ? AppUtils.formatDuration(duration * 60L * 1000L, 0L, false) : "--";
        String remainAmountText = "";
        if (feeDetail.isPayment()) {
            // The prepayment line appears only when isPayment is true, with the amount divided by
            // 100, e.g. 1500 shows as 15.
            remainAmountText = "预缴金额： " + (feeDetail.getPrepaymentAmount() / 100) + "元\n";
        }
        String message = "车  牌  号： " + carNum
                + "\n停车地点： " + parkingName
                + "\n开始时间： " + start
                + "\n计费时长： " + end + "\n"
                + remainAmountText + "计费金额： " + discountedText + "元";

        String content = "";

        final String info1 = "1.如您确认即将离开泊位，请点击确认离场按钮，随后收费员将对车辆进行确认；\n";
        final String info2 = "2.若收费员确认您已离场后，则退款金额会自动返还至您的缴费账户中；\n";
        final String info3 = "3.若收费员确认您未离场，则系统将会继续计费；\n";
        final String info4 = "4.如您有疑问，可联系收费员解决。";

        final String info5 = "2.若收费员确认您未离场，则系统将会继续计费；\n";
        final String info6 = "3.如您有疑问，可联系收费员解决。";

        final String info7 = "2.若收费员确认您已离场后，由于您是支付卡用户，系统会自动扣费；\n";
        // The help text is chosen by exit operate type; it shares steps 1 and, for 11 and 13, the
        // closing lines, and any other type leaves it empty.
        if ("11".equals(exitOperateType)) {
            content = info1 + info2 + info3 + info4;
        } else if ("12".equals(exitOperateType)) {
            content = info1 + info5 + info6;
        } else if ("13".equals(exitOperateType)) {
            content = info1 + info7 + info3 + info4;
        }

        // The dialog callback carries the plate, record id and operate type, which are the three
        // arguments submitExitOperate needs.
        DuplicateTextDialog dialog = new DuplicateTextDialog(this, new DiscountDialogCallback(this, carNum, recordId, exitOperateType));
        dialog.title = "自助离场";
        dialog.content = message;
        dialog.cancelText = "取消";
        dialog.sureText = "确认离场";
        dialog.secondaryContent = content;
        dialog.show();
    }

    public final void submitExitOperate(String carNum, String recordId, String operateType) {
        // Posts the exit request only when both record id and operate type are non-empty;
        // otherwise it returns without any message. The operate type also goes to
        // DiscountQueryHandler.
        if (AppUtils.isNotEmpty(recordId) &&
                AppUtils.isNotEmpty(operateType)) {
            final Retrofit retrofit = IoUtils.getRetrofit();
            final HashMap<String, String> paramMap = new HashMap<>(4);
            paramMap.put("parking_record_id", recordId);
            paramMap.put("exit_operate_type", operateType);
            final ParkingApi parkingApi = retrofit.create(ParkingApi.class);
            parkingApi.postExitOperate(paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DiscountQueryHandler(this, operateType), new DiscountErrorDismissHandler(this));
        }
    }
}
