/*
 * Row-click handler for the parking fee order list that opens the detail screen matching the
 * tapped order. It maps the click position to an entry of the screen's order list and ignores
 * entries that are not of item type 2. It then builds a single intent carrying the order id,
 * source and invoice id, and the order type picks the target activity. Merged arrearage orders are
 * split again by online or offline source.
 */
package app.listener;

import static com.zaltelin.ui.ParkingFeeOrderListActivity.getOrders;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltelin.ui.ArrearageDetailActivity;
import com.zaltelin.ui.ArrearageOfflineDetailActivity;
import com.zaltelin.ui.ArrearageSingleDetailActivity;
import com.zaltelin.ui.DeductDetailActivity;
import com.zaltelin.ui.InRoadMonthCardFeeDetailActivity;
import com.zaltelin.ui.InRoadPayCardOrderFeeDetailActivity;
import com.zaltelin.ui.OfflineOrderDetailActivity;
import com.zaltelin.ui.ParkingFeeDetailActivity;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.ParkingMonthDetailActivity;
import com.zaltelin.ui.PrepayOrderDetailActivity;
import com.zaltelin.ui.ReservationPaymentDetailActivity;

import app.parking.model2.OrderEntity;
import app.parking.ui.model.InvoiceItem;

public class OrderItemClickListener implements AdapterView.OnItemClickListener {
    public final ParkingFeeOrderListActivity activity;

    public OrderItemClickListener(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are read at position minus one, so a position equal to the list size still passes.
        // For example, with 5 orders, position 5 reads index 4, the last entry, while position 6
        // returns early.
        if (getOrders(this.activity).size() < position) {
            return;
        }
        InvoiceItem invoiceItem = getOrders(this.activity).get(position - 1);
        // Only entries whose itemType is 2 open a detail screen; clicks on any other item type are
        // ignored.
        if (invoiceItem.itemType == 2) {
            // The extras are attached once, before the type switch, so every detail screen
            // receives the same feeID, order_source and invoice_id keys.
            Intent intent = new Intent();
            intent.putExtra("feeID", invoiceItem.orderId);
            intent.putExtra("order_source", invoiceItem.orderSource);
            intent.putExtra("invoice_id", invoiceItem.invoiceId);
            // The detail payload is added only for offline orders that carry an order object;
            // other sources leave the detail extra absent.
            if ("offline".equals(invoiceItem.orderSource) && invoiceItem.order != null) {
                intent.putExtra("detail", invoiceItem.order.getDetail());
            }
            // At most one branch matches each order type, and an order type not listed here falls
            // through without starting any screen.
            if (OrderEntity.parkingFee.equals(invoiceItem.orderType)) {
                intent.setClass(this.activity, ParkingFeeDetailActivity.class);
                this.activity.startActivity(intent);
            } else if (OrderEntity.deductOrder.equals(invoiceItem.orderType)) {
                intent.setClass(this.activity, DeductDetailActivity.class);
                this.activity.startActivity(intent);
            } else if (OrderEntity.mergeArrearageOrder.equals(invoiceItem.orderType)) {
                // Merged arrearage orders split by source: offline ones open the offline arrearage
                // screen, and any other source opens the regular arrearage screen.
                if ("offline".equals(invoiceItem.orderSource)) {
                    intent.setClass(this.activity, ArrearageOfflineDetailActivity.class);
                    this.activity.startActivity(intent);
                } else {
                    intent.setClass(this.activity, ArrearageDetailActivity.class);
                    this.activity.startActivity(intent);
                }
            } else if (OrderEntity.serviceOrder.equals(invoiceItem.orderType)) {
                intent.setClass(this.activity, ParkingMonthDetailActivity.class);
                this.activity.startActivity(intent);
            } else if (OrderEntity.reservationOrder.equals(invoiceItem.orderType)) {
                intent.setClass(this.activity, ReservationPaymentDetailActivity.class);
                this.activity.startActivity(intent);
            } else if (OrderEntity.cardOrder.equals(invoiceItem.orderType)) {
                intent.setClass(this.activity, InRoadMonthCardFeeDetailActivity.class);
                this.activity.startActivity(intent);
            } else if (OrderEntity.insideCardOrder.equals(invoiceItem.orderType)
                    || OrderEntity.parkingCardOrder.equals(invoiceItem.orderType)) {
                // Inside-card and parking-card orders share the same pay-card detail screen.
                intent.setClass(this.activity, InRoadPayCardOrderFeeDetailActivity.class);
                this.activity.startActivity(intent);
            } else if (OrderEntity.arrearageOrder.equals(invoiceItem.orderType)) {
                intent.setClass(this.activity, ArrearageSingleDetailActivity.class);
                this.activity.startActivity(intent);
            } else if (OrderEntity.prepayOrder.equals(invoiceItem.orderType)) {
                intent.setClass(this.activity, PrepayOrderDetailActivity.class);
                this.activity.startActivity(intent);
            } else if (OrderEntity.offlineOrder.equals(invoiceItem.orderType)) {
                intent.setClass(this.activity, OfflineOrderDetailActivity.class);
                this.activity.startActivity(intent);
            }
        }
    }

}
