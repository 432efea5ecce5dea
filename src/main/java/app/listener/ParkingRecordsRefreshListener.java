package app.listener;

import b.o.a.a.a.j;

import com.zaltelin.ui.ParkingRecordsActivity;

public class ParkingRecordsRefreshListener implements b.o.a.a.g.a_2 {

    public final ParkingRecordsActivity activity;

    public ParkingRecordsRefreshListener(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        if (ParkingRecordsActivity.getRecordsAdapter(activity) == null) {
            return;
        }
        ParkingRecordsActivity.setRefresh(activity, true);
        ParkingRecordsActivity.loadRecords(activity);
    }
}
