/*
 * Drives the actions on one wash-car order row: a cancel confirmation, opening the order detail
 * web page, and the cancel request itself. Each action reads the inherited orderInfo and activity,
 * and returns at once when orderInfo is null. Confirming the dialog hands control to
 * CancelConfirmListener. cancelOrder shows a progress dialog, fetches the pay type for the order
 * off the main thread, and passes the result or error to OnCancelOrderSuccess or
 * OnCancelOrderError.
 */
package app.order.cancel;

import android.app.Dialog;
import android.content.Intent;

import app.config.env.ServerUrls;
import app.dialog2.ConfirmDialog;
import app.parking.model2.OrderInfo;
import app.util.CommonUtils;
import app.washcar.WashCarOrderApi;
import park.biz.order.OrderItemPresenter;

import com.zaltelin.R;
import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.MyOrderListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CancelOrderPresenter extends OrderItemPresenter {
    public WashCarOrderApi payService = new WashCarOrderApi();

    public CancelOrderPresenter(MyOrderListActivity activity, OrderInfo washOrderInfo) {
        super(activity, washOrderInfo);
    }

    @Override public void showCancelConfirm() {
        if (orderInfo == null) return;
        // Only the confirm button gets a listener; the second button gets null.
        Dialog confirmDialog = new ConfirmDialog(activity, R.style.Dialog, "是否确认取消？", "确认取消",
                "再想想", new CancelConfirmListener(this), null) ;
        // An exception from show() is only printed, so the user sees no dialog and the confirm
        // listener never runs.
        try {
            confirmDialog.show();
        }
        catch (Exception exc) {
            exc.printStackTrace() ;
        }
    }

    @Override public void openOrderWeb() {
        if (orderInfo == null) return;
        Intent openJsWeb = new Intent(activity, JSWebViewActivity.class);
        // The page is chosen by query string, so base order id 42 loads washOrderInfoUrl followed
        // by ?orderId=42.
        openJsWeb.putExtra("loadUrl", ServerUrls.instance.washOrderInfoUrl + "?orderId=" + orderInfo.getBaseOrderId());
        activity.startActivity(openJsWeb);
    }

    @Override public void openOrderWebRetry() {
        if (orderInfo == null) return;
        Intent openJsWeb = new Intent(activity, JSWebViewActivity.class);
        // Builds the same URL and screen as openOrderWeb.
        openJsWeb.putExtra("loadUrl", ServerUrls.instance.washOrderInfoUrl + "?orderId=" + orderInfo.getBaseOrderId());
        activity.startActivity(openJsWeb);
    }

    @Override public void cancelOrder() {
        if (orderInfo == null) return;
        CommonUtils.showProgressDialog(activity, activity.getResources()
                .getString(R.string.pleawse_wait), activity.getResources().getString(R.string.data_downloading),
                false, null);

        // The request runs on the io scheduler and both consumers are called on the main thread,
        // so they may touch the UI.
        payService.getPayType(orderInfo.getBaseOrderId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnCancelOrderSuccess(this), new OnCancelOrderError(this));
    }
}
