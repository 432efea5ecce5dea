package app.main.ui.pay.arrears.task;

import android.content.Context;

import java.util.ArrayList;

import app.parking.model2.ArrearageRecordSummary;
import io.reactivex.Observable;
import network.http.IoUtils;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The Home tab's self-pay entry: asks for the signed-in user's cars with unpaid parking fees
 * (one summary a car), which ParkingPaySuccessConsumer opens.
 */
public class ParkingPayLoader {

    public interface ArrearsApi {
        @GET("user/arrearage_records/summary")
        Observable<Response<ArrayList<ArrearageRecordSummary>>> queryArrears(@Query("car_id") String carId,
                                                                          @Query("with_records") boolean withRecords);
    }

    public final Context context;
    public final ArrearsApi arrearsApi;

    public ParkingPayLoader(Context context) {
        this.context = context;
        this.arrearsApi = IoUtils.getRetrofit().create(ArrearsApi.class);
    }
}
