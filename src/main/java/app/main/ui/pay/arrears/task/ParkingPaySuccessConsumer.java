package app.main.ui.pay.arrears.task;

import android.content.Intent;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import java.util.ArrayList;
import java.util.List;

import app.parking.model2.ArrearageRecordSummary;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * Cars with unpaid fees open their records to pick and pay (ParkingRecordsDiscountActivity);
 * without any, the plate look-up page opens (SelfHelpPaymentActivity). The page joins the colour to
 * the last plate ("A,B-colour"), and a plate without one is asked for in any colour: the colour
 * handed on is the last car's, so that each car's arrears are listed whatever its colour.
 */
public class ParkingPaySuccessConsumer implements Consumer<Response<ArrayList<ArrearageRecordSummary>>> {

    public static final String LOOKUP_SCREEN = "com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity";

    public final ParkingPayLoader loader;

    public ParkingPaySuccessConsumer(ParkingPayLoader loader) {
        this.loader = loader;
    }

    @Override
    public void accept(Response<ArrayList<ArrearageRecordSummary>> response) throws Exception {
        CommonUtils.dismissProgressDialog();
        if (!response.isSuccessful()) {
            AppUtils.showToast(loader.context, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            return;
        }
        List<String> cars = new ArrayList<>();
        int plateColor = 1;
        if (response.body() != null) {
            for (ArrearageRecordSummary summary : response.body()) {
                if (summary.getArrearageRecordNum() > 0) {
                    cars.add(summary.getCarId());
                    plateColor = summary.getPlateColor();
                }
            }
        }
        Intent intent = new Intent();
        if (cars.isEmpty()) {
            intent.setClassName(loader.context, LOOKUP_SCREEN);
        } else {
            intent.setClass(loader.context, ParkingRecordsDiscountActivity.class);
            intent.putExtra("carLicenses", String.join(",", cars));
            intent.putExtra("carColor", plateColor);
        }
        loader.context.startActivity(intent);
    }
}
