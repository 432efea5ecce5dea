/*
 * Handles the reply that creates a parking fee order, then picks the payment call for it. A
 * zero-amount order ends at a confirmation dialog. Otherwise the fee id becomes the manager's
 * orderNo, and ArrearagePayRepository.payMergedOrder is called with an Alipay, Wx or Uu callback
 * chosen by payType. Error replies are mapped through PayStatusCallback into a toast, and
 * transport failures toast the throwable's message.
 */
package parking.pay.callback;

import app.parking.arrearage.ArrearagePayRepository;
import app.parking.model.PayChannel;
import app.parking.model2.ParkingFeeOrder;
import app.util.CommonUtils;
import app.util2.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class PayCreateCallback implements Callback<ParkingFeeOrder> {

    public final ParkingPaymentManager payer;

    public final String orderNo;

    public final int plateColor;

    public final String payType;

    public PayCreateCallback(ParkingPaymentManager paymentManager, String tempOrderId, int plateColor, String payType) {
        this.payer = paymentManager;
        this.orderNo = tempOrderId;
        this.plateColor = plateColor;
        this.payType = payType;
    }

    @Override
    public void onResponse(Call<ParkingFeeOrder> call, Response<ParkingFeeOrder> response) {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            ParkingFeeOrder order = response.body();
            // isCouponZero is only asked of a non-null body. A zero-amount order clears loading
            // and finishes through DialogDismissListener once the dialog is confirmed.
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
            String orderId = order.getFeeId();
            String payMode = this.payType;
            payer.orderNo = orderId;
            ArrearagePayRepository builder = new ArrearagePayRepository();
            // payType is compared with each PayChannel code in turn. A value that matches none of
            // them starts no payment call and leaves loading true.
            if (payMode.equals(PayChannel.ALIPAY.code)) {// 支付宝
                builder.payMergedOrder(orderId, payMode, new AlipayCallback(payer, orderId));
            } else if (payMode.equals(PayChannel.WXPAY.code)) {// 微信
                // WxPayCallback receives the fee id as orderNo and tempOrderId as payType.
                // UuPayCallback receives them the other way round.
                builder.payMergedOrder(orderId, payMode, new WxPayCallback(payer, orderId, color, tempOrderId));
            } else if (payMode.equals(PayChannel.UU_APP.code)) {// 钱包余额
                builder.payMergedOrder(orderId, payMode, new UuPayCallback(payer, tempOrderId, color, orderId));
            }
        } else {
            payer.loading = false;
            String message = null;
            try {
                // PayStatusCallback keeps this callback so that its parser can reach the manager's
                // listener.
                PayStatusCallback statusCallback = new PayStatusCallback(this);
                message = AppUtils.httpErrorMessage(response.raw().code(), response.errorBody().string(), statusCallback);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppUtils.showToast(payer.activity, message);
        }
    }

    @Override
    public void onFailure(Call<ParkingFeeOrder> call, Throwable t) {
        payer.loading = false;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(payer.activity, AppUtils.errorMessage(t));
    }

}
