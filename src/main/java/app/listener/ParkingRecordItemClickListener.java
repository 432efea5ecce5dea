/*
 * Opens a picture viewer on the parking record detail screen: the activity's picture list and the
 * tapped position go to a PicViewerDialog, and nothing happens while the list is null.
 */
package app.listener;

import com.zaltelin.ui.ParkingRecordDetailActivity;

import app.dialog.PicViewerDialog;
import app.ui.adapter.OnCategorySelectedListener;

public class ParkingRecordItemClickListener implements OnCategorySelectedListener {

    public final ParkingRecordDetailActivity activity;

    public ParkingRecordItemClickListener(ParkingRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void select(int position) {
        if (ParkingRecordDetailActivity.getPictures(activity) != null) {
            PicViewerDialog dialog = new PicViewerDialog(activity,
                    ParkingRecordDetailActivity.getPictures(activity), position, false);
            dialog.show();
        }
    }
}
