package app.refund;

import app.parking.model2.RefundRecord;

import c.a.e_2;

import i.I;
import i.c.f_2;
import i.c.t;

import java.util.ArrayList;
import java.util.Map;

public interface RefundRecordService {
    /**
     * This path starts with a slash, unlike the others here.
     */
    @f_2("/user/refund/records/by_payment_records")
    e_2<I<ArrayList<RefundRecord>>> listRefundRecordsByPaymentRecords(@t Map<String, String> params);
}
