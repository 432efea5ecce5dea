/*
 * Click handler on the car selection screen that opens the self-help payment screen.
 */
package app.parking.records.callbacks;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.apollo.selfpay.SelectPayCarActivity;
import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;

public class OpenSelfHelpPaymentListener implements View.OnClickListener {

    public final SelectPayCarActivity activity;

    public OpenSelfHelpPaymentListener(SelectPayCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelfHelpPaymentActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses a self-help payment instance already in the task and
        // clears the activities above it, instead of stacking a duplicate.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
