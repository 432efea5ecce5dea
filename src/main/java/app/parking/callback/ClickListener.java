package app.parking.callback;

import app.parking.model2.ArrearageFee;
import app.parking.model2.ArrearageRecord;

/**
 * Told by the arrearage list of the self-pay screen when one record is paid on its own and when
 * the number of selected records changes.
 */
public interface ClickListener {
    void startSubmitOrder(ArrearageRecord arrearageRecord, ArrearageFee arrearageRecordFee);

    void updateRecordCount(int count);
}
