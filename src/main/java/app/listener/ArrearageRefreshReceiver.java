/*
 * Broadcast receiver that reloads the held arrearage detail activity's orders on every broadcast
 * it receives. It never reads the intent's action or extras, so which broadcasts trigger it
 * depends only on the filter it is registered with.
 */
package app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.ArrearageDetailActivity;

public class ArrearageRefreshReceiver extends BroadcastReceiver {
    public final ArrearageDetailActivity activity;

    public ArrearageRefreshReceiver(ArrearageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrearageDetailActivity.refreshOrders(activity);
    }
}
