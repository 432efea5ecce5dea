package app.park.ui;

import android.view.View;

import com.zaltelin.ui.MyOrderListActivity;

/**
 * Title bar back button of my orders; closes the screen.
 */
public class MyOrderListBackListener implements View.OnClickListener {

    public final MyOrderListActivity activity;

    public MyOrderListBackListener(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
