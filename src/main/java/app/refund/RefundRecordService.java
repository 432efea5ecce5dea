/*
 * Lists refund records for payment records, with a static helper that queries by a single order
 * id.
 */
package app.refund;

import app.parking.model2.RefundRecord;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import network.http.IoUtils;

public interface RefundRecordService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @GET("/user/refund/records/by_payment_records")
    Observable<Response<ArrayList<RefundRecord>>> listRefundRecordsByPaymentRecords(@QueryMap Map<String, String> params);

    /** The refunds of one payment record, by its order id. */
    static Observable<Response<ArrayList<RefundRecord>>> byPaymentRecord(String orderId) {
        // Uses IoUtils.getRetrofit(), and sends order_id as the only query parameter.
        return IoUtils.getRetrofit().create(RefundRecordService.class)
                .listRefundRecordsByPaymentRecords(Collections.singletonMap("order_id", orderId));
    }
}
