/*
 * Click handler that finishes the car selection activity when tapped, removing it from the back
 * stack and returning to the previous screen.
 */
package app.parking.records.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.selfpay.SelectPayCarActivity;

public class FinishClickListener implements View.OnClickListener {

    public final SelectPayCarActivity activity;

    public FinishClickListener(SelectPayCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
