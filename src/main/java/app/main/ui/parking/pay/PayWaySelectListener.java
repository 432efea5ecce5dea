/*
 * Reacts to the user picking a pay method in the list: the page's selected index and pay channel
 * follow the choice, and the list redraws to mark it.
 */
package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.parking.model.PayOption;
import app.ui.adapter.PayWayAdapter;

/**
 * 支付方式选择
 */
public class PayWaySelectListener implements PayWayAdapter.OnWayChangedListener {
    public final ParkingRecordsSubmitOrderActivity activity;

    public PayWaySelectListener(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWaySelected(int index) {
        ParkingRecordsSubmitOrderActivity.setSelectedIndex(activity, index);
        // index must be a valid position in the page's pay type list, whose entries are PayOption.
        ParkingRecordsSubmitOrderActivity.setPayChannel(activity,
                ((PayOption) ParkingRecordsSubmitOrderActivity.getPayTypeList(activity).get(index)).channel);
        ParkingRecordsSubmitOrderActivity.getPayWayAdapter(activity).selectedIndex = index;
        // Redraws every row, so the method marked before loses its mark.
        ParkingRecordsSubmitOrderActivity.getPayWayAdapter(activity).notifyDataSetChanged();
    }
}
