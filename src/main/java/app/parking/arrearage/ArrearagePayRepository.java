package app.parking.arrearage;

import app.account.session.ApiConfig;

import f.Q;

import i.d_2;

import app.util.format.CommonUtils;
import lib.network.client.IoUtils;

import java.util.HashMap;

public class ArrearagePayRepository {
    /** POST parking_fees/{orderID}/pay */
    public void payMergedOrder(String recordID, String payType, d_2<Q> callback) {
        // pay_type is the only body entry, and it is put without a validity check.
        HashMap<String, Object> params = CommonUtils.newSingletonMap("pay_type", payType);
        // The client id comes from ApiConfig instead of from the caller. recordID fills {orderID}.
        IoUtils.feeClient().a(ArrearagePayApi.class).payParkingFee(
                ApiConfig.getInstance().clientId,
                recordID, params
        ).a(callback);
    }
}
