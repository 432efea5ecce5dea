/*
 * Broadcast receiver that reloads the arrearage detail screen it was built with whenever a
 * broadcast reaches it. The intent's action and extras are not read, so any delivered broadcast
 * triggers the refresh.
 */
package app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.ArrearageSingleDetailActivity;

public class ArrearageDetailReceiver extends BroadcastReceiver {
    public final ArrearageSingleDetailActivity activity;

    public ArrearageDetailReceiver(ArrearageSingleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrearageSingleDetailActivity.refreshDetail(this.activity);
    }
}
