/*
 * Back-button listener that closes the coupons list by finishing its activity, returning to the
 * previous screen on the back stack.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.CouponsListActivity;

public class CouponsListBackClickListener implements View.OnClickListener {
    public final CouponsListActivity activity;

    public CouponsListBackClickListener(CouponsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
