/*
 * Pays a parking fee order by POSTing pay_type to parking_fees/{orderID}/pay through the fee
 * client, with the session's client ID as the header; the outcome reaches the caller's Callback
 * asynchronously.
 */
package app.parking.arrearage;

import app.account.session.ApiConfig;

import okhttp3.ResponseBody;

import retrofit2.Callback;

import app.util.format.CommonUtils;
import network.http.IoUtils;

import java.util.HashMap;

public class ArrearagePayRepository {
    /** POST parking_fees/{orderID}/pay */
    public void payMergedOrder(String recordID, String payType, Callback<ResponseBody> callback) {
        HashMap<String, Object> params = CommonUtils.newSingletonMap("pay_type", payType);
        IoUtils.feeClient().create(ArrearagePayApi.class).payParkingFee(
                ApiConfig.getInstance().clientId,
                recordID, params
        ).enqueue(callback);
    }
}
