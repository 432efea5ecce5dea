package app.parking.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.CarParkingRecordsActivity;
import com.zaltelin.ui.SelectCarListActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;
import com.zaltelin.ui.apollo.selfpay.VerifyQuestionOrderActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.car.api.CarService;
import app.core.data.api.parking.ParkingApi;
import app.databinding2.AbstractHomeBinding;
import app.databinding2.CarParkingBinding;
import app.databinding2.OrderDetailBinding2;
import app.dialog.DuplicateTextDialog;
import app.dialog2.ConfirmDialog;
import app.parking.arrearage.ArrearageRepository;
import app.parking.model.CertificationStatus;
import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageRecord;
import app.parking.model2.ArrearageRecordSummary;
import app.parking.model2.CarPlate;
import app.parking.model2.CarRecord;
import app.parking.model2.FeeDetail;
import app.parking.model2.ParkingRecord;
import app.parking.model2.ParkingRecord2;
import app.parking.model2.ParkingRecordSummary;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.http.IoUtils;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The Home tab's "my car" card. Signed out, or without a car, the add-car card shows. Signed in,
 * the card shows the car chosen in SelectCarListActivity (request 3), else the user's default car:
 * its current record (CarInfoCallback: a stay now, one arrears record, or several), the fee of
 * that record (PayCallback, DiscountCallback), and the car's arrears (ParkingInfoCallback), with
 * the actions on them: pay, self exit, a question order within the daily quota, the records, the
 * certification. Answers are matched to the request that asked for them through requestId, so a
 * late answer for an older car is dropped.
 */
public class ParkingPage {

    /** The car card refreshes at most this often (ns) while the Home tab is shown. */
    public static final long REFRESH_INTERVAL = 30_000_000_000L;

    /** The card's own requests: the car's current record, and its arrears in one summary. */
    public interface CarRecordApi {
        /** record_type 1 a stay now (record: the parking record), 2 one arrears record, 3 several, 0 none. */
        @GET("user/cars/parking_info")
        Call<CarRecord> getCarRecord(@Query("car_id") String carId, @Query("plate_color") int plateColor);

        @GET("user/cars/arrearage_summary")
        Call<ArrearageRecordSummary> getArrearageSummary(@Query("car_id") String carId, @Query("plate_color") int plateColor);
    }

    public final Context context;
    public final AbstractHomeBinding binding;
    public CarRecord carRecord;
    public FeeDetail feeDetail;
    public ArrearageFee arrearageFee;
    public ArrearageRecordSummary arrearageSummary;
    public long requestId;
    public long lastCheckTime;
    public long lastRefreshTime;
    public boolean refreshing;

    public ParkingPage(Context context, AbstractHomeBinding binding) {
        this.context = context;
        this.binding = binding;
        CarParkingBinding card = binding.bannerBinding;
        card.switchCarTv.setOnClickListener(new CarSelectClickListener(this));
        card.checkParkingRecordsTv.setOnClickListener(new CarRecordsClickListener(this));
        card.checkParkingRecords2Tv.setOnClickListener(new RecordsClickListener(this));
        card.checkFullParkNameTv.setOnClickListener(new ParkingNameClickListener(this));
        card.identityStateTv.setOnClickListener(new UploadCarLicenseClickListener(this));
        card.amountLayout.setOnClickListener(new SubmitOrderClickListener(this));
        card.mergeArrearageFeeRl.setOnClickListener(new HistoryClickListener(this));
        card.selfPayConfirmingTv.setOnClickListener(v -> exitParking());
        card.questionOrderTv.setOnClickListener(v -> checkQuestionQuota());
        OrderDetailBinding2 arrears = binding.headerBinding;
        arrears.rootLayout.setOnClickListener(new HistoryClickListener(this));
        arrears.statusTv.setOnClickListener(new UploadCarIdentityClickListener(this));
        arrears.timeTv.setOnClickListener(new ShowInfoClickListener(this));
        refreshPage();
    }

    public static void resetState(ParkingPage page) {
        page.feeDetail = null;
        page.arrearageFee = null;
    }

    public static void refreshPage(ParkingPage page) {
        page.refreshPage();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * A new check of the car's data: earlier answers are dropped from here on. Without a chosen
     * car, the user's default car is asked for first.
     */
    public void refresh() {
        long token = ++requestId;
        lastRefreshTime = System.nanoTime();
        refreshing = false;
        if (!AccountManager.getInstance().isStateChanged()) {
            reset();
            return;
        }
        if (carRecord != null) {
            loadCar(carRecord.getCarId(), carRecord.getPlateColor(), token);
            return;
        }
        refreshing = true;
        new CarService().getDefaultCar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onDefaultCar(response, token), error -> refreshing = false);
    }

    /** The default car, or none (404): then the add-car card stays. */
    public void onDefaultCar(Response<CarPlate> response, long token) {
        if (token != requestId) {
            return;
        }
        refreshing = false;
        CarPlate car = response.body();
        if (response.isSuccessful() && car != null && AppUtils.isValidText(car.getCarId())) {
            loadCar(car.getCarId(), car.getPlateColor(), token);
        }
    }

    /** Asks for the car's current record and its arrears summary. */
    public void loadCar(String carId, int plateColor, long token) {
        refreshing = true;
        CarRecordApi api = IoUtils.getRetrofit().create(CarRecordApi.class);
        api.getCarRecord(carId, plateColor).enqueue(new CarInfoCallback(this, token));
        api.getArrearageSummary(carId, plateColor).enqueue(new ParkingInfoCallback(this, token));
    }

    /**
     * Refreshes when the add-car card shows (a car may have been added since), or when the last
     * refresh is older than REFRESH_INTERVAL at time now.
     */
    public void refreshAt(long checkTime, long refreshTime, long now) {
        lastCheckTime = now;
        if (refreshTime == 0 || carRecord == null || now - refreshTime >= REFRESH_INTERVAL) {
            refresh();
        }
    }

    /** Signed out or a new city: back to the add-car card. */
    public void reset() {
        requestId++;
        refreshing = false;
        carRecord = null;
        arrearageSummary = null;
        resetState(this);
        refreshPage();
    }

    public void stop() {
        requestId++;
        refreshing = false;
    }

    /**
     * The car chosen in SelectCarListActivity (extras carLicenses and plate_color).
     */
    public void onActivityResult(Intent data) {
        if (data == null || data.getStringExtra("carLicenses") == null) {
            return;
        }
        CarRecord car = new CarRecord();
        car.setCarId(data.getStringExtra("carLicenses"));
        car.setPlateColor(data.getIntExtra("plate_color", 0));
        carRecord = car;
        arrearageSummary = null;
        resetState(this);
        refreshPage();
        refresh();
    }

    /** The car's current record arrived: the fee of a stay or of one arrears record is asked next. */
    public void updateCarInfo(CarRecord car, long token) {
        if (token != requestId) {
            return;
        }
        refreshing = false;
        carRecord = car;
        if (car == null) {
            return;
        }
        if (car.getRecordType() == 1 && car.getFeeRecord() != null) {
            car.setConverted(true);
            new ArrearageRepository().getRecordFee(car.getFeeRecord().getParkingRecordId(), new PayCallback(this, token, car));
        } else if (car.getRecordType() == 2 && car.getDetailRecord() != null) {
            car.setConverted(true);
            new ArrearageRepository().getArrearageRecordFee(car.getDetailRecord().getArrearageRecordId(),
                    new DiscountCallback(this, token, car));
        }
    }

    public void updateArrearageSummary(ArrearageRecordSummary summary, long token) {
        if (token != requestId) {
            return;
        }
        arrearageSummary = summary;
    }

    public void refreshCarInfo() {
        if (carRecord != null) {
            binding.bannerBinding.identityStateTv.setText(carRecord.isCertified()
                    ? CertificationStatus.certification_car.label : CertificationStatus.no_certification.label);
            binding.bannerBinding.checkFullParkNameTv.setVisibility(carRecord.isCertified() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The add-car card without a car, else the car card with the car's current stay (its fee), its
     * arrears record (its fee) or its arrears in all.
     */
    public void refreshPage() {
        CarParkingBinding card = binding.bannerBinding;
        if (carRecord == null || !AccountManager.getInstance().isStateChanged()) {
            binding.topLayout.setVisibility(View.VISIBLE);
            card.getRoot().setVisibility(View.GONE);
            refreshSummary();
            return;
        }
        binding.topLayout.setVisibility(View.GONE);
        card.getRoot().setVisibility(View.VISIBLE);
        card.carLicenseTv.setText(carRecord.getCarId());
        refreshCarInfo();
        card.loadingPb.setVisibility(carRecord.isConverted() ? View.VISIBLE : View.GONE);
        int type = carRecord.getRecordType();
        boolean parked = type == 1 && carRecord.getFeeRecord() != null;
        boolean arrears = type == 2 && carRecord.getDetailRecord() != null;
        boolean bulk = type == 3 && carRecord.getArrearageBulk() != null;
        card.singleParkingFeeLl.setVisibility(parked || arrears || bulk ? View.VISIBLE : View.GONE);
        card.amountLayout.setVisibility(parked || arrears || bulk ? View.VISIBLE : View.GONE);
        card.noneRecordTv.setVisibility(parked || arrears || bulk ? View.GONE : View.VISIBLE);
        card.checkParkingRecords2Tv.setVisibility(card.noneRecordTv.getVisibility());
        card.selfPayConfirmingTv.setVisibility(parked && feeDetail != null ? View.VISIBLE : View.GONE);
        card.questionOrderTv.setVisibility(parked || arrears ? View.VISIBLE : View.GONE);
        card.parkingRecordImageRl.setVisibility(View.GONE);
        card.parkingFeeTv.setText("");
        if (parked) {
            ParkingRecord record = carRecord.getFeeRecord();
            card.parkNameTv.setText(record.getParkingName());
            card.parkingStateTv.setText("停车中");
            card.parkingFeeTypeTv.setText("当前停车费");
            card.entranceTimeTv.setText("入场时间 " + AppUtils.formatTime((long) (record.entranceTime * 1000), "MM-dd HH:mm"));
            card.payTipTv.setOnClickListener(new ActionClickListener(this, carRecord.getCarId(), record, feeDetail));
            card.recordDetailRl.setOnClickListener(new ParkingPayClickListener(this, record));
            card.singleParkingFeeLl.setOnClickListener(new SingleActionClickListener(this, record));
            if (feeDetail != null) {
                card.parkingDurationTv.setText("停车时长 " + AppUtils.formatDuration(feeDetail.getChargeDuration() * 60));
                card.parkingFeeTv.setText(CommonUtils.formatDecimalString(String.valueOf(feeDetail.getDiscountedFeeAmount())));
            }
        } else if (arrears) {
            ArrearageRecord record = carRecord.getDetailRecord();
            card.parkNameTv.setText(record.getParking() == null ? "" : record.getParking().getParkingName());
            card.parkingStateTv.setText("欠费未缴");
            card.parkingFeeTypeTv.setText("欠费金额");
            card.entranceTimeTv.setText("入场时间 " + AppUtils.formatTime((long) (record.entranceTime * 1000), "MM-dd HH:mm"));
            card.parkingDurationTv.setText("离场时间 " + AppUtils.formatTime((long) (record.exitTime * 1000), "MM-dd HH:mm"));
            // the record's own amount: DiscountCallback scales the fee's amounts as fen
            if (arrearageFee != null) {
                card.parkingFeeTv.setText(CommonUtils.formatDecimalString(String.valueOf(record.getFeeAmount())));
            }
        } else if (bulk) {
            card.parkNameTv.setText(carRecord.getArrearageBulk().getBulkNum() + "笔欠费待缴");
            card.parkingStateTv.setText("欠费未缴");
            card.parkingFeeTypeTv.setText("欠费合计");
            card.entranceTimeTv.setText("");
            card.parkingDurationTv.setText("");
            card.parkingFeeTv.setText(CommonUtils.formatDecimalString(String.valueOf(carRecord.getArrearageBulk().getBulkCost() / 100)));
        }
        refreshSummary();
    }

    /** The car's arrears: the row on the car card, and the arrears card. */
    public void refreshSummary() {
        CarParkingBinding card = binding.bannerBinding;
        OrderDetailBinding2 arrears = binding.headerBinding;
        if (arrearageSummary == null || arrearageSummary.getArrearageRecordNum() == 0
                || !AccountManager.getInstance().isStateChanged()) {
            card.mergeArrearageFeeRl.setVisibility(View.GONE);
            arrears.getRoot().setVisibility(View.GONE);
            return;
        }
        String count = arrearageSummary.getArrearageRecordNum() + "笔欠费";
        String total = "共" + CommonUtils.formatDecimalString(String.valueOf(arrearageSummary.getTotalAmount())) + "元";
        // a stay now or one arrears record on the car card: the arrears in a row under it; all of
        // them on the card (type 3) need no row; no record known: the arrears card
        int type = carRecord == null ? 0 : carRecord.getRecordType();
        card.mergeArrearageFeeRl.setVisibility(type == 1 || type == 2 ? View.VISIBLE : View.GONE);
        card.arrearageCountTv.setText(count);
        card.arrearageFeeDetailTv.setText(total);
        arrears.getRoot().setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        arrears.timeTv.setText(arrearageSummary.getCarId());
        arrears.statusTv.setText(arrearageSummary.isCertified()
                ? CertificationStatus.certification_car.label : CertificationStatus.no_certification.label);
        arrears.titleTv.setText(count);
        arrears.priceTv.setText(total);
        arrears.remarkTv.setText(CommonUtils.formatDecimalString(String.valueOf(arrearageSummary.getTotalAmount())));
        arrears.actionTv.setText("欠费合计");
        arrears.progressBar.setVisibility(View.GONE);
    }

    /** The car picker, for request 3 of MainActivity. */
    public void selectCar(String carId, int plateColor) {
        Intent intent = new Intent(context, SelectCarListActivity.class);
        intent.putExtra("carNum", carId);
        intent.putExtra("carColor", plateColor);
        ((Activity) context).startActivityForResult(intent, 3);
    }

    public void openCarRecords(String carNumber, String carColor) {
        Intent intent = new Intent(context, CarParkingRecordsActivity.class);
        intent.putExtra("carNum", carNumber);
        intent.putExtra("carColor", AppUtils.isValidText(carColor) ? Integer.parseInt(carColor) : 0);
        context.startActivity(intent);
    }

    /** The arrears of the card's car, to pick and pay (ParkingRecordsDiscountActivity). */
    public void showArrearageDetail(String carId, int plateColor, String recordIds, List<ParkingRecordSummary> records) {
        Intent intent = new Intent(context, ParkingRecordsDiscountActivity.class);
        intent.putExtra("carLicenses", carId);
        intent.putExtra("carColor", plateColor);
        intent.putExtra("record_ids", recordIds);
        context.startActivity(intent);
    }

    /** The current parking record's fee, to pay (ParkingRecordsSubmitOrderActivity). */
    public void payParkingRecord(String carNum, ParkingRecord order, FeeDetail payInfo) {
        ArrayList<ParkingRecord2> recordList = new ArrayList<>();
        ParkingRecord2 record2 = new ParkingRecord2(order.getParkingRecordId(), order.getParkingName(), order.getCity(),
                order.getCompanyId(), order.getAreaType(), order.getPrepayDuration());
        record2.setParkingRecordId(order.getParkingRecordId());
        recordList.add(record2);
        Intent intent = new Intent(context, ParkingRecordsSubmitOrderActivity.class);
        intent.putExtra("car_num", carNum);
        intent.putExtra("car_color", carRecord == null ? 0 : carRecord.getPlateColor());
        intent.putExtra("record_ids", order.getParkingRecordId());
        intent.putExtra("record_list", recordList);
        intent.putExtra("is_arrearage_record", false);
        intent.putExtra("is_merge_orders", false);
        context.startActivity(intent);
    }

    /** After the self exit: the stay's fee, to pay. */
    public void payOrder(String carLicense) {
        if (carRecord != null && carRecord.getFeeRecord() != null) {
            payParkingRecord(carLicense, carRecord.getFeeRecord(), feeDetail);
        }
    }

    public void showRecordOrder(String recordId) {
        if (carRecord != null) {
            openCarRecords(carRecord.getCarId(), String.valueOf(carRecord.getPlateColor()));
        }
    }

    /**
     * The self exit of the car's stay: the car leaves now (OrderResponseConsumer pays the fee then),
     * or it has left already ("车辆已离场").
     */
    public void exitParking() {
        if (carRecord == null || carRecord.getFeeRecord() == null || feeDetail == null) {
            return;
        }
        CommonUtils.showProgressDialog(context, context.getString(R.string.pleawse_wait), context.getString(R.string.retrieving_data),
                false, (DialogInterface.OnCancelListener) null);
        Map<String, String> params = new HashMap<>(4);
        params.put("parking_record_id", carRecord.getFeeRecord().getParkingRecordId());
        params.put("exit_operate_type", AppUtils.isValidText(feeDetail.getExitOperateType()) ? feeDetail.getExitOperateType() : "12");
        IoUtils.getRetrofit().create(ParkingApi.class).postExitOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderResponseConsumer(this, carRecord.getCarId()), new ErrorConsumer(this));
    }

    /** The question orders raised today decide whether another may be (QuotaCheckCallback). */
    public void checkQuestionQuota() {
        if (carRecord == null) {
            return;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        Map<String, String> query = new HashMap<>(2);
        query.put("section", today.getTimeInMillis() / 1000 + "," + System.currentTimeMillis() / 1000);
        IoUtils.getRetrofit().create(ParkingApi.class).getQuestionOrders(query)
                .enqueue(new QuotaCheckCallback(this, carRecord.getCarId()));
    }

    /** The question-order page of the car's record (request 4), within the daily quota. */
    public void goNextStep(String carNum) {
        Intent intent = new Intent(context, VerifyQuestionOrderActivity.class);
        intent.putExtra("carNum", carNum);
        if (carRecord != null && carRecord.getFeeRecord() != null) {
            intent.putExtra("parking_record_id", carRecord.getFeeRecord().getParkingRecordId());
        } else if (carRecord != null && carRecord.getDetailRecord() != null) {
            intent.putExtra("parking_record_id", carRecord.getDetailRecord().getParkingRecordId());
        }
        ((Activity) context).startActivityForResult(intent, 4);
    }

    /**
     * The car's records need a verified car: the dialog offers the verification (type tells the
     * verification page where it was opened from).
     */
    public void showAuthDialog(Context context, String carId, String message, int type) {
        new ConfirmDialog(context, R.style.Dialog, message, context.getString(R.string.start_car_identity_tip),
                "取消", new StartIdentityPicAction(this, context, type, carId)).show();
    }

    public void showParkingNameTip(Context context, String carId, String message, int type) {
        if (carRecord != null && carRecord.isCertified()) {
            return;
        }
        DuplicateTextDialog dialog = new DuplicateTextDialog(context,
                new DialogCallbackAction(this, carId, carRecord == null ? "" : String.valueOf(carRecord.getPlateColor())));
        dialog.content = message;
        dialog.show();
    }
}
