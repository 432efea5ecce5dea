package app.parking.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.CarParkingRecordsActivity;
import com.zaltelin.ui.SelectCarListActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AbstractHomeBinding;
import app.databinding2.CarParkingBinding;
import app.dialog.DuplicateTextDialog;
import app.dialog2.ConfirmDialog;
import app.parking.model.CertificationStatus;
import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageRecordSummary;
import app.parking.model2.CarRecord;
import app.parking.model2.FeeDetail;
import app.parking.model2.ParkingRecord;
import app.parking.model2.ParkingRecord2;
import app.parking.model2.ParkingRecordSummary;

/**
 * The Home tab's "my car" card: with no car chosen (or signed out) the add-car card shows; with a
 * car chosen (SelectCarListActivity, request 3) the car card shows the car, its current parking
 * fee or arrears, and leads to its records, payment and verification. Answers are matched to the
 * request that asked for them through requestId, so a late answer for an older car is dropped.
 */
public class ParkingPage {

    /** The car card refreshes at most this often (ns) while the Home tab is shown. */
    public static final long REFRESH_INTERVAL = 30_000_000_000L;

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
     * A new check of the chosen car's data: earlier answers are dropped from here on.
     */
    public void refresh() {
        requestId++;
        lastRefreshTime = System.nanoTime();
        refreshing = false;
        if (!AccountManager.getInstance().isStateChanged()) {
            reset();
            return;
        }
        refreshPage();
    }

    /**
     * Refreshes when the last refresh is older than REFRESH_INTERVAL at time now.
     */
    public void refreshAt(long checkTime, long refreshTime, long now) {
        lastCheckTime = now;
        if (refreshTime == 0 || now - refreshTime >= REFRESH_INTERVAL) {
            refresh();
        }
    }

    /** Signed out or a new city: back to the add-car card. */
    public void reset() {
        requestId++;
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
        updateCarInfo(car, ++requestId);
        refreshPage();
    }

    public void updateCarInfo(CarRecord car, long token) {
        if (token != requestId) {
            return;
        }
        carRecord = car;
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
        }
    }

    /**
     * The add-car card without a car, else the car card with the car's current fee or arrears.
     */
    public void refreshPage() {
        CarParkingBinding card = binding.bannerBinding;
        if (carRecord == null || !AccountManager.getInstance().isStateChanged()) {
            binding.topLayout.setVisibility(View.VISIBLE);
            card.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.topLayout.setVisibility(View.GONE);
        card.getRoot().setVisibility(View.VISIBLE);
        card.carLicenseTv.setText(carRecord.getCarId());
        refreshCarInfo();
        if (carRecord.getRecordType() == 1 && feeDetail != null) {
            card.noneRecordTv.setVisibility(View.GONE);
            card.parkNameTv.setText(carRecord.getFeeRecord().getParkingName());
            card.parkingFeeTv.setText(String.valueOf(feeDetail.getFeeAmount()));
        } else if (carRecord.getRecordType() == 2 && arrearageFee != null) {
            card.noneRecordTv.setVisibility(View.GONE);
            card.parkingFeeTv.setText(String.valueOf(arrearageFee.getFeeAmount()));
        } else {
            card.noneRecordTv.setVisibility(View.VISIBLE);
            card.parkingFeeTv.setText("");
        }
    }

    public void refreshSummary() {
        CarParkingBinding card = binding.bannerBinding;
        if (arrearageSummary == null || arrearageSummary.getArrearageRecordNum() == 0) {
            card.mergeArrearageFeeRl.setVisibility(View.GONE);
            return;
        }
        card.mergeArrearageFeeRl.setVisibility(View.VISIBLE);
        card.arrearageCountTv.setText(String.valueOf(arrearageSummary.getArrearageRecordNum()));
        card.arrearageFeeDetailTv.setText(String.valueOf(arrearageSummary.getTotalAmount()));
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
        intent.putExtra("carColor", carColor);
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

    /** The question-order page of the car (request 4), within the daily quota. */
    public void goNextStep(String carNum) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.zaltelin.ui.apollo.selfpay.VerifyQuestionOrderActivity");
        intent.putExtra("carNum", carNum);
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
