/*
 * Handles the reply to the merge-arrearage request from ParkingPaymentManager.createOrder, then
 * starts payment of the merged order. A zero-amount result ends at a confirmation dialog.
 * Otherwise the merged order id becomes the manager's orderNo, and payMergeArrearage is enqueued
 * with the session token and pay_type. PayQueryCallback handles that call for WXPAY and
 * WalletPayCallback for UU_APP. Error replies go through ArrearagePayCallback into a toast, and
 * transport failures toast the throwable's message.
 */
package parking.pay.callback;

import app.account.session.ApiConfig;
import network.http.IoUtils;
import app.parking.arrearage.ArrearagePayApi;
import app.parking.model.PayChannel;
import app.parking.model2.MergeArrearageOrder;
import app.util.CommonUtils;
import app.util2.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.HashMap;

public class PrepayCallback implements Callback<MergeArrearageOrder> {

    public final ParkingPaymentManager payer;

    /**
     * Temporary order id from createOrder, passed on to the payment callbacks.
     */
    public final String orderNo;

    public final int plateColor;

    public final String payType;

    public PrepayCallback(ParkingPaymentManager paymentManager, String orderNo, int plateColor, String payType) {
        this.payer = paymentManager;
        this.orderNo = orderNo;
        this.plateColor = plateColor;
        this.payType = payType;
    }

    @Override
    public void onResponse(Call<MergeArrearageOrder> call, Response<MergeArrearageOrder> response) {
        if (response.isSuccessful()) {
            MergeArrearageOrder order = response.body();
            // A zero-amount merged order needs no payment. Loading is cleared, and
            // DialogDismissListener finishes the flow when the dialog is confirmed.
            if (order != null && order.isCouponZero()) {
                CommonUtils.dismissProgressDialog();
                CommonUtils.showAlertDialogWithTitle(payer.activity, null, "您已经成功支付0元。", "",
                        false, new DialogDismissListener(payer));
                this.payer.loading = false;
                return;
            }
            if (order == null) {
                // A success without an order (no body) is a failed request.
                onFailure(call, null);
                return;
            }
            payer.loading = true;
            String tempOrderId = this.orderNo;
            int color = plateColor;
            String prepayId = order.getMergeArrearageOrderId();
            String payType = this.payType;
            payer.orderNo = prepayId;
            // Neither branch closes the progress dialog. The next callback closes it when its
            // reply arrives.
            if (payType.equals(PayChannel.WXPAY.code)) {
                // PayQueryCallback receives the merged id as orderNo and tempOrderId as payType.
                // WalletPayCallback receives tempOrderId as orderNo and the merged id as payType.
                PayQueryCallback callback = new PayQueryCallback(payer, prepayId, color, tempOrderId);
                HashMap<String, Object> data = new HashMap<>();
                data.put("pay_type", payType);
                IoUtils.getInstance().create(ArrearagePayApi.class).payMergeArrearage(ApiConfig.getInstance().token, prepayId, data).enqueue(callback);
            } else if (payType.equals(PayChannel.UU_APP.code)) {
                WalletPayCallback callback = new WalletPayCallback(payer, tempOrderId, color, prepayId);
                HashMap<String, Object> data = new HashMap<>();
                data.put("pay_type", payType);
                IoUtils.getInstance().create(ArrearagePayApi.class).payMergeArrearage(ApiConfig.getInstance().token, prepayId, data).enqueue(callback);
            }
        } else {
            payer.loading = false;
            CommonUtils.dismissProgressDialog();
            String message = null;
            try {
                // ArrearagePayCallback keeps this callback so that its parser can reach the
                // manager's listener.
                ArrearagePayCallback erroCallback = new ArrearagePayCallback(this);
                message = AppUtils.httpErrorMessage(response.raw().code(), response.errorBody().string(), erroCallback);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppUtils.showToast(payer.activity, message);
        }
    }

    @Override
    public void onFailure(Call<MergeArrearageOrder> call, Throwable t) {
        payer.loading = false;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(payer.activity, AppUtils.errorMessage(t));
    }
}
