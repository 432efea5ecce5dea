package com.zaltelin.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import lib.app.push.vendor.VendorPushClient;

/**
 * Keeps the push connection while the app runs. BootActivity starts it, the alarm that
 * PushAlarmScheduler sets starts it again once initialisation is done, and
 * CommonUtils.stopPushService stops it when the app exits.
 */
public class PushService extends Service {

    public VendorPushClient client;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (client == null) {
            client = new VendorPushClient();
        }
        client.connect();
        // Restarted by the system after it kills the process, so the connection comes back.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (client != null) {
            client.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
